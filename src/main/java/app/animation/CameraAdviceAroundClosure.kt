/*
 * Around-closure: run ignores its arguments, passes state slot 0 unboxed to an int and slot 1 as a
 * JoinPoint to ImageProcessor.openCameraAdvice, and returns null.
 */
package app.animation

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class CameraAdviceAroundClosure(state: Array<out Any>) : AroundClosure(state) {
    override fun run(inArgs: Array<out Any>): Any? {
        val bundle = this.state
        ImageProcessor.openCameraAdvice(Conversions.intValue(bundle[0]), bundle[1] as JoinPoint)
        return null

    }


}
