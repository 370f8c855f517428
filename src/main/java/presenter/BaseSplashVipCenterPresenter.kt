/*
 * Fetches membership goods details, rule pop-up data and subscription rules over HTTP and passes
 * each result to the PayCallback view. Each request ties its subscription to the view's lifecycle
 * owner. On failure, each request calls the same view method with null in place of a bean, so the
 * view must accept null. Subscription-rule results go through SubscribeRuleConsumer, which copies
 * the request parameters onto the bean before the view sees it.
 */
package presenter

import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import app.vip.callback.SubscribeCallbacks.ClickCallback
import app.vip.callback.SubscribeCallbacks.PayCallback
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import rxutil.bindLifecycle
import mvpbase.BasePresenterImpl
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * Each request method calls getView() synchronously to get the lifecycle owner before the request
 * is subscribed.
 */
class BaseSplashVipCenterPresenter @Inject constructor()  : BasePresenterImpl<PayCallback>(), ClickCallback {
    /**
     * Always calls back once: on failure goods is null, and isFromTrial passes through unchanged
     * either way.
     */
    override fun requestGoodsInfo(goodsId: String,goodsType: String,isFromTrial:Boolean) {
        RxHttp.get("/open/common/member/goodsDetail")
            .add("id", goodsId)
            .add("type", goodsType)
            .toObservableResponse<GoodsListBean>()
            .bindLifecycle(getView().bindLifecycleOwner())
            .subscribe(
                Consumer { entity ->
                    val goods = entity as GoodsListBean
                    getView().onPrivateProtocolShow(goods, isFromTrial)
                },
                Consumer { _ ->
                    getView().onPrivateProtocolShow(null, isFromTrial)
                }
            )
    }

    /**
     * 请求规则弹窗信息并回调view展示。
     * @param goodsId 商品id
     * @param type 商品类型
     */
    override fun requestRulePopInfo(goodsId: String, type: String) {
        // Loading is shown before the request so that both callbacks below can hide it. On either
        // path, hideLoading runs before onRulePopShow.
        getView().showLoading("")
        RxHttp.postJson("/open/common/member/formatCompliance")
            .add("id", goodsId)
            .add("type", type)
            .toObservableResponse<RulePopWindowInfoBean>()
            .bindLifecycle(getView().bindLifecycleOwner())
            .subscribe(
                Consumer { rule ->
                    // 请求成功，隐藏加载框并展示规则弹窗
                    val rulePopInfo = rule as RulePopWindowInfoBean
                    getView().hideLoading()
                    getView().onRulePopShow(rulePopInfo)
                },
                Consumer { _ ->
                    // 请求失败，隐藏加载框并展示空弹窗
                    getView().hideLoading()
                    getView().onRulePopShow(null)
                }
            )
    }


    /**
     * Unlike requestRulePopInfo, this method shows no loading indicator. Success goes to
     * SubscribeRuleConsumer, and failure gives the view only null, without the request parameters.
     */
    override fun requestSubscribeRule(
        payType: String,
        goodsId: String,
        type: String
    ) {
        // 加载失败时显示空规则弹窗
        RxHttp.get("/open/common/member/getCompliance")
            .add("payType", payType)
            .add("id", goodsId)
            .add("type", type)
            .toObservableResponse<SubscribeRuleBean>()
            .bindLifecycle(getView().bindLifecycleOwner())
            .subscribe(
                SubscribeRuleConsumer(goodsId, payType, type, this),
                Consumer { _ -> getView().onSubscribeRuleShow(null) }
            )
    }

    // 内部类：处理订阅规则的回调，内有方法来返回至view
    class SubscribeRuleConsumer(
        private val goodsId: String,
        private val payType: String,
        private val goodsType: String,
        private val presenter: BaseSplashVipCenterPresenter
    ) : Consumer<Any> {
        // 请求成功时，补充参数并回调view展示订阅规则弹窗
        override fun accept(entity: Any) {
            val rule = entity as SubscribeRuleBean
            onRuleLoaded(rule)

        }
        // 封装成功回调逻辑
        private fun onRuleLoaded(rule: SubscribeRuleBean) {
            // The bean is changed in place, so the view receives the same object now carrying the
            // request values. For example, requestSubscribeRule("2", "7", "1") yields a rule with
            // payType "2", goodsId "7" and gType "1".
            rule.goodsId = goodsId
            rule.payType = payType
            rule.gType = goodsType
            presenter.getView().onSubscribeRuleShow(rule)
        }
    }

}
