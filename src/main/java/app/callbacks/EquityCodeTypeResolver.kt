/*
 * Success consumer that sets an equity code's type from which detail fields are non-null, writes
 * it onto the bean and passes that same bean to onSuccess.
 */
package app.callbacks

import app.user.UserInfoManager
import com.elvivan.export_module_servicecenter.bean.EquityCodeInfo
import io.reactivex.rxjava3.functions.Consumer
import integral.LoadingCallback

/**
 * 按权益详情字段解析权益码类型。
 *
 * 0 表示同时含会员与优惠券，1 表示会员权益，2 表示优惠券。
 */
class EquityCodeTypeResolver<T : EquityCodeInfo>(private val callback: LoadingCallback<EquityCodeInfo>) :
    Consumer<T> {
    override fun accept(it: T) {
        onEquityCode(it)
    }

    fun onEquityCode(it: EquityCodeInfo) {
        var typeCount = 0
        if (it.memberDetails != null) {
            // 会员
            UserInfoManager.isMember = true
            it.type = 1
            typeCount++
        }
        if (it.couponDetails != null) {
            // 优惠券
            it.type = 2
            typeCount++
        }
        // With both fields set, the coupon branch left type 2, so 0 replaces it; with neither set,
        // type keeps its incoming value.
        if (typeCount == 2) {
            // 权益码同时存在会员和优惠券
            it.type = 0
        }
        callback.onSuccess(it)
    }
}
