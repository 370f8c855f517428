package app.login.aspect

import com.elvivan.lib_login.widget.dialog.BaseMobileLoginXPopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around-closure that replays the woven call with the captured popup and join point. */
class PopupDismissClosure(values: Array<Any?>) : AroundClosure(values) {
    /**
     * state holds [popup, join point]; swapping the indices fails the casts.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BaseMobileLoginXPopup.dismissPopup(
            state[0] as BaseMobileLoginXPopup,
            state[1] as JoinPoint
        )
        // Always returns null, so the woven call gives back nothing.
        return null
    }
}
