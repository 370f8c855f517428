/*
 * An AspectJ around-closure that unpacks the target, fragment, callback and join point captured in
 * its state array, passes them to PictureSelectorUtil.applyFragmentGallery, and returns null.
 */
package app.animation

import androidx.fragment.app.Fragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class FragmentClosure(os: Array<Any>) : AroundClosure(os) {
    override fun run(os: Array<Any?>):Any? {
        // Each slot is cast by its position, so the state array must be filled in this order.
        val target:PictureSelectorUtil = state[0] as PictureSelectorUtil
        val fragment:Fragment = state[1] as Fragment
        @Suppress("UNCHECKED_CAST")
        val callback:(Any?) -> Unit = state[2] as (Any?) -> Unit
        val joinPoint:JoinPoint = state[3] as JoinPoint
        PictureSelectorUtil.applyFragmentGallery(target, fragment, callback, joinPoint)
        return null
    }
}
