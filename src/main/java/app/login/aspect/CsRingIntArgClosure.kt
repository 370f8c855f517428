/*
 * Pulls the CSRing activity, a boxed int and the join point from state slots 0 to 2 and passes
 * them to openAgreementPage.
 */
package app.login.aspect

import com.elvivan.lib_login.activity.CSRingLoginActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original method body with the captured state.
@Suppress("unused", "UNCHECKED_CAST")
class CsRingIntArgClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val target = state[0] as CSRingLoginActivity
        // The slot order is fixed, so a state array filled in another order fails the casts;
        // Conversions.intValue unboxes the stored int.
        val phase = Conversions.intValue(state[1])
        val jp = state[2] as JoinPoint
        CSRingLoginActivity.openAgreementPage(target, phase, jp)
        return null
    }
}
