/*
 * Fetches server material configurations by scene id and caches the results in the shared
 * ScanSettings and SalesDataStore stores for the VIP center. loadVipConfig fills the VIP page
 * settings from the first config and then tells the view it is ready. loadRetainInfo (scene 9080)
 * and loadVipPackages (scene 9079) each store a RetainInfo built from the first returned config.
 * Each then requests the goods detail for that config's goods id, and the consumer stores the
 * goods and requests a subscribe rule, which a callback stores. Every request is bound to the
 * view's lifecycle owner, and every failure is only logged.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter

import rxutil.bindLifecycle
import app.animation.ScanSettings
import app.brivetec.CenterServicesUtils
import app.brivetec.SalesDataStore
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import json.JsonUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.module.bean.RetainConfigBean
import com.elvivan.module.bean.RetainInfo
import com.elvivan.module.bean.VipCenterConfigBean
import com.elvivan.module.common.bean.VIPPackageBean
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import integral.LoadingCallback
import mvpbase.BasePresenterImpl

/**
 * 会员中心
 */
class VipCenterPresenter @Inject constructor() : VipCenterContract.VipCenterPresenter,
    BasePresenterImpl<VipCenterContract.VipCenterView>() {
    /**
     * Only the first element of the returned list is read. onViewReady is called after all
     * ScanSettings fields are written, so the view sees them filled in.
     */
    override fun loadVipConfig() {
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", 1007)
            .toObservableResponse<List<VipCenterConfigBean>>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ vipConfigs ->
                //会员中心副标题
                ScanSettings.vipSubplot = vipConfigs[0].subplot

                //会员页-视频链接
                ScanSettings.vipVideoUrl = vipConfigs[0].coverImage
                // The multiple-material URL list is stored as vipQyImages. Unlike the neighbouring
                // fields, it has no label comment.
                ScanSettings.vipQyImages = vipConfigs[0].multipleMaterialUrl
                //会员页单品图
                ScanSettings.vipSingleImg = vipConfigs[0].singleImg
                //会员页单品文案
                ScanSettings.vipSingleDes = vipConfigs[0].singleDes
                //会员页连贺
                ScanSettings.vipCoverImageLianhe = vipConfigs[0].lianheImg
                //会员页视频连贺
                ScanSettings.vipVideoUrlLianhe = vipConfigs[0].lianheVideo

                view.onViewReady()
            }, { e: Throwable -> LogUtils.e(e) })
    }

    // 直接点退出唤起的对话框
    override fun loadRetainInfo() {
        // Scene 9080 holds the exit-dialog config. The RetainInfo it builds takes a hard-coded
        // VIPPackageBean with status 99 and the literal "ali", and copies the remaining fields
        // from the first config.
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", 9080)
            .toObservableResponse<List<RetainConfigBean>>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(Consumer { retainConfigs: List<RetainConfigBean> ->
                val retainConfig = retainConfigs[0]
                //存储配置内容
                SalesDataStore.retainInfoFirst = (
                    RetainInfo(
                        retainConfig.getGoodsId().toLong(),
                        VIPPackageBean().apply { status = 99 },
                        retainConfig.coverImage,
                        retainConfig.getButtonTxt(),
                        "ali",
                        retainConfig.getPopCountCold(),
                        retainConfig.getPopCountNormal(),
                        retainConfig.getOriginalPrice()
                    )
                )

                // The goods detail request starts only after retainInfoFirst has been stored, so
                // both values come from the same config.
                loadGoodsDetailExit(retainConfig.getGoodsId())
            }, Consumer { e: Throwable -> LogUtils.e(e) })
    }

    // 取消支付唤起的对话框
    override fun loadVipPackages() {
        //获取取消支付弹框配置
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", 9079)
            .toObservableResponse<List<RetainConfigBean>>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(Consumer { retainConfigs: List<RetainConfigBean> ->
                val restoreConfig = retainConfigs[0]
                //存储配置内容
                SalesDataStore.retainInfoSecond = (
                    RetainInfo(
                        restoreConfig.getGoodsId().toLong(),
                        VIPPackageBean().apply { status = 99 },
                        restoreConfig.coverImage,
                        restoreConfig.getButtonTxt(),
                        "ali",
                        restoreConfig.getPopCountCold(),
                        restoreConfig.getPopCountNormal(),
                        restoreConfig.getOriginalPrice()
                    )
                )

                // Despite the method name, this stores the scene 9079 cancel-payment config and
                // then loads that goods detail, not a package list.
                loadGoodsDetailCancel(restoreConfig.getGoodsId())
            }, Consumer { e: Throwable -> LogUtils.e(e) })
    }

    /**
     * The stored slots cross over: the exit path writes goods to goodsThird but the subscribe rule
     * to subscribeRuleFirst.
     */
    fun loadGoodsDetailExit(goodsId: String) {
        // 直接点退出唤起的对话框
        RxHttp.get("/open/common/member/goodsDetail")
            .add("id", goodsId)
            .add("type", 1)
            .toObservableResponse<GoodsListBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(ExitPayConsumer(goodsId), Consumer { e: Throwable -> LogUtils.e(e) })
    }

    /**
     * 直接点退出唤起的对话框回调
     */
    class ExitPayConsumer(private val goodId: String) : Consumer<GoodsListBean> {
        override fun accept(goodsBean: GoodsListBean) {
            handleExitPayGoods(goodsBean)
        }

        /**
         * goodsThird is assigned before the goodsType check. A goods bean whose goodsType is null
         * is still stored, but no subscribe rule is requested for it.
         */
        private fun handleExitPayGoods(goodsBean: GoodsListBean) {
            LogUtils.dTag("当前套餐信息", "aaaaa-直接退出", JsonUtil.toJson(goodsBean))
            SalesDataStore.goodsThird = goodsBean
            val goodsType = goodsBean.goodsType ?: return

            // The currently topmost activity is passed as the context. The goods id comes from the
            // consumer's constructor, not from the response.
            CenterServicesUtils.getSubscribeRule(
                ActivityUtils.getTopActivity(), goodsBean.payType!!, goodId, goodsType,
                SubscribeRuleSaveCallback()
            )
        }

        /**
         * On success, the result overwrites subscribeRuleFirst. On error, the value is only
         * logged, and whatever subscribeRuleFirst held before is left unchanged.
         */
        class SubscribeRuleSaveCallback : LoadingCallback<SubscribeRuleBean> {

            override fun onSuccess(data: SubscribeRuleBean) {
                SalesDataStore.subscribeRuleFirst = data
                LogUtils.dTag("当前套餐信息", "1111", JsonUtil.toJson(data))
            }

            override fun onError(e: Throwable) {
                LogUtils.dTag("当前套餐信息", "2222", e.toString())
            }

        }
    }

    /**
     * The cancel path mirrors the exit path with the opposite slots: goods go to goodsFirst and
     * the subscribe rule goes to subscribeRuleThird.
     */
    fun loadGoodsDetailCancel(goodsId: String) {
        // 取消支付唤起的对话框
        RxHttp.get("/open/common/member/goodsDetail")
            .add("id", goodsId)
            .add("type", 1)
            .toObservableResponse<GoodsListBean>()
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(CancelPayConsumer(goodsId), Consumer { e: Throwable -> LogUtils.e(e) })
    }

    /**
     * 取消支付唤起的对话框回调
     */
    class CancelPayConsumer(private val goodId: String) : Consumer<GoodsListBean> {
        override fun accept(goodsBean: GoodsListBean) {
            handleCancelPayGoods(goodsBean)
        }

        /**
         * goodsFirst is written even when goodsType is null, in which case the method returns
         * before any subscribe rule request.
         */
        private fun handleCancelPayGoods(goodsBean: GoodsListBean) {
            LogUtils.dTag("当前套餐信息", "aaaaa-取消支付", JsonUtil.toJson(goodsBean))
            SalesDataStore.goodsFirst = goodsBean
            val goodsType = goodsBean.goodsType ?: return

            CenterServicesUtils.getSubscribeRule(
                ActivityUtils.getTopActivity(), goodsBean.payType!!, goodId, goodsType,
                SubscribeRuleRecordCallback()
            )
        }

        /**
         * On success, subscribeRuleThird is replaced. On failure, only a log line is written, so
         * any previously stored rule stays in place.
         */
        class SubscribeRuleRecordCallback : LoadingCallback<SubscribeRuleBean> {

            override fun onSuccess(data: SubscribeRuleBean) {
                SalesDataStore.subscribeRuleThird = data
                LogUtils.dTag("当前套餐信息", "1111", JsonUtil.toJson(data))
            }

            override fun onError(e: Throwable) {
                LogUtils.dTag("当前套餐信息", "2222", e.toString())
            }

        }
    }

}
