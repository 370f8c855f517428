package app.login.aspect

import com.elvivan.lib_login.activity.YQBLoginActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured state.
@Suppress("unused", "UNCHECKED_CAST")
class YqbClosure(args: Array<Any?>) : AroundClosure(args) {
    /**
     * Reads only state and ignores args: the activity is in slot 0 and the join point in slot 1.
     */
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as YQBLoginActivity
        val jp = state[1] as JoinPoint
        YQBLoginActivity.submitLoginForm(target, jp)
        return null
    }
}
