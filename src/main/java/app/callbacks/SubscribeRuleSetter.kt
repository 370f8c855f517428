/*
 * Completes a received SubscribeRuleBean with the goods id, gType and pay type fixed at
 * construction, then delivers it to the callback.
 */
package app.callbacks

import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import io.reactivex.rxjava3.functions.Consumer
import integral.LoadingCallback

internal class SubscribeRuleSetter<T>(
    private val goodsId: String,
    private val gType: String,
    private val payType: String?,
    private val callback: LoadingCallback<SubscribeRuleBean>
) : Consumer<SubscribeRuleBean> {
    override fun accept(it: SubscribeRuleBean) {
        it.goodsId = goodsId
        it.gType = gType
        it.payType = payType
        // Called after the three assignments so the callback always sees them set.
        callback.onSuccess(it)
    }
}
