/*
 * AspectJ around-closure that forwards to the fragment's static onClickAdvice: run ignores its
 * args, casts state slots 0 to 2 to fragment, View and JoinPoint, and returns null.
 */
package guide

import android.view.View
import com.elvivan.implement_module_scanner.ui.function.guide.fragment.GuidePagePictureFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class GuidePagePictureClosure(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        GuidePagePictureFragment.onClickAdvice(
            state[0] as GuidePagePictureFragment?,
            state[1] as View?,
            state[2] as JoinPoint?
        )
        return null
    }
}
