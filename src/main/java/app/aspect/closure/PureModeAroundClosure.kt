/*
 * Lets AspectJ around advice proceed into CSPureModeActivity.handleClick, passing it the activity,
 * clicked View and JoinPoint from state, and returns null.
 */
package app.aspect.closure

import android.view.View
import com.elvivan.implement_module_servicecenter.mine.activity.CSPureModeActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ 环绕通知闭包：转调被织入方法的原始实现
class PureModeAroundClosure(state:Array<Any?>):AroundClosure(state) {
    override fun run(args:Array<Any?>):Any?{
        val state = this.state
        // Slots 0–2 must hold exactly these types, or the casts throw.
        CSPureModeActivity.`handleClick`(
            state[0] as CSPureModeActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
