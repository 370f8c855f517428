/*
 * Requests member-center data over HTTP and hands each result to the bound view: the goods list, a
 * subscription compliance rule, rule pop-up info and goods detail. Each request is wrapped by
 * RxHelper.subscribeWithLifecycle with the view's lifecycle owner, then given a success consumer
 * and a failure consumer. Success consumers cast the untyped emission to the expected bean.
 * Failures either show a mapped message or report null to the view. Where a loading dialog is
 * shown before a request, both consumers hide it, and the nested handler classes reach the view
 * through the presenter reference they hold.
 */
package presenter

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import app.channel.ErrorMessageMapper
import app.vip.callback.RuleCallbacks
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mvpbase.BasePresenterImpl
import rxutil.RxHelper

/**
 * VIP中心的Presenter
 */
class VipCenterPresenter @Inject constructor() :
    BasePresenterImpl<RuleCallbacks.RuleListener>(), RuleCallbacks.RuleView {

    /**
     * 会员中心-获取会员商品列表数据
     */
    override fun loadGoodsList() {
        // Unlike the other requests, a failure here becomes a user-facing message through
        // ErrorMessageMapper rather than a null result.
        RxHelper.subscribeWithLifecycle(
            RxHttp.get("/open/common/member/goodsList")
                .toObservableResponse<List<GoodsListBean>>(),
            view.bindLifecycleOwner()
        )
            .subscribe(
                Consumer<Any> { goodsList: Any? -> handleGoodsList(goodsList as List<GoodsListBean>) },
                Consumer<Any> { error: Any? -> handleError(error as Throwable) })
    }

    // 会员中心-将会员商品列表数据交给视图
    private fun handleGoodsList(goodsListBeanList: List<GoodsListBean>) {
        view.onGoodsList(goodsListBeanList)
    }

    private fun handleError(throwable: Throwable) {
        view.showFailed(ErrorMessageMapper.toMessage(throwable))
    }

    /**
     * The opt-in is needed for typeOf(...).javaType, which passes the full Java Type of the bean
     * to the response parser.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun requestSubscribeRule(payType: String, goodsId: String, type: String) {
        // A failure reaches the view as onSubscribeRule(null), with the error itself discarded. On
        // success, SubscribeRuleHandler attaches the request parameters to the bean.
        RxHelper.subscribeWithLifecycle(
            RxHttp.get("/open/common/member/getCompliance")
                .add("payType", payType)
                .add("id", goodsId)
                .add("type", type)
                .toObservableResponse<SubscribeRuleBean>(
                    typeOf<SubscribeRuleBean>().javaType
                ),
            view.bindLifecycleOwner()
        )
            .subscribe(
                SubscribeRuleHandler(goodsId, type, payType, this),
                Consumer<Any> { view.onSubscribeRule(null) })
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun requestRulePopInfo(goodsId: String, type: String) {
        // The loading dialog is shown every time, so both the success path and RulePopInfoErrorHandler
        // hide it.
        view.showLoading("")
        // 调用接口
        RxHelper.subscribeWithLifecycle(
            RxHttp.postJson("/open/common/member/formatCompliance")
                .add("id", goodsId)
                .add("type", type)
                .toObservableResponse<RulePopWindowInfoBean>(
                    typeOf<RulePopWindowInfoBean>().javaType
                ), view.bindLifecycleOwner()
        ).subscribe(Consumer<Any> { info: Any? ->
            run {
                val rulePopWindowInfoBean: RulePopWindowInfoBean? = info as RulePopWindowInfoBean?
                view.hideLoading()
                // The nullable cast lets a null body through, so the view gets null here just as
                // it does on failure.
                view.onRulePopWindowInfo(rulePopWindowInfoBean)
            }
        }, Consumer<Any> { error: Any ->
            RulePopInfoErrorHandler(
                this
            ).accept(
                error
            )
        })
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun requestGoodsInfo(goodsId: String, type: String, showLoading: Boolean) {
        // The same flag goes to DetailErrorHandler, so the error path hides only a dialog that
        // this call actually showed.
        if (showLoading) {
            // 显示Loading对话框
            view.showLoading("")
        }

        // 调用接口
        RxHelper.subscribeWithLifecycle(
            RxHttp.get("/open/common/member/goodsDetail")
                .add("id", goodsId)
                .add("type", "1") // 请求固定使用类型"1"，参数type只在回调中使用
                .toObservableResponse<GoodsListBean>(
                    typeOf<GoodsListBean>().javaType
                ), view.bindLifecycleOwner()
        ).subscribe(
            Consumer<Any> { goods: Any? -> handleGoods(goods, type) },
            DetailErrorHandler(showLoading, this, type)
        )
    }

    // 处理获取的商品详情数据回调对象
    private fun handleGoods(goods: Any?, type: String) {
        // A null emission passes through as null, while an object of another type throws
        // ClassCastException.
        val listBean = goods as GoodsListBean?
        view.onGoodsInfo(listBean, type)
    }

    /**
     * Remembers the request's showLoading flag and caller type so a failure can be reported as
     * onGoodsInfo(null, type) for the right request.
     */
    class DetailErrorHandler(
        private val showLoading: Boolean,
        private val presenter: VipCenterPresenter,
        private val type: String
    ) : Consumer<Any> {
        override fun accept(error: Any) {
            onError(error as Throwable)
        }

        /**
         * The throwable's contents are not used; every failure looks the same to the view.
         */
        fun onError(throwable: Throwable) {
            if (showLoading) {
                presenter.view.hideLoading()
            }
            presenter.view.onGoodsInfo(null, type)
        }
    }

    /**
     * Hides the loading dialog without a condition because requestRulePopInfo always shows one
     * before its request.
     */
    class RulePopInfoErrorHandler(private val presenter: VipCenterPresenter) :
        Consumer<Any> {
        override fun accept(error: Any) {
            onError(error as Throwable)
        }

        fun onError(throwable: Throwable) {
            presenter.view.hideLoading()
            presenter.view.onRulePopWindowInfo(null)
        }
    }

    class SubscribeRuleHandler(
        private val goodsId: String,
        private val type: String,
        private val payType: String,
        private val presenter: VipCenterPresenter
    ) :
        Consumer<Any> {
        /**
         * This is a non-null cast, so a null or wrongly typed emission throws here instead of
         * reaching the view.
         */
        override fun accept(entity: Any) {
            val dataBean = entity as SubscribeRuleBean
            onSubscribeRuleLoaded(dataBean)
        }

        /**
         * Mutates the received bean in place so the view gets goodsId, gType and payType from this
         * request alongside the rule.
         */
        fun onSubscribeRuleLoaded(dataBean: SubscribeRuleBean) {
            dataBean.goodsId = goodsId
            dataBean.gType = type
            dataBean.payType = payType
            presenter.view.onSubscribeRule(dataBean)
        }
    }
}
