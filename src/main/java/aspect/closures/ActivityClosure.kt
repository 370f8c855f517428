/*
 * Around-advice closure for AspectJ: run ignores its args, reads the activity and JoinPoint by
 * position from the state array given to the constructor, and calls showGaoQingFilterPopup.
 */
package aspect.closures

import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ActivityClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        PicEditMutipleNewActivity.showGaoQingFilterPopup(state[0] as com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity, state[1] as JoinPoint)
        return null
    }
}
