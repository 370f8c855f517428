/*
 * Around-closure: run ignores its arguments and calls
 * PictureSelectorUtil.applyFragmentCameraGallery with state slots 0 to 3 cast in order to
 * PictureSelectorUtil, Fragment, JoinPointHolder.Function1 and JoinPoint, then returns null.
 */
package app.animation

import androidx.fragment.app.Fragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FragmentAroundClosure(state: Array<out Any>) : AroundClosure(state) {
    override fun run(inArgs: Array<out Any>): Any? {
        val bundle = this.state
        PictureSelectorUtil.applyFragmentCameraGallery(bundle[0] as PictureSelectorUtil, bundle[1] as Fragment, bundle[2] as JoinPointHolder.Function1, bundle[3] as JoinPoint)
        return null

    }


}
