/*
 * Forwards an around-advice proceed call to CountCropActivity.handleClick, using the state array
 * passed in at construction.
 */
package app.di.scanner

import android.view.View
import com.elvivan.implement_module_scanner.ui.function.count.CountCropActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CountCropActivityClosure(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // args is ignored. State slots 0, 1 and 2 must hold the activity, view and join point, and
        // run returns null.
        CountCropActivity.handleClick(
            state[0] as CountCropActivity?,
            state[1] as View?,
            state[2] as JoinPoint?
        )
        return null
    }
}
