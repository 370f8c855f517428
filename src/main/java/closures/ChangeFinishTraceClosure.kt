/*
 * AspectJ around-closure whose run forwards its captured state to
 * ChangeFinishFragment.traceAroundBody. The state must hold the fragment, a Context, a String and
 * the JoinPoint in that order, or the casts fail. It returns null.
 */
package closures

import android.content.Context
import com.elvivan.implement_module_scanner.ui.function.documentChange.finish.ChangeFinishFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ChangeFinishTraceClosure(args: Array<Any?>) : AroundClosure(args) {
    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<Any?>): Any? {
        val state = state
        ChangeFinishFragment.traceAroundBody(state[0] as ChangeFinishFragment, state[1] as Context, state[2] as String, state[3] as JoinPoint)
        return null
    }
}
