/*
 * Lets AspectJ around advice proceed into CSFilingInfoActivity.handleReloading, passing it the
 * activity, ReloadingBean and JoinPoint kept in state, and returns null.
 */
package app.aspect.closure

import com.elvivan.implement_module_servicecenter.mine.activity.CSFilingInfoActivity
import com.elvivan.lib_common_new.bean.ReloadingBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ 环绕通知闭包：转调被织入方法的原始实现
class FilingInfoAroundClosure(state:Array<Any?>):AroundClosure(state) {
    override fun run(args:Array<Any?>):Any?{
        val state = this.state
        // State slots 0–2 must hold those exact types, or the casts throw ClassCastException.
        CSFilingInfoActivity.`handleReloading`(
            state[0] as CSFilingInfoActivity,
            state[1] as ReloadingBean,
            state[2] as JoinPoint
        )
        return null
    }
}
