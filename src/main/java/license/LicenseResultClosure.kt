/*
 * AspectJ around-closure that forwards to the activity's static handleClickAspect: run ignores its
 * args, casts state slots 0 to 2 to activity, View and JoinPoint, and returns null.
 */
package license

import android.view.View
import com.elvivan.implement_module_scanner.ui.function.cardscan.LicenseResultActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class LicenseResultClosure(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        LicenseResultActivity.handleClickAspect(
            state[0] as LicenseResultActivity?,
            state[1] as View?,
            state[2] as JoinPoint?
        )
        return null
    }
}
