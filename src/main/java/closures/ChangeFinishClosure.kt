/*
 * AspectJ around-closure whose run calls ChangeFinishFragment.finishAroundBody with the fragment
 * in state slot 0 and the JoinPoint in slot 1. It ignores the args passed to run and returns null.
 */
package closures

import com.elvivan.implement_module_scanner.ui.function.documentChange.finish.ChangeFinishFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ChangeFinishClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        ChangeFinishFragment.finishAroundBody(state[0] as ChangeFinishFragment, state[1] as JoinPoint)
        return null
    }
}
