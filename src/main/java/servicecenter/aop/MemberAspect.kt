/*
 * Wraps each method matched by the method() pointcut in a membership check. It first calls
 * ServiceCenterApi.initAndRegisterPush with the current top activity. When that callback reports
 * false, it builds login extras from the annotation's strings and calls ServiceCenterApi.login,
 * proceeding only if login succeeds. Otherwise it proceeds directly.
 */
package servicecenter.aop

import android.os.Bundle
import app.servicecenter.ServiceCenterApi
import com.blankj.utilcode.util.ActivityUtils
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

@Aspect
class MemberAspect {

    //1.定义一个切点,引入注解
    @Pointcut("execution(@com.elvivan.export_module_servicecenter.aop.IsMember * *(..)) || methodInsideAnnotatedType()")
    fun method(){}

    //在注解类的内部
    @Pointcut("execution(!synthetic * *(..)) && withinAnnotatedClass()")
    fun methodInsideAnnotatedType(){}

    // 注解类
    @Pointcut("within(@com.elvivan.export_module_servicecenter.aop.IsMember *)")
    fun withinAnnotatedClass(){}

    /**
     * This advice returns Unit, so any value the intercepted method returns is dropped, and
     * proceed() is only ever called from inside the callbacks.
     */
    @Around("method() && @annotation(memberValue)")
    fun aroundJoinPoint(joinPoint: ProceedingJoinPoint, memberValue: IsMember) {
        val activity = ActivityUtils.getTopActivity()
        ServiceCenterApi.initAndRegisterPush(activity){
            if(!it){
                // 注解参数为 "key,value" 形式，转成登录页的附加参数
                val extra= if(memberValue.value.isNotEmpty()){
                Bundle().apply {
                    for (pair in memberValue.value){
                        // Each entry must hold exactly one comma: "from,home" becomes key from
                        // with value home, while "a,b,c" or "a" is skipped.
                        val split = pair.split(",")
                        if (split.size==2)
                            putString(split[0],split[1])
                    }
                }
            }else null
                // If login fails, proceed is never called, so the annotated method does not run.
                // If every entry was malformed, an empty Bundle, not null, is passed.
                ServiceCenterApi.login(activity,extra){
                    isSuccess,_->
                    if (isSuccess) {
                        joinPoint.proceed()
                    }
                }
            }else{
                joinPoint.proceed()
            }
        }
    }


}
