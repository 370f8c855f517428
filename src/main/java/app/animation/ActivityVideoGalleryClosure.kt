/*
 * Around-advice closure that hands the values its advice packed into state on to
 * PictureSelectorUtil.applyVideoGallery and returns null.
 */
package app.animation

import android.app.Activity
import callbacks.VideoListener
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class ActivityVideoGalleryClosure(os: Array<Any>) : AroundClosure(os) {
    override fun run(os: Array<Any?>):Any? {
        // The os argument is unused; state must hold target, activity, VideoListener, join point
        // in that order.
        val target:PictureSelectorUtil = state[0] as PictureSelectorUtil
        val activity:Activity = state[1] as Activity
        val callback:VideoListener = state[2] as VideoListener
        val joinPoint:JoinPoint = state[3] as JoinPoint
        PictureSelectorUtil.applyVideoGallery(target, activity, callback, joinPoint)
        return null
    }
}
