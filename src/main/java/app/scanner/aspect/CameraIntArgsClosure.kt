/*
 * Around-advice closure whose run ignores its args and calls
 * SimpleCameraExActivity.openPictureSelector with the stored state: the activity, two boxed
 * numbers unboxed to int by Conversions.intValue, then the JoinPoint.
 */
package app.scanner.aspect

import com.elvivan.implement_module_scanner.ui.function.document.SimpleCameraExActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class CameraIntArgsClosure(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val l = state as Array<*>
        SimpleCameraExActivity.openPictureSelector((l[0] as SimpleCameraExActivity), Conversions.intValue(l[1]), Conversions.intValue(l[2]), (l[3] as JoinPoint))
        return null
    }
}
