/*
 * AspectJ around-closure whose run unpacks the captured state (activity, clicked view, join point)
 * and calls CSGuidePageActivity.handleClick with it, always returning null.
 */
package app.guide

import com.elvivan.implement_module_servicecenter.entrance.activity.CSGuidePageActivity
import org.aspectj.runtime.internal.AroundClosure

class GuidePageClosure(
    i: Array<Any?>
) :
    AroundClosure(i) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        CSGuidePageActivity.`handleClick`(
            (state[0] as CSGuidePageActivity),
            (state[1] as android.view.View),
            (state[2] as org.aspectj.lang.JoinPoint)
        )
        return null
    }
}
