/*
 * Around-closure: run ignores its arguments and calls PictureSelectorUtil.applyGallery with state
 * slots 0 to 3 cast in order to PictureSelectorUtil, Activity, JoinPointHolder.Function1 and
 * JoinPoint, returning null.
 */
package app.animation

import android.app.Activity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class GalleryAroundClosure(state: Array<out Any>) : AroundClosure(state) {
    override fun run(inArgs: Array<out Any>): Any? {
        val bundle = this.state
        PictureSelectorUtil.applyGallery(bundle[0] as PictureSelectorUtil, bundle[1] as Activity, bundle[2] as JoinPointHolder.Function1, bundle[3] as JoinPoint)
        return null

    }


}
