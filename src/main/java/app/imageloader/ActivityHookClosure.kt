/*
 * Around-advice closure whose run ignores its args and instead unpacks the stored state (util,
 * activity, gallery request, join point in slots 0 to 3) into
 * PictureSelectorUtil.openGalleryFromStorage, returning null.
 */
package app.imageloader

import JoinPointHolder.GalleryRequest
import android.app.Activity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class ActivityHookClosure(arguments: Array<Any?>) : AroundClosure(arguments) {


    override fun run(args: Array<Any?>): Any? {
        val argsHolder: Array<Any?> = state
        val activity = argsHolder[1] as Activity
        PictureSelectorUtil.openGalleryFromStorage(
            argsHolder[0] as PictureSelectorUtil,
            activity,
            argsHolder[2] as GalleryRequest,
            argsHolder[3] as JoinPoint
        )
        return null
    }
}
