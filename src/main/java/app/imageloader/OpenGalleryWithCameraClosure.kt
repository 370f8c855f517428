/*
 * AspectJ around-closure whose run passes the captured TypeUtils, Activity, result callback and
 * join point to TypeUtils.openGalleryWithCamera, returning null.
 */
package app.imageloader

import org.aspectj.runtime.internal.AroundClosure

class OpenGalleryWithCameraClosure(
    i: Array<Any?>
) :
    AroundClosure(i) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        TypeUtils.`openGalleryWithCamera`(
            (state[0] as TypeUtils),
            (state[1] as android.app.Activity),
            (state[2] as kotlin.jvm.functions.Function1<Any?, Unit>),
            (state[3] as org.aspectj.lang.JoinPoint)
        )
        return null
    }
}
