package com.elvivan.lib_vip.utils

import android.content.Intent
import android.content.Context
import android.view.ViewGroup
import app.animation.ScanSettings
import app.brivetec.SalesDataStore
import app.file.injection.DocumentFragmentInjector
import app.imageloader.SwitchConfigManager
import app.mine.inject.MineFragmentMembersInjector
import com.elvivan.ar.activity.ARActivity
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.bean.ToolCommonBean
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.MainActivity_GeneratedInjector
import com.elvivan.implement_module_scanner.ui.MainPresenter
import com.elvivan.implement_module_scanner.ui.tab.home.HomeFragment
import com.elvivan.implement_module_scanner.ui.tab.home.HomePresenter
import com.elvivan.implement_module_scanner.ui.tab.mine.MineFragment
import com.elvivan.implement_module_scanner.ui.tab.mine.VipCenterPresenter as MinePresenter
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolsPresenter
import com.elvivan.implement_module_scanner.databinding.DialogRetainCouponNewBinding
import com.elvivan.implement_module_scanner.ui.vipcenter.retain.RetainCancelPayXPopup
import com.elvivan.implement_module_scanner.ui.vipcenter.retain.RetainNewXPopup
import com.elvivan.implement_module_scanner.ui.vipcenter.retain.RetainPopActivity
import com.elvivan.implement_module_scanner.ui.vipcenter.retain.RetainPopPresenter
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.google.ar.core.Session
import homeinject.HomeFragmentMembersInjector
import injection.RetainPopActivity_GeneratedInjector
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import toolinjection.ToolFragment_GeneratedInjector
import android.os.Looper
import android.view.View
import app.channel.RxHttpManager
import app.user.UserInfoManager
import app.wxapi.WxApiManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterPresenter
import com.elvivan.lib_vip.adapter.MemberPackageHorizontalAdapter
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mmkv.MMKV
import gateway.GatewayServer
import LanteFen.ServiceCenterApi
import app.config3.AppConfig
import me.charity.wx.activity.WXPayEntryActivity
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins
import testing.HiltTestApp
import vip.injection.VipCenterComponent
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * J20: the VIP centre lists the gateway's packages; paying without ticking the agreement shows the
 * agreement popup; paying creates an order on the gateway that stays unpaid; leaving unpaid shows
 * the retention popup; only the test's own paid answer makes the user a member and opens a VIP-only tool.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class VipCenterJobTest {
    private lateinit var gateway: GatewayServer

    /** The test's own billing answer: with [paid] set, the order status reads paid (the gateway stand-in always answers unpaid). */
    private object PaidAnswer : Interceptor {
        @Volatile var paid = false

        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            if (!paid || !chain.request().url.encodedPath.startsWith("/open/common/order/get/status/")) return response
            val body = JsonParser.parseString(response.body!!.string()).asJsonObject
            body["data"].asJsonObject.addProperty("payStatus", "paid")
            return response.newBuilder().body(body.toString().toResponseBody(response.body!!.contentType())).build()
        }
    }

    /** The order the app last placed with Alipay on the gateway: its id and goods id. */
    private object Orders : Interceptor {
        @Volatile var last: Pair<String, String>? = null

        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            if (chain.request().url.encodedPath == "/open/common/order/aliPayOrder") {
                val goods = JsonParser.parseString(Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()).asJsonObject
                val order = JsonParser.parseString(response.peekBody(Long.MAX_VALUE).string()).asJsonObject["data"].asJsonObject
                last = order["orderId"].asString to goods["goodsId"].asString
            }
            return response
        }
    }

    /** Stands in for the WeChat app: takes the pay request and answers through the pay entry screen. */
    private var payRequest: PayReq? = null

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        AppRoutes.register()
        ARouter.init(app)
        ServiceCenterApi.initServiceCenter(AppConfig())
        RxHttpManager.init(app)
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor(PaidAnswer).addInterceptor(Orders).build())
        PaidAnswer.paid = false
        Orders.last = null
        gateway = GatewayServer.start(0)
        RxHttpManager.baseUrl = gateway.baseUrl
        UserInfoManager.isMember = false
        listOf(
            VipCenterComponent::class.java, RetainPopActivity_GeneratedInjector::class.java, MainActivity_GeneratedInjector::class.java,
            HomeFragmentMembersInjector::class.java, DocumentFragmentInjector::class.java, ToolFragment_GeneratedInjector::class.java,
            MineFragmentMembersInjector::class.java,
        ).forEach { if (it !in HiltTestApp.injectors) HiltTestApp.injectors += it }
        HiltTestApp.onInject = {
            when (it) {
                is VipCenterActivity -> {
                    it.mPresenter = VipCenterPresenter()
                    it.memberPackageAdapter = MemberPackageHorizontalAdapter()
                }
                is RetainPopActivity -> it.mPresenter = RetainPopPresenter()
                is MainActivity -> it.mPresenter = MainPresenter()
                is HomeFragment -> it.mPresenter = HomePresenter()
                is ToolFragment -> it.mPresenter = ToolsPresenter()
                is MineFragment -> it.mPresenter = MinePresenter()
            }
        }
        WxApiManager.api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            when (method.name) {
                "isWXAppInstalled" -> true
                "sendReq" -> { payRequest = args!![0] as? PayReq; true }
                "handleIntent" -> {
                    (args!![1] as IWXAPIEventHandler).onResp(PayResp().apply { errCode = 0 })
                    true
                }
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as IWXAPI
    }

    @After
    fun tearDown() {
        WxApiManager.api = null
        SwitchConfigManager.vipJumpRoutePathBean = null
        gateway.stop()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** Opens the VIP centre and waits for the packages and the selected package's rule. */
    private fun openVipCentre(intent: Intent? = null): VipCenterActivity {
        val page = Robolectric.buildActivity(VipCenterActivity::class.java, intent).setup().get()
        waitFor("the packages") { page.packageAdapter.data.size == 2 }
        waitFor("the subscription rule") { page.selectedRule != null }
        return page
    }

    /** Ticks the agreement, pays by WeChat and lets WeChat report back; returns the order id. */
    private fun payByWechat(page: VipCenterActivity): String {
        page.mBinding.wxPayView.performClick()
        waitFor("the WeChat rule") { page.selectedRule?.payType == "wechat" }
        page.mBinding.paymentAgreementCheckbox.isSelected = true
        page.mBinding.startPay.performClick()
        waitFor("the hand-over to WeChat") { payRequest != null }
        Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent()).create()
        return payRequest!!.prepayId.removePrefix("prepay-")
    }

    private fun orderStatus(orderId: String): String {
        val answer = OkHttpClient().newCall(Request.Builder().url("${gateway.baseUrl}/open/common/order/get/status/$orderId").build()).execute()
        return JsonParser.parseString(answer.body!!.string()).asJsonObject["data"].asJsonObject["payStatus"].asString
    }

    @Test
    fun theVipCentreListsTheGatewayPackages() {
        val page = openVipCentre()
        assertEquals(listOf("101", "102"), page.packageAdapter.data.map { it.id })
        assertEquals("101", page.selectedGoods?.id)
    }

    @Test
    fun payingWithoutTheAgreementShowsThePromptAndTheOrderStaysUnpaid() {
        val page = openVipCentre()
        assertEquals(View.VISIBLE, page.mBinding.paymentAgreementCheckbox.visibility)
        assertFalse(page.mBinding.paymentAgreementCheckbox.isSelected)
        page.mBinding.startPay.performClick()
        waitFor("the agreement popup") { page.paymentAgreementPopup.isShow }
        assertEquals(null, payRequest)
        page.paymentAgreementPopup.dismiss()

        val orderId = payByWechat(page)
        // The gateway keeps the order unpaid; after its status checks the page reports the failure.
        waitFor("the failed payment") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertEquals("unpaid", orderStatus(orderId))
        assertFalse(UserInfoManager.isMember)
        assertFalse(page.isFinishing)
    }

    /**
     * Leaving unpaid, once a day: the exit retention page (scene 9080's offer) opens with its popup. Its pay button
     * orders the offer by Alipay; with no Alipay app the hand-over can't pay, the order stays unpaid and the
     * cancel-pay offer (scene 9079) follows.
     */
    @Test
    fun leavingUnpaidShowsTheRetentionPopupWhoseOrderStaysUnpaid() {
        SalesDataStore.retainInfoFirst = null
        SalesDataStore.goodsThird = null
        SalesDataStore.goodsFirst = null
        SalesDataStore.subscribeRuleFirst = null
        ScanSettings.retainDayTag = ""
        ScanSettings.retainCancelPayDayTag = ""
        val page = openVipCentre(Intent().putExtra("orderFrom", "Me_rights"))
        waitFor("the offers") { SalesDataStore.subscribeRuleFirst != null && SalesDataStore.goodsFirst != null }
        val retain = started { page.onBackPressedDispatcher.onBackPressed() }
        assertEquals(RetainPopActivity::class.java.name, retain.component?.className)
        assertFalse(page.isFinishing)

        val content = Robolectric.buildActivity(RetainPopActivity::class.java, retain).setup().get()
            .findViewById<ViewGroup>(android.R.id.content)
        fun <T> popup(type: Class<T>) = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance(type).singleOrNull()
        waitFor("the retention popup") { popup(RetainNewXPopup::class.java)?.isShow == true }
        val offer = DialogRetainCouponNewBinding.bind(popup(RetainNewXPopup::class.java)!!.popupImplView)
        offer.viewCheckExpand.performClick()
        // the Alipay SDK answers "repeated request" (5000) within 3 s of its last request, counted from start-up
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        offer.startPay.performClick()

        // the SDK can't pay without the Alipay app (4000); the page reports the failure and offers the cancel-pay goods
        waitFor("the cancel-pay offer") { popup(RetainCancelPayXPopup::class.java)?.isShow == true }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        val order = Orders.last!!
        assertEquals("103", order.second)
        assertEquals("unpaid", orderStatus(order.first))
        assertFalse(UserInfoManager.isMember)
    }

    /** ARCore present: its session opens. */
    @Implements(Session::class)
    class ArReady {
        @Implementation
        protected fun __constructor__(context: Context) {}
    }

    /** The AR tools are for members: unpaid the tool opens the VIP centre; after the test's paid answer it opens the AR screen. */
    @Test
    @Config(shadows = [ArReady::class], instrumentedPackages = ["com.google.ar.core"])
    fun aVipOnlyToolOpensOnlyAfterThePaidAnswer() {
        // the VIP page route, as the start-up stores it from the gateway (scene 1006)
        SwitchConfigManager.vipJumpRoutePathBean = ReloadingBean(routePath = "app://vip?routePath=/scanner/activity/VipCenterActivity")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.viewPager.setCurrentItem(2, false)
        waitFor("the tools tab") { main.supportFragmentManager.fragments.any { it is ToolFragment } }
        val tools = main.supportFragmentManager.fragments.filterIsInstance<ToolFragment>().single()
        val ar = ToolCommonBean(name = "AR测距", routePath = "/ar/activity/ARActivity", routeParamId = "type=1")

        val vip = started { tools.jumpToItem(ar) }
        assertEquals(VipCenterActivity::class.java.name, vip.component?.className)

        PaidAnswer.paid = true
        val page = openVipCentre(vip)
        payByWechat(page)
        waitFor("the paid order") { page.isFinishing }
        assertTrue(UserInfoManager.isMember)

        assertEquals(ARActivity::class.java.name, started { tools.jumpToItem(ar) }.component?.className)
    }

    /** The screen [action] starts. */
    private fun started(action: () -> Unit): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) continue
        action()
        shadowOf(Looper.getMainLooper()).idle()
        return app.nextStartedActivity
    }
}
