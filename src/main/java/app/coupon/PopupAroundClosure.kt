/*
 * An AspectJ around-closure that unpacks its captured state and forwards it to
 * PickerAspect.launchPicker. The state must hold Context, two ints, PermissionCallback and
 * JoinPoint in that order; the args passed to run are ignored.
 */
package app.coupon

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class PopupAroundClosure(aThis: Array<Any?>) : AroundClosure(aThis) {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        PickerAspect.launchPicker(
            state[0] as Context,
            Conversions.intValue(state[1]),
            Conversions.intValue(state[2]),
            state[3] as PermissionCallback,
            state[4] as JoinPoint
        )
        // Returns null because the forwarded call's result is not passed back.
        return null
    }
}
