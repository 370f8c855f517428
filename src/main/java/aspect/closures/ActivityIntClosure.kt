/*
 * Around-advice closure for AspectJ: run ignores its args and reads the constructor's state array
 * by position (activity at 0, boxed int at 1, JoinPoint at 2), then calls navigateToMain.
 */
package aspect.closures

import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class ActivityIntClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        PicEditMutipleNewActivity.navigateToMain(state[0] as com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
