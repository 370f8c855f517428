package app.login.aspect

import android.view.View
import com.elvivan.lib_login.activity.CSRingLoginActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured state.
@Suppress("unused", "UNCHECKED_CAST")
class CsRingViewClickClosure(args: Array<Any?>) : AroundClosure(args) {
    /**
     * State must hold the activity, the clicked view and the join point in that order, or a cast
     * throws.
     */
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as CSRingLoginActivity
        val view = state[1] as View
        val jp = state[2] as JoinPoint
        CSRingLoginActivity.handleClick(target, view, jp)
        return null
    }
}
