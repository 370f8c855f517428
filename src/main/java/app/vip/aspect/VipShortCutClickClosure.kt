/*
 * Around-advice closure whose run ignores its args and passes the stored popup, clicked View and
 * JoinPoint, in that order, to VipShortCutXpopup.onClickBody, returning null.
 */
package app.vip.aspect

import android.view.View
import com.elvivan.lib_vip.widget.dialog.VipShortCutXpopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class VipShortCutClickClosure(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val l = state as Array<*>
        VipShortCutXpopup.onClickBody((l[0] as VipShortCutXpopup), (l[1] as View), (l[2] as JoinPoint))
        return null
    }
}
