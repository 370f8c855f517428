/*
 * AspectJ around-closure that, when proceed runs, unpacks the activity, clicked view and join
 * point it was given and forwards them to NormalCameraActivity.handleClick.
 */
package app.camera.aspect

import android.view.View
import com.elvivan.implement_module_scanner.ui.function.camera.NormalCameraActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * 点击功能，函数Normal
 */
class NormalCameraClickClosure(state: Array<Any?>) : AroundClosure(state) {

    override fun run(state: Array<Any?>): Any? {
        // Uses the constructor's array and ignores the run argument; order must be activity, view,
        // join point, or the casts throw.
        val constructorArgs: Array<Any?> = this.state
        val _this: NormalCameraActivity = constructorArgs[0] as NormalCameraActivity
        val v = constructorArgs[1] as View
        val joinPoint = constructorArgs[2] as JoinPoint

        NormalCameraActivity.handleClick(_this, v, joinPoint)
        return null
    }

}
