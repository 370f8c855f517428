/*
 * Replays a woven click on the result activity by casting the three captured state entries and
 * passing them to its static click handler.
 */
package closures

import android.view.View
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.falsemake.ZenbeNixResultActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: runs the woven click body of the result activity
class ResultClickClosure(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val argsArray = state
        ZenbeNixResultActivity.handleClick(
            argsArray[0] as ZenbeNixResultActivity, argsArray[1] as View, argsArray[2] as JoinPoint
        )
        // The handler's outcome is not passed on, so the around advice always gets null back from
        // this closure.
        return null
    }
}
