package app.scanner.aspect

import android.view.View
import com.elvivan.implement_module_scanner.ui.function.identify.IdentifyResultActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the woven click body with the activity, view and join point held in state.
class IdentifyResultClosure(closureState: Array<Any?>) : AroundClosure(closureState) {
    override fun run(args: Array<Any?>): Any? {
        // State order is fixed as activity, view, join point; any other order fails these casts.
        val activity = this.state[0] as IdentifyResultActivity
        val view = this.state[1] as View
        val joinPoint = this.state[2] as JoinPoint
        IdentifyResultActivity.onClickAspect(activity, view, joinPoint)
        // Null is returned because nothing here passes a result back to the advice.
        return null
    }
}
