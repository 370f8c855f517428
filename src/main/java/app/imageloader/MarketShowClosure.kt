/*
 * AspectJ around-closure whose run casts the five captured state entries (TypeUtils, Activity,
 * result callback, cancel callback, join point) and passes them to
 * TypeUtils.openGalleryWithCancel, returning null.
 */
package app.imageloader

import org.aspectj.runtime.internal.AroundClosure

class MarketShowClosure(
    i: Array<Any?>
) :
    AroundClosure(i) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        TypeUtils.`openGalleryWithCancel`(
            (state[0] as TypeUtils),
            (state[1] as android.app.Activity),
            (state[2] as kotlin.jvm.functions.Function1<Any?, Unit>),
            (state[3] as kotlin.jvm.functions.Function0<Unit>),
            (state[4] as org.aspectj.lang.JoinPoint)
        )
        return null
    }
}
