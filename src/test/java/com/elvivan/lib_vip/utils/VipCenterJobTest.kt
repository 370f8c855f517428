package com.elvivan.lib_vip.utils

import android.content.Intent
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
import com.google.gson.JsonObject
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
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins
import testing.HiltTestApp
import vip.injection.VipCenterComponent
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * J20: the VIP centre lists the gateway's packages; paying without ticking the agreement shows the
 * agreement popup; paying creates an order on the gateway that stays unpaid; only the test's own
 * paid answer makes the user a member.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class VipCenterJobTest {
    private lateinit var gateway: GatewayServer

    /**
     * Test-only layer over the gateway stand-in's answers: the packages carry the pay channels the
     * page filters by, the goods get a subscription rule with an agreement, the WeChat order carries
     * its pay parameters in payDetail, and [paid] turns the order status to paid. The stand-in itself always answers unpaid.
     */
    private object TestAnswers : Interceptor {
        @Volatile var paid = false

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            val path = request.url.encodedPath
            val rewrite: ((JsonObject) -> Unit)? = when {
                path == "/open/common/member/goodsList" -> { body ->
                    body["data"].asJsonArray.forEach { it.asJsonObject.addProperty("payType", "ali,wechat") }
                }
                path == "/open/common/member/getCompliance" -> { body -> body.add("data", rule(request)) }
                // The app reads the WeChat pay parameters from payDetail, as a JSON object.
                path == "/open/common/order/wechatPayOrder" -> { body ->
                    body["data"].asJsonObject.let { it.addProperty("payDetail", it.toString()) }
                }
                paid && path.startsWith("/open/common/order/get/status/") -> { body ->
                    body["data"].asJsonObject.addProperty("payStatus", "paid")
                }
                else -> null
            }
            rewrite ?: return response
            val body = JsonParser.parseString(response.body!!.string()).asJsonObject.also(rewrite)
            return response.newBuilder().body(body.toString().toResponseBody(response.body!!.contentType())).build()
        }

        private fun rule(request: Request) = JsonParser.parseString(
            """{"id":"${request.url.queryParameter("id")}","name":"自动续费","mode":0,"type":"${request.url.queryParameter("type")}",
               "afterText":"到期按{{price}}/{{period}}续费","renewSelect":0,"renewPop":1,"subPop":3,"subCount":0,
               "goodsId":"${request.url.queryParameter("id")}","gType":"${request.url.queryParameter("type")}",
               "payType":"${request.url.queryParameter("payType")}",
               "agreementInfoDTO":{"text":"我已阅读并同意","typeList":[{"type":"1","frontText":"《会员服务协议》"}]}}"""
        )
    }

    /** Stands in for the WeChat app: takes the pay request and answers through the pay entry screen. */
    private var payRequest: PayReq? = null

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        ARouter.init(app)
        ServiceCenterApi.initServiceCenter(AppConfig())
        RxHttpManager.init(app)
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor(TestAnswers).build())
        TestAnswers.paid = false
        gateway = GatewayServer.start(0)
        RxHttpManager.baseUrl = gateway.baseUrl
        UserInfoManager.isMember = false
        if (VipCenterComponent::class.java !in HiltTestApp.injectors) HiltTestApp.injectors += VipCenterComponent::class.java
        HiltTestApp.onInject = {
            if (it is VipCenterActivity) {
                it.mPresenter = VipCenterPresenter()
                it.memberPackageAdapter = MemberPackageHorizontalAdapter()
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
    private fun openVipCentre(): VipCenterActivity {
        val page = Robolectric.buildActivity(VipCenterActivity::class.java).setup().get()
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

    @Test
    fun onlyThePaidAnswerOfTheTestMakesTheUserAMember() {
        val page = openVipCentre()
        TestAnswers.paid = true
        payByWechat(page)
        waitFor("the paid order") { page.isFinishing }
        assertTrue(UserInfoManager.isMember)
    }
}
