/*
 * AspectJ around closure: run ignores its argument array, casts captured state[0] to the activity,
 * calls showRewardVideo and always returns null.
 */
package documentdetail

import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentSingleDetailActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class DetailRefreshClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        (state[0] as DocumentSingleDetailActivity).showRewardVideo()
        return null
    }
}
