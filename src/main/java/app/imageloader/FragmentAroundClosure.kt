/*
 * AspectJ around-closure whose run ignores its args and passes its captured state to
 * TypeUtils.openGalleryFragmentWithCamera, returning null.
 */
package app.imageloader

import JoinPointHolder.AdListener
import androidx.fragment.app.Fragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Description:Fragment切面参数
 */
open class FragmentAroundClosure(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = this@FragmentAroundClosure.state

        // Casts by position (TypeUtils, Fragment, AdListener, JoinPoint); a wrong order or length
        // throws.
        TypeUtils.openGalleryFragmentWithCamera(state[0] as TypeUtils, state[1] as Fragment, state[2] as AdListener, state[3] as JoinPoint)
        return null
    }
}
