package com.elvivan.implement_module_scanner.ui.vipcenter

import rxutil.bindLifecycle
import app.animation.ScanSettings
import app.brivetec.CenterServicesUtils
import app.brivetec.SalesDataStore
import ApiClient.EasyHttp
import json.toJson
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
     * Only the first entry of the returned list is read, so the scene must return at least one
     * config. The view is notified only after every setting has been stored.
     */
    override fun onPurchaseClicked() {
        EasyHttp.get("/open/common/scene/material/list")
            .params("sceneId", 1007)
            .asList(VipCenterConfigBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ vipConfigs ->
                //会员中心副标题
                ScanSettings.setVipSubplot(vipConfigs[0].subplot)

                //会员页-视频链接
                ScanSettings.setVipVideoUrl(vipConfigs[0].coverImage)
                ScanSettings.setVipQyImages(vipConfigs[0].multipleMaterialUrl)
                //会员页单品图
                ScanSettings.setVipSingleImg(vipConfigs[0].singleImg)
                //会员页单品文案
                ScanSettings.setVipSingleDes(vipConfigs[0].singleDes)
                //会员页连贺
                ScanSettings.setVipCoverImageLianhe(vipConfigs[0].lianheImg)
                //会员页视频连贺
                ScanSettings.setVipVideoUrlLianhe(vipConfigs[0].lianheVideo)

                // This runs after all settings are saved, so the view can read them from
                // ScanSettings when it builds itself.
                view.onViewReady()
            })
    }

    // 直接点退出唤起的对话框
    override fun onExitClicked() {
        // The retain info is stored before the goods detail request starts. goodsId must be
        // numeric text, because toLong throws on anything else.
        EasyHttp.get("/open/common/scene/material/list")
            .params("sceneId", 9080)
            .asList(RetainConfigBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(Consumer { retainConfigs: List<RetainConfigBean> ->
                val retainConfig = retainConfigs[0]
                //存储配置内容
                SalesDataStore.setRetainInfoFirst(
                    RetainInfo(
                        retainConfig.goodsId.toLong(),
                        VIPPackageBean().apply { status = 99 },
                        retainConfig.coverImage,
                        retainConfig.buttonTxt,
                        "ali",
                        retainConfig.popCountCold,
                        retainConfig.popCountNormal,
                        retainConfig.originalPrice
                    )
                )

                loadGoodsDetailExit(retainConfig.goodsId)
            })
    }

    // 取消支付唤起的对话框
    override fun onRestoreClicked() {
        //获取取消支付弹框配置
        EasyHttp.get("/open/common/scene/material/list")
            .params("sceneId", 9079)
            .asList(RetainConfigBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(Consumer { retainConfigs: List<RetainConfigBean> ->
                val restoreConfig = retainConfigs[0]
                //存储配置内容
                SalesDataStore.setRetainInfoSecond(
                    RetainInfo(
                        restoreConfig.goodsId.toLong(),
                        VIPPackageBean().apply { status = 99 },
                        restoreConfig.coverImage,
                        restoreConfig.buttonTxt,
                        "ali",
                        restoreConfig.popCountCold,
                        restoreConfig.popCountNormal,
                        restoreConfig.originalPrice
                    )
                )

                // The cancel flow writes the second retain slot here. It then writes the
                // goods-first and third subscribe-rule slots in CancelPayConsumer, unlike the exit
                // flow.
                loadGoodsDetailCancel(restoreConfig.goodsId)
            })
    }

    /**
     * This has the same request shape as loadGoodsDetailCancel. Only the consumer differs, and it
     * decides which SalesDataStore slots are written.
     */
    fun loadGoodsDetailExit(goodsId: String) {
        // 直接点退出唤起的对话框
        EasyHttp.get("/open/common/member/goodsDetail")
            .params("id", goodsId)
            .params("type", 1)
            .asBean(GoodsListBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(ExitPayConsumer(goodsId))
    }

    /**
     * 直接点退出唤起的对话框回调
     */
    class ExitPayConsumer(private val goodId: String) : Consumer<GoodsListBean> {
        override fun accept(goodsBean: GoodsListBean) {
            handleExitPayGoods(goodsBean)
        }

        /**
         * The goods are saved even when goodsType is null, and payment is then not started. A
         * non-null goodsType needs a non-null payType, or the !! throws.
         */
        private fun handleExitPayGoods(goodsBean: GoodsListBean) {
            LogUtils.dTag("当前套餐信息", "aaaaa-直接退出", goodsBean.toJson())
            SalesDataStore.setExitGoods(goodsBean)
            val goodsType = goodsBean.goodsType ?: return

            // The consumer is a nested class holding no presenter reference. Payment is launched
            // on whatever activity is on top when the response arrives.
            CenterServicesUtils.startPayment(
                ActivityUtils.getTopActivity(), goodsBean.payType!!, goodId, goodsType,
                SubscribeRuleSaveCallback()
            )
        }

        /**
         * This fills the first subscribe-rule slot. On error only a log line is written, and any
         * rule stored earlier stays.
         */
        class SubscribeRuleSaveCallback : LoadingCallback<SubscribeRuleBean> {

            override fun onSuccess(data: SubscribeRuleBean) {
                SalesDataStore.setSubscribeRuleFirst(data)
                LogUtils.dTag("当前套餐信息", "1111", data.toJson())
            }

            override fun onError(e: Throwable) {
                LogUtils.dTag("当前套餐信息", "2222", e.toString())
            }

        }
    }

    fun loadGoodsDetailCancel(goodsId: String) {
        // 取消支付唤起的对话框
        EasyHttp.get("/open/common/member/goodsDetail")
            .params("id", goodsId)
            .params("type", 1)
            .asBean(GoodsListBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(CancelPayConsumer(goodsId))
    }

    /**
     * 取消支付唤起的对话框回调
     */
    class CancelPayConsumer(private val goodId: String) : Consumer<GoodsListBean> {
        override fun accept(goodsBean: GoodsListBean) {
            handleCancelPayGoods(goodsBean)
        }

        /**
         * This follows the same rules as the exit handler but saves to the goods-first slot.
         */
        private fun handleCancelPayGoods(goodsBean: GoodsListBean) {
            LogUtils.dTag("当前套餐信息", "aaaaa-取消支付", goodsBean.toJson())
            SalesDataStore.setGoodsFirst(goodsBean)
            val goodsType = goodsBean.goodsType ?: return

            CenterServicesUtils.startPayment(
                ActivityUtils.getTopActivity(), goodsBean.payType!!, goodId, goodsType,
                SubscribeRuleRecordCallback()
            )
        }

        /**
         * This fills the third subscribe-rule slot. Errors are only logged, leaving any earlier
         * rule in place.
         */
        class SubscribeRuleRecordCallback : LoadingCallback<SubscribeRuleBean> {

            override fun onSuccess(data: SubscribeRuleBean) {
                SalesDataStore.setSubscribeRuleThird(data)
                LogUtils.dTag("当前套餐信息", "1111", data.toJson())
            }

            override fun onError(e: Throwable) {
                LogUtils.dTag("当前套餐信息", "2222", e.toString())
            }

        }
    }

}
