package app.login.aspect

import com.elvivan.lib_login.activity.BaseLoginActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured state.
@Suppress("unused", "UNCHECKED_CAST")
class BaseLoginClosure(args: Array<Any?>) : AroundClosure(args) {
    /**
     * Ignores args. Slot 0 must be a BaseLoginActivity and slot 1 the join point.
     */
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as BaseLoginActivity
        val jp = state[1] as JoinPoint
        BaseLoginActivity.oneKeyLoginAspect(target, jp)
        return null
    }
}
