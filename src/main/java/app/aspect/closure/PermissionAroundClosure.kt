/*
 * Lets AspectJ around advice proceed into CSPermissionActivity.syncCheckViewWithPermissions,
 * passing it the activity and JoinPoint from state, and returns null.
 */
package app.aspect.closure

import com.elvivan.implement_module_servicecenter.mine.activity.CSPermissionActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ 环绕通知闭包：转调被织入方法的原始实现
class PermissionAroundClosure(state:Array<Any?>):AroundClosure(state) {
    override fun run(args:Array<Any?>):Any?{
        val state = this.state
        // Slot 0 must be the activity and slot 1 the JoinPoint, or the casts fail.
        CSPermissionActivity.`syncCheckViewWithPermissions`(
            state[0] as CSPermissionActivity,
            state[1] as JoinPoint
        )
        return null
    }
}
