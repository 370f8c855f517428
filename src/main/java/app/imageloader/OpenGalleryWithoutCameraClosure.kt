/*
 * Unpacks the captured TypeUtils receiver, Activity, result callback and JoinPoint and hands them
 * to the gallery call, always returning null.
 */
package app.imageloader

import functions.Function1
import android.app.Activity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around-advice closure that forwards to the original activity gallery call.
 */
class OpenGalleryWithoutCameraClosure(args : Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = state
        // Slot order 0 to 3 must match how the advice filled the state array, or a cast fails.
        TypeUtils.openGalleryWithoutCamera(state[0] as TypeUtils, state[1] as Activity, state[2] as Function1<ImageSelectedResult,Unit>, state[3] as JoinPoint)
        return null


    }
}
