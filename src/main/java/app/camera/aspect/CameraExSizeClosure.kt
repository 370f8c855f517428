/*
 * AspectJ around-closure that, on proceed, rebuilds a CameraExActivity.startImagePicker call from
 * its captured state: the activity, two boxed ints and the join point.
 */
package app.camera.aspect

import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class CameraExSizeClosure(state: Array<Any?>) : AroundClosure(state) {

    override fun run(state: Array<Any?>): Any? {
        val constructorArgs: Array<Any?> = this.state
        val _this: CameraExActivity = constructorArgs[0] as CameraExActivity
        // Conversions.intValue unboxes the stored values; slot 1 is passed as the size and slot 2
        // as the count, so swapping them swaps the picker arguments.
        val adSize = Conversions.intValue(constructorArgs[1])
        val adCount = Conversions.intValue(constructorArgs[2])
        val joinPoint: JoinPoint = constructorArgs[3] as JoinPoint

        // The closure always yields null to the advice.
        CameraExActivity.startImagePicker(_this, adSize, adCount,joinPoint)
        return null
    }
}
