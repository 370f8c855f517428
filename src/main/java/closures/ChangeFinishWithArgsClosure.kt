/*
 * AspectJ around-closure that calls ChangeFinishFragment.withArgsAroundBody from state slots 0 to
 * 3: fragment, Context, String, JoinPoint. The args passed to run are ignored, and null is always
 * returned.
 */
package closures

import android.content.Context
import com.elvivan.implement_module_scanner.ui.function.documentChange.finish.ChangeFinishFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ChangeFinishWithArgsClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        ChangeFinishFragment.withArgsAroundBody(state[0] as ChangeFinishFragment, state[1] as Context, state[2] as String, state[3] as JoinPoint)
        return null
    }
}
