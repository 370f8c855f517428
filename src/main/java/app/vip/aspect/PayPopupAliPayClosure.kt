/*
 * Around-advice closure whose run ignores its args and passes the stored popup and JoinPoint, in
 * that order, to CSVIPBaseIntegeralPayXpopup.selectAliPayAdvice, returning null.
 */
package app.vip.aspect

import com.elvivan.lib_vip.widget.dialog.CSVIPBaseIntegeralPayXpopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PayPopupAliPayClosure(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val l = state as Array<*>
        CSVIPBaseIntegeralPayXpopup.selectAliPayAdvice((l[0] as CSVIPBaseIntegeralPayXpopup), (l[1] as JoinPoint))
        return null
    }
}
