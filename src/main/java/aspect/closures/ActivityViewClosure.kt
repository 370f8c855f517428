/*
 * Around-advice closure for AspectJ: run ignores its args and passes the state entries (activity
 * at 0, clicked View at 1, JoinPoint at 2) to handleViewClick, returning null.
 */
package aspect.closures

import android.view.View
import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ActivityViewClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        PicEditMutipleNewActivity.handleViewClick(state[0] as com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
