/*
 * Unpacks the captured TypeUtils receiver, Fragment, result callback and JoinPoint and passes them
 * on, returning null because the forwarded call yields Unit.
 */
package app.imageloader

import functions.Function1
import androidx.fragment.app.Fragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around-advice closure that forwards to the original fragment gallery call.
 */
class OpenGalleryFragmentClosure(args : Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        // The state indexes must match the order in which the advice packed them, or the casts
        // throw ClassCastException.
        TypeUtils.openGalleryFragment (state[0] as TypeUtils, state[1] as Fragment, state[2] as Function1<ImageSelectedResult,Unit>, state[3] as JoinPoint)
        return null
    }
}
