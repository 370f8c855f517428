/*
 * Replays openAgreementRoute for the YQB activity, reading the target, a boxed int tag and the
 * join point from state slots 0 to 2.
 */
package app.login.aspect

import com.elvivan.lib_login.activity.YQBLoginActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original method body with the captured state.
@Suppress("unused", "UNCHECKED_CAST")
class YqbIntArgClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as YQBLoginActivity
        // The tag comes from state, not the run args; Conversions.intValue unboxes it back to a
        // primitive int.
        val tag = Conversions.intValue(state[1])
        val jp = state[2] as JoinPoint
        YQBLoginActivity.openAgreementRoute(target, tag, jp)
        return null
    }
}
