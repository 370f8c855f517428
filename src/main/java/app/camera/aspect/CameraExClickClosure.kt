/*
 * AspectJ around-closure that, when the advice proceeds, unpacks the activity, clicked view and
 * join point it was built with and hands them to CameraExActivity.handleClick.
 */
package app.camera.aspect

import android.view.View
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * 函数CameraExClickClosure，点击功能
 */
class CameraExClickClosure(state: Array<Any?>) : AroundClosure(state) {

    override fun run(state: Array<Any?>): Any? {
        // Reads the constructor's array, not the run argument; slots must hold activity, view and
        // join point in that order, or the casts throw.
        val constructorArgs: Array<Any?> = this.state
        val _this: CameraExActivity = constructorArgs[0] as CameraExActivity
        val v = constructorArgs[1] as View
        val joinPoint = constructorArgs[2] as JoinPoint

        CameraExActivity.handleClick(_this, v, joinPoint)
        return null
    }


}
