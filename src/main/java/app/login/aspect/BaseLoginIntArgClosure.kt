/*
 * Rebuilds the openAgreementPage call from the state captured for around advice: target activity,
 * boxed int and join point in slots 0, 1 and 2.
 */
package app.login.aspect

import com.elvivan.lib_login.activity.BaseLoginActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original method body with the captured state.
@Suppress("unused", "UNCHECKED_CAST")
class BaseLoginIntArgClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as BaseLoginActivity
        // The int is stored as an object, so Conversions.intValue unboxes it; the args given to
        // run are ignored.
        val phase = Conversions.intValue(state[1])
        val jp = state[2] as JoinPoint
        BaseLoginActivity.openAgreementPage(target, phase, jp)
        return null
    }
}
