/*
 * Around-advice closure whose run ignores its args and calls SimpleCameraExActivity.onClickImpl
 * with the stored state, which must hold the activity, the View and the JoinPoint, in that order.
 */
package app.scanner.aspect

import android.view.View
import com.elvivan.implement_module_scanner.ui.function.document.SimpleCameraExActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CameraActivityClosure(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val l = state as Array<*>
        SimpleCameraExActivity.onClickImpl(l[0] as SimpleCameraExActivity, (l[1] as View), (l[2] as JoinPoint))
        return null
    }
}
