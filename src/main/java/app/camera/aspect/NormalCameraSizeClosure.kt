/*
 * AspectJ around-closure that, on proceed, rebuilds a NormalCameraActivity.configurePicker call
 * from its captured activity, two boxed ints and join point.
 */
package app.camera.aspect

import com.elvivan.implement_module_scanner.ui.function.camera.NormalCameraActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class NormalCameraSizeClosure(state: Array<Any?>) : AroundClosure(state) {

    override fun run(state: Array<Any?>): Any? {
        val constructorArgs: Array<Any?> = this.state
        val _this: NormalCameraActivity = constructorArgs[0] as NormalCameraActivity
        // Slots 1 and 2 are unboxed with Conversions.intValue and passed in that order as size
        // then count.
        val adSize = Conversions.intValue(constructorArgs[1])
        val adCount = Conversions.intValue(constructorArgs[2])
        val joinPoint: JoinPoint = constructorArgs[3] as JoinPoint

        NormalCameraActivity.configurePicker(_this, adSize, adCount,joinPoint)

        return null
    }
}
