/*
 * Around closure for dismissing the retain popup. Its state holds only the popup and then the join
 * point, with no view, and both go to restartWithDelay.
 */
package app.aspect

import com.elvivan.module.basepage.widget.dialog.CSUserRetainXPopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class RetainPopupDismissClosure(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val target = state[0] as CSUserRetainXPopup
        val joinPoint = state[1] as JoinPoint
        CSUserRetainXPopup.restartWithDelay(target, joinPoint)
        return null
    }
}
