package app.login.aspect

import android.view.View
import com.elvivan.lib_login.activity.YQBLoginActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured state.
@Suppress("unused", "UNCHECKED_CAST")
class YqbViewClickClosure(args: Array<Any?>) : AroundClosure(args) {
    /**
     * Expects activity, view and join point in state. A null view throws at the cast to non-null
     * View.
     */
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as YQBLoginActivity
        val view = state[1] as View
        val jp = state[2] as JoinPoint
        YQBLoginActivity.handleClick(target, view, jp)
        return null
    }
}
