/*
 * Adapts AspectJ around-advice for the user-agreement popup. The closure's state array carries the
 * popup, the clicked view and the join point, and run hands all three to handleDismissClick.
 */
package app.aspect

import android.view.View
import com.elvivan.module.basepage.widget.dialog.CSUserAgreementXPopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class AgreementPopupClosure(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        // 拆解 state，顺序为 原弹窗对象、view、切入点信息
        val target = state[0] as CSUserAgreementXPopup
        val view = state[1] as View
        val joinPoint = state[2] as JoinPoint
        // 将逻辑委托给弹窗的静态方法
        CSUserAgreementXPopup.handleDismissClick(target, view, joinPoint)
        return null
    }
}
