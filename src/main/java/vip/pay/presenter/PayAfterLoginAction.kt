/*
 * Holds a pending payment as a Boolean callback; invoked with true, it passes presenter, goods,
 * pay type and source type to BasePayPresenter.launchPayByType.
 */
package vip.pay.presenter

import com.elvivan.export_module_servicecenter.bean.GoodsListBean

/**
 * 结果为 true 时按支付类型发起支付
 */

internal class PayAfterLoginAction(
    private val presenter: BasePayPresenter,
    private val goods: GoodsListBean,
    private val payType: String,
    private val sourceType: String
) : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        // On false the payment is dropped and nothing is reported.
        if (!isSuccess) return

        BasePayPresenter.launchPayByType(presenter, goods, payType, sourceType)
    }
}
