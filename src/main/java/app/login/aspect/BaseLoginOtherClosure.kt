package app.login.aspect

import com.elvivan.lib_login.activity.BaseLoginActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original method body with the captured state.
@Suppress("unused", "UNCHECKED_CAST")
class BaseLoginOtherClosure(args: Array<Any?>) : AroundClosure(args) {
    /**
     * Same slot layout as BaseLoginClosure, but calls loginByTypeAspect. The args passed to run
     * are ignored.
     */
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as BaseLoginActivity
        val jp = state[1] as JoinPoint
        BaseLoginActivity.loginByTypeAspect(target, jp)
        return null
    }
}
