/*
 * AspectJ around-closure whose run ignores the args passed in and forwards its own captured state
 * to TypeUtils.openGalleryWithoutCamera, always returning null.
 */
package app.imageloader

import JoinPointHolder.AdListener
import android.app.Activity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Description: Activity切面参数
 */
open class ActivityAroundClosure(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = this@ActivityAroundClosure.state
        // State slots are cast by position (0 TypeUtils, 1 Activity, 2 AdListener, 3 JoinPoint),
        // so a shorter or differently ordered array throws here.
        TypeUtils.openGalleryWithoutCamera(
            state[0] as TypeUtils,
            state[1] as Activity,
            state[2] as AdListener,
            state[3] as JoinPoint,
        )
        return null
    }
}
