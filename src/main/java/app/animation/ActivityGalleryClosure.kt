/*
 * Around-advice closure that hands the values its advice packed into state on to
 * PictureSelectorUtil.applyGallery and returns null.
 */
package app.animation

import android.app.Activity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class ActivityGalleryClosure(os: Array<Any>) : AroundClosure(os) {
    override fun run(os: Array<Any?>):Any? {
        // The os argument is unused; state must hold target, activity, callback, join point in
        // that order.
        val target:PictureSelectorUtil = state[0] as PictureSelectorUtil
        val activity:Activity = state[1] as Activity
        @Suppress("UNCHECKED_CAST")
        val callback:(Any?) -> Unit = state[2] as (Any?) -> Unit
        val joinPoint:JoinPoint = state[3] as JoinPoint
        PictureSelectorUtil.applyGallery(target, activity, callback, joinPoint)
        return null
    }
}
