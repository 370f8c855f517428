/*
 * MainPresenter loads remote configuration for the scanner UI and stores it in the shared holders
 * ScanSettings and SalesDataStore. Each onAction method sends an RxHttp GET, usually with a fixed
 * sceneId, and binds it to the view's lifecycle. A consumer then copies fields from the response
 * into those holders. Retain and coupon configs start a goods-detail lookup, and that lookup calls
 * ServiceCenterApi.purchaseGoods, whose callback stores a subscribe rule. Every subscribe passes
 * an empty error lambda, so a failed request leaves earlier stored values as they were.
 */
package com.elvivan.implement_module_scanner.ui

import app.animation.QueryParser
import app.animation.ScanSettings
import app.servicecenter.ServiceCenterApi
import app.brivetec.SalesDataStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.elvivan.implement_module_scanner.bean.BgColor
import com.elvivan.implement_module_scanner.bean.ClothesCategoryBean
import com.elvivan.implement_module_scanner.bean.IdentBean
import com.elvivan.module.bean.ArCoreApkBean
import com.elvivan.module.bean.CountBean
import com.elvivan.module.bean.CouponGuideBean
import com.elvivan.module.bean.GaoQingConfigBean
import com.elvivan.module.bean.GaoqConfigBean
import com.elvivan.module.bean.GuideInfo
import com.elvivan.module.bean.IdentifyBean
import com.elvivan.module.bean.PopInfo
import com.elvivan.module.bean.RetainConfigBean
import com.elvivan.module.bean.RetainInfo
import com.elvivan.module.bean.ShareConfigBean
import com.elvivan.module.bean.UserStatusBean
import com.elvivan.module.bean.VipCenterConfigBean
import com.elvivan.module.common.bean.VIPPackageBean
import json.JsonUtil
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import rxutil.bindLifecycle
import integral.LoadingCallback
import mvpbase.BasePresenterImpl
import rxhttp.wrapper.param.RxHttp

/**
 * Every onAction method calls view.bindLifecycleOwner(), so a view must be attached before any of
 * them runs.
 */
class MainPresenter @Inject constructor() : BasePresenterImpl<UiCallbacks.BaseCallback>(),
    UiCallbacks.ItemCallback {
    override fun onActionOne() {
        // The new-user status fills ScanSettings.gqIsNew and gqHaveNum through UserStatusConsumer.
        RxHttp.get("/open/scan/task/new/user").toObservableResponse(UserStatusBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(UserStatusConsumer, {})
    }

    override fun onActionTwo() {
        // Only the first ArCoreApkBean in the returned list is read by ArSceneConsumer.
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", 9013)
            .toObservableResponseList(ArCoreApkBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(ArSceneConsumer, {})
    }

    override fun onActionThree() {
        // GaoQingConfigConsumer reads only the first entry, to set ScanSettings.gqSwitch.
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", 9070)
            .toObservableResponseList(GaoQingConfigBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(GaoQingConfigConsumer, {})
    }

    override fun onActionFour() {
        // The goods id from the first config entry feeds both RetainInfo and the goods lookup. An
        // empty list makes list[0] throw, so nothing is stored and no lookup follows.
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", 9080)
            .toObservableResponseList(RetainConfigBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ list: List<RetainConfigBean> ->
                val retainConfigBean = list[0]
                // The RetainInfo uses a fresh VIPPackageBean with status 99 and the fixed string
                // "ali". Its other fields come from the config entry.
                SalesDataStore.retainInfoFirst = RetainInfo(
                    retainConfigBean.getGoodsId().toLong(),
                    VIPPackageBean().also { it.status = 99 },
                    retainConfigBean.coverImage,
                    retainConfigBean.getButtonTxt(),
                    "ali",
                    retainConfigBean.getPopCountCold(),
                    retainConfigBean.getPopCountNormal(),
                    retainConfigBean.getOriginalPrice(),
                )

                // retainInfoFirst is assigned before the lookup starts, so it is kept even if the
                // goods request fails. The lookup fills goodsThird and, after a purchaseGoods
                // success, subscribeRuleFirst.
                fetchGoodsForDirectExit(retainConfigBean.getGoodsId())
            }, {})
    }

    override fun onActionFive() {
        // This categories request and the ident request below run independently. Either one can
        // finish first.
        RxHttp.get("/open/common/scene/query/category/material")
            .add("sceneId", 9042)
            .toObservableResponseList(ClothesCategoryBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(ClothesCategoriesConsumer, {})

        // The bg-color request is sent only after this ident list has been serialized.
        // BgColorsConsumer reads mTakeIdentJson back, so the ident data has to be in place first.
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", 9040)
            .toObservableResponseList(IdentBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ identBeans ->
                ScanSettings.mTakeIdentJson = JsonUtil.toJson(identBeans)
                // Because this request is nested in the ident callback, it is never sent when the
                // ident request fails.
                RxHttp.get("/open/common/scene/material/list")
                    .add("sceneId", 9041)
                    .toObservableResponseList(BgColor::class.java)
                    .bindLifecycle(view.bindLifecycleOwner())
                    .subscribe(BgColorsConsumer, {})
            }, {})
    }

    override fun onActionSix() {
        // ShareConfigConsumer copies the first entry's watermark and share fields into
        // ScanSettings.
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", 9038) //轉發配置
            .toObservableResponseList(ShareConfigBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(ShareConfigConsumer, {})
    }

    override fun onActionSeven() {
        // The first entry is used to build the coupon guide and to start a goods lookup that fills
        // goodsSecond and subscribeRuleSecond.
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", 9022) //引导层优惠券
            .toObservableResponseList(GaoqConfigBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ gaoqConfigBeans ->
                val gaoqConfigBean = gaoqConfigBeans[0]
                // The GuideInfo gets an empty VIPPackageBean. The real goods detail is fetched
                // separately by fetchGoodsForPurchase.
                val guideInfo = GuideInfo(
                    gaoqConfigBean.goodsId, VIPPackageBean(), gaoqConfigBean.coverImage, gaoqConfigBean.subplot
                )
                val stayTime = gaoqConfigBean.stayTime

                // guide_switch is fixed at 1. stayTime is used twice, as its own field and as the
                // second PopInfo argument.
                SalesDataStore.couponGuide = CouponGuideBean(
                    guideInfo,
                    gaoqConfigBean.guideNumMax,
                    guide_switch = 1,
                    stayTime,
                    gaoqConfigBean.countDown,
                    PopInfo(1, stayTime),
                )

                // goodsId is turned into a String here because the goods-detail methods take their
                // id as a String.
                fetchGoodsForPurchase(gaoqConfigBean.goodsId.toString())
            }, {})
    }

    override fun onActionEight() {
        // VipCenterConfigConsumer copies the first entry's fields into the ScanSettings vip*
        // settings.
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", 1007) //vip配置
            .toObservableResponseList(VipCenterConfigBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(VipCenterConfigConsumer, {})
    }


    override fun onActionNine() {
        // IdentifyConsumer stores the whole list as JSON in ScanSettings.identifyRedyJson.
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", 9023)
            .toObservableResponseList(IdentifyBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(IdentifyConsumer, {})
    }

    override fun onActionTen() {
        // This uses the category endpoint, as onActionFive does. CountConsumer stores the whole
        // list as JSON.
        RxHttp.get("/open/common/scene/query/category/material")
            .add("sceneId", 9034)
            .toObservableResponseList(CountBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(CountConsumer, {})
    }

    override fun onActionEleven() {
        RxHttp.get("/open/common/scene/material/list")
            .add("sceneId", 9079)
            .toObservableResponseList(RetainConfigBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({ list: List<RetainConfigBean> ->
                val retainConfigBean = list[0]
                // This follows the same steps as onActionFour, but it stores retainInfoSecond and
                // goes to the cancel-pay lookup. That lookup fills goodsFirst and
                // subscribeRuleThird.
                SalesDataStore.retainInfoSecond = RetainInfo(
                    retainConfigBean.getGoodsId().toLong(),
                    VIPPackageBean().also { it.status = 99 },
                    retainConfigBean.coverImage,
                    retainConfigBean.getButtonTxt(),
                    "ali",
                    retainConfigBean.getPopCountCold(),
                    retainConfigBean.getPopCountNormal(),
                    retainConfigBean.getOriginalPrice(),
                )

                fetchGoodsForCancelPay(retainConfigBean.getGoodsId())
            }, {})
    }

    // 获取指定套餐信息并处理直接退出流程
    fun fetchGoodsForDirectExit(goodId: String) {
        // type is fixed at 1. The consumer receives goodId because purchaseGoods needs it and no
        // id is read from the response.
        RxHttp.get("/open/common/member/goodsDetail")
            .add("id", goodId)
            .add("type", 1)
            .toObservableResponse(GoodsListBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(DirectExitGoodsConsumer(goodId), {})
    }

    // 用户状态配置回调
    private object UserStatusConsumer : Consumer<UserStatusBean> {
        /**
         * RxJava calls this with each emitted UserStatusBean. The single-response request emits
         * once.
         */
        override fun accept(data: UserStatusBean) {
            handleUserStatus(data)
        }

        private fun handleUserStatus(userStatus: UserStatusBean) {
            // The strings are log tags and markers. Only the two status fields carry data.
            LogUtils.d(
                "智能高清弹窗",
                "-1-1-1-1",
                userStatus.newUser,
                userStatus.remainderCount
            )
            // A newUser value of true is stored as 1, and false as 0.
            ScanSettings.gqIsNew = if (userStatus.newUser) 1 else 0
            // A remainderCount of -1 is read as no limit. For example, -1 becomes 2147483647
            // (Int.MAX_VALUE), while 5 stays 5.
            ScanSettings.gqHaveNum =
                if (userStatus.remainderCount == -1) Int.MAX_VALUE else userStatus.remainderCount
        }
    }

    // 直接退出套餐信息回调
    private class DirectExitGoodsConsumer(private val goodsId: String) : Consumer<GoodsListBean> {
        override fun accept(data: GoodsListBean) {
            handleGoodsDetail(data)
        }

        /**
         * The goods detail is stored before any purchase call. If goodsType is null, storing
         * goodsThird is the only effect.
         */
        private fun handleGoodsDetail(goodsDetail: GoodsListBean) {
            LogUtils.d("当前套餐信息", "0000-直接退出", JsonUtil.toJson(goodsDetail))
            SalesDataStore.goodsThird = goodsDetail
            // purchaseGoods is run against the current top activity. A null payType throws at the
            // !! before purchaseGoods is called.
            goodsDetail.goodsType?.let { goodsType ->
                ServiceCenterApi.purchaseGoods(
                    ActivityUtils.getTopActivity(),
                    goodsDetail.payType!!, goodsId, goodsType,
                    DirectExitSubscriber(),
                )
            }
        }

        // 直接退出支付回调
        private class DirectExitSubscriber : LoadingCallback<SubscribeRuleBean> {
            /**
             * Errors are only logged, so subscribeRuleFirst keeps its previous value.
             */
            override fun onError(throws: Throwable) {
                LogUtils.d("当前套餐信息", "2222", throws.toString())
            }

            override fun onSuccess(ruleBean: SubscribeRuleBean) {
                SalesDataStore.subscribeRuleFirst = ruleBean
                LogUtils.d("当前套餐信息", "1111", JsonUtil.toJson(ruleBean))
            }
        }
    }

    // 获取指定套餐信息并处理取消支付流程
    fun fetchGoodsForCancelPay(goodId: String) {
        // This is the same request as fetchGoodsForDirectExit. Only the consumer differs, and so
        // do the SalesDataStore fields it fills.
        RxHttp.get("/open/common/member/goodsDetail")
            .add("id", goodId)
            .add("type", 1)
            .toObservableResponse(GoodsListBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(CancelPayGoodsConsumer(goodId), {})
    }

    fun fetchGoodsForPurchase(goodId: String) {
        // The coupon-guide path from onActionSeven uses this lookup. PurchaseGoodsConsumer fills
        // goodsSecond and then subscribeRuleSecond.
        RxHttp.get("/open/common/member/goodsDetail")
            .add("id", goodId)
            .add("type", 1)
            .toObservableResponse(GoodsListBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(PurchaseGoodsConsumer(goodId), {})
    }

    // 取消支付配置回调
    private class CancelPayGoodsConsumer(private val goodsId: String) : Consumer<GoodsListBean> {
        override fun accept(data: GoodsListBean) {
            handleGoodsDetail(data)
        }

        /**
         * goodsFirst is stored before the goodsType check. The purchase call and its rule callback
         * happen only when goodsType is non-null.
         */
        private fun handleGoodsDetail(goodsDetail: GoodsListBean) {
            LogUtils.d("当前套餐信息", "0000-取消支付", JsonUtil.toJson(goodsDetail))
            SalesDataStore.goodsFirst = goodsDetail
            goodsDetail.goodsType?.let { goodsType ->
                ServiceCenterApi.purchaseGoods(
                    ActivityUtils.getTopActivity(),
                    goodsDetail.payType!!, goodsId, goodsType,
                    CancelPaySubscriber(),
                )
            }
        }

        // 取消支付的回调处理
        private class CancelPaySubscriber : LoadingCallback<SubscribeRuleBean> {
            override fun onError(throws: Throwable) {
                LogUtils.d("当前套餐信息", "2222", throws.toString())
            }

            override fun onSuccess(ruleBean: SubscribeRuleBean) {
                SalesDataStore.subscribeRuleThird = ruleBean
                LogUtils.d("当前套餐信息", "1111", JsonUtil.toJson(ruleBean))
            }
        }
    }

    // AR 配置回调
    private object ArSceneConsumer : Consumer<List<ArCoreApkBean>> {
        override fun accept(data: List<ArCoreApkBean>) {
            handleArSceneConfig(data)
        }

        private fun handleArSceneConfig(scenes: List<ArCoreApkBean>) {
            // arcorecode is always overwritten from the first entry, even when its name is null.
            ScanSettings.arcorecode = scenes[0].name
            val content = scenes[0].content
            // A null content leaves the earlier arcoreUrl unchanged instead of clearing it.
            if (content != null) {
                ScanSettings.arcoreUrl = content
            }
        }
    }

    // 高清配置回调
    private object GaoQingConfigConsumer : Consumer<List<GaoQingConfigBean>> {
        override fun accept(data: List<GaoQingConfigBean>) {
            handleGaoQingConfig(data)
        }

        private fun handleGaoQingConfig(configs: List<GaoQingConfigBean>) {
            // Only the first config entry's switch value is read. Any later entries are ignored.
            ScanSettings.gqSwitch = configs[0].getSwitch()
        }
    }

    // VIP 中心配置回调
    private object VipCenterConfigConsumer : Consumer<List<VipCenterConfigBean>> {
        override fun accept(data: List<VipCenterConfigBean>) {
            handleVipCenterConfig(data)
        }

        private fun handleVipCenterConfig(configs: List<VipCenterConfigBean>) {
            // Seven vip* settings are copied from this single entry. An empty list throws before
            // any of them changes.
            val config = configs[0]
            ScanSettings.vipSubplot = config.subplot
            ScanSettings.vipVideoUrl = config.coverImage
            ScanSettings.vipQyImages = config.multipleMaterialUrl
            ScanSettings.vipSingleImg = config.singleImg
            ScanSettings.vipSingleDes = config.singleDes
            ScanSettings.vipCoverImageLianhe = config.lianheImg
            ScanSettings.vipVideoUrlLianhe = config.lianheVideo
        }
    }

    // 分享配置回调
    private object ShareConfigConsumer : Consumer<List<ShareConfigBean>> {
        override fun accept(data: List<ShareConfigBean>) {
            handleShareConfig(data)
        }

        /**
         * Five share and watermark settings come from the first entry. None is written when the
         * list is empty.
         */
        private fun handleShareConfig(configs: List<ShareConfigBean>) {
            val config = configs[0]
            ScanSettings.watermarkDes = config.getWaterDes()
            ScanSettings.watermarkVipDes = config.getVIPWaterDes()
            ScanSettings.shareGuideNum = config.getShareGuideNum()
            ScanSettings.sharePicNum = config.getShareMaxNum()
            ScanSettings.shareTxt = config.getShareTxt()
        }
    }

    // 衣装分类列表回调
    private object ClothesCategoriesConsumer : Consumer<List<ClothesCategoryBean>> {
        override fun accept(data: List<ClothesCategoryBean>) {
            handleClothesCategories(data)
        }

        private fun handleClothesCategories(categories: List<ClothesCategoryBean>) {
            // Each material's x and y are filled in place before the list is serialized. The
            // stored JSON therefore includes the parsed coordinates.
            for (category in categories) {
                for (material in category.materials) {
                    // routeParamId is parsed once for X and again for Y. A missing key throws at
                    // !!, a non-String value fails the cast, and non-numeric text fails toInt. If
                    // the parse yields X "10" and Y "20", x becomes 10 and y becomes 20.
                    material.x = (QueryParser.parseQuery(material.routeParamId)["X"]!! as String).toInt()
                    material.y = (QueryParser.parseQuery(material.routeParamId)["Y"]!! as String).toInt()
                }
            }
            // Only fully processed categories reach this line. An exception above leaves
            // mClothesCategoryJson as it was.
            ScanSettings.mClothesCategoryJson = JsonUtil.toJson(categories)
        }
    }

    // 识别配置回调
    private object IdentifyConsumer : Consumer<List<IdentifyBean>> {
        override fun accept(data: List<IdentifyBean>) {
            handleIdentifyConfig(data)
        }

        private fun handleIdentifyConfig(identifyConfigs: List<IdentifyBean>) {
            // The whole list is stored as one JSON string. It is logged right after being set.
            ScanSettings.identifyRedyJson = JsonUtil.toJson(identifyConfigs)
            LogUtils.d("垃圾毛病", ScanSettings.identifyRedyJson)
        }
    }

    // 计数配置回调
    private object CountConsumer : Consumer<List<CountBean>> {
        override fun accept(data: List<CountBean>) {
            handleCountConfig(data)
        }

        private fun handleCountConfig(countConfigs: List<CountBean>) {
            // The full list is kept as JSON under coutRedyJson. No entry is read individually.
            ScanSettings.coutRedyJson = JsonUtil.toJson(countConfigs)
        }
    }

    // 背景色回调
    private object BgColorsConsumer : Consumer<List<BgColor>> {
        override fun accept(data: List<BgColor>) {
            handleBgColors(data)
        }

        private fun handleBgColors(bgColors: List<BgColor>) {
            // This reads back the ident JSON written in onActionFive's ident callback. That write
            // always happens before this request is sent, so the JSON is present.
            val identBeans: List<IdentBean> = JsonUtil.fromJson(
                ScanSettings.mTakeIdentJson, object : TypeToken<List<IdentBean>>() {}.type
            )
            // Every IdentBean gets the same bgColors list. Two idents and three colors give two
            // idents that each hold those three colors.
            for (identBean in identBeans) {
                identBean.bg_color = bgColors
            }
            // The merged idents replace the earlier JSON, so mTakeIdentJson ends up holding idents
            // together with their background colors.
            ScanSettings.mTakeIdentJson = JsonUtil.toJson(identBeans)
        }
    }

    // 优惠券引导配置回调
    private class PurchaseGoodsConsumer(private val goodsId: String) : Consumer<GoodsListBean> {

        override fun accept(data: GoodsListBean) {
            handleGoodsDetail(data)
        }

        /**
         * This is the third copy of the goods-detail handling. It differs only in the log marker
         * and in writing goodsSecond and subscribeRuleSecond.
         */
        private fun handleGoodsDetail(goodsDetail: GoodsListBean) {
            LogUtils.d("当前套餐信息", "0000", JsonUtil.toJson(goodsDetail))
            SalesDataStore.goodsSecond = goodsDetail
            // Without a goodsType no purchase call is made, and subscribeRuleSecond keeps its
            // earlier value.
            goodsDetail.goodsType?.let { goodsType ->
                ServiceCenterApi.purchaseGoods(
                    ActivityUtils.getTopActivity(),
                    goodsDetail.payType!!, goodsId, goodsType,
                    PurchaseSubscriber()
                )
            }
        }

        // 购买引导的回调处理
        private class PurchaseSubscriber : LoadingCallback<SubscribeRuleBean> {
            override fun onError(throws: Throwable) {
                LogUtils.d("当前套餐信息", "2222", throws.toString())
            }

            /**
             * The coupon-guide path pairs goodsSecond with subscribeRuleSecond.
             */
            override fun onSuccess(ruleBean: SubscribeRuleBean) {
                SalesDataStore.subscribeRuleSecond = ruleBean
                LogUtils.d("当前套餐信息", "1111", JsonUtil.toJson(ruleBean))
            }
        }
    }
}
