/*
 * Around-advice closure whose run ignores its args and hands the stored popup and JoinPoint, in
 * that order, to CSVIPBaseIntegeralPayXpopup.dismissAdvice, returning null.
 */
package app.vip.aspect

import com.elvivan.lib_vip.widget.dialog.CSVIPBaseIntegeralPayXpopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class PayPopupClosure(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any>): Any? {
        val l = state as Array<*>
        CSVIPBaseIntegeralPayXpopup.dismissAdvice((l[0] as CSVIPBaseIntegeralPayXpopup), (l[1] as JoinPoint))
        return null
    }
}
