/*
 * Forwards a woven click to the preview activity's static handler by unpacking the closure's state
 * array in a fixed order: activity, clicked view, join point.
 */
package closures

import android.view.View
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake.ZenbeNixPreviewActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: runs the woven click body of the preview activity
class PreviewClickClosure(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // The captured state is read, not the run arguments, so any other order in that array
        // fails the casts.
        val argsArray = state
        ZenbeNixPreviewActivity.handleClick(
            argsArray[0] as ZenbeNixPreviewActivity,
            argsArray[1] as View,
            argsArray[2] as JoinPoint
        )
        return null
    }
}
