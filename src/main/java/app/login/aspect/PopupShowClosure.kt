package app.login.aspect

import com.elvivan.lib_login.widget.dialog.BaseMobileLoginXPopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** AspectJ around-closure that replays the woven call with the captured popup, int argument and join point. */
class PopupShowClosure(values: Array<Any?>) : AroundClosure(values) {
    /**
     * state holds [popup, int argument, join point] in that order; changing the index order breaks
     * the casts.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BaseMobileLoginXPopup.openAgreementPage(
            state[0] as BaseMobileLoginXPopup,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint
        )
        // Always returns null; openAgreementPage's result is not passed back.
        return null
    }
}
