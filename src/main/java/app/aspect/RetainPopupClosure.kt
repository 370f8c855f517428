/*
 * Around-advice closure for the retain popup's click handling. It unpacks the popup, view and join
 * point from its state and passes them to onClickAdvice.
 */
package app.aspect

import android.view.View
import com.elvivan.module.basepage.widget.dialog.CSUserRetainXPopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around 通知闭包类，封装切入点方法执行逻辑。
 * 继承 AroundClosure 以遵循 AspectJ 运行时约定。
 */
open class RetainPopupClosure(args: Array<Any>) : AroundClosure(args) {
    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<Any>): Any? {
        // state 数组包含目标对象与切入点信息，按顺序依次是原弹窗、view、joinPoint
        val target = state[0] as CSUserRetainXPopup
        val view = state[1] as View
        val joinPoint = state[2] as JoinPoint
        CSUserRetainXPopup.onClickAdvice(target, view, joinPoint)
        // Returns null, so the advised method's result is not passed back.
        return null
    }
}
