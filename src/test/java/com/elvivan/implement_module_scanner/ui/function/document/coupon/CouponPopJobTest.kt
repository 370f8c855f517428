package com.elvivan.implement_module_scanner.ui.function.document.coupon

import android.content.Intent
import android.view.View
import app.animation.ScanSettings
import app.brivetec.SalesDataStore
import app.imageloader.SwitchConfigManager
import app.user.UserInfoManager
import app.wxapi.WxApiManager
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.function.login.popups
import com.elvivan.implement_module_scanner.ui.function.login.startToMainKept
import com.google.gson.JsonParser
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.util.concurrent.atomic.AtomicInteger
import me.charity.wx.activity.WXPayEntryActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import rxhttp.RxHttpPlugins
import testing.AppJob

/**
 * J20 (coupon): with a gateway whose scene 9022 offers the coupon for 30 minutes, and the coupon popup of an
 * editor shown a minute ago, the main screen's countdown banner offers the coupon goods; its pay button
 * creates an order on the gateway and hands it to WeChat; the order stays unpaid and the offer stays open.
 */
class CouponPopJobTest : AppJob() {
    companion object {
        /** Shadows [AppJob.startGateway]: the same start, on a copy of the gateway's data with the coupon switched on. */
        @JvmStatic
        @BeforeClass
        fun startGateway() {
            val data = Files.createTempDirectory("gateway-data").toFile()
            File("stubs/gateway/data").listFiles()!!.forEach { it.copyTo(File(data, it.name)) }
            val materials = File(data, "materials.json")
            val json = JsonParser.parseString(materials.readText()).asJsonObject
            json.getAsJsonArray("9022")[0].asJsonObject.addProperty("routePath", "scanner://guide?goods_id=104&guide_num_max=3&countdown=30&stay_time=0")
            materials.writeText(json.toString())
            System.setProperty("gateway.data", data.path)
            AppJob.startGateway()
            System.clearProperty("gateway.data")
        }
    }

    @Test
    fun theBannerOffersTheGatewayCouponAndItsOrderStaysUnpaid() {
        var payRequest: PayReq? = null
        // The test stands in for the WeChat app: it takes the pay request and reports it done, as WeChat does.
        WxApiManager.api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            when (method.name) {
                "isWXAppInstalled" -> true
                "sendReq" -> { payRequest = args!![0] as? PayReq; true }
                "handleIntent" -> { (args!![1] as IWXAPIEventHandler).onResp(PayResp().apply { errCode = 0 }); true }
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as IWXAPI
        val statusQueries = AtomicInteger()
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor {
            if (it.request().url.encodedPath.startsWith("/open/common/order/get/status/")) statusQueries.incrementAndGet()
            it.proceed(it.request())
        }.build())
        // The coupon popup of an editor was shown a minute ago: its countdown runs on.
        ScanSettings.couponCountTime = System.currentTimeMillis() - 60_000

        val controller = startToMainKept()
        val main = controller.get()
        // the banner reads the coupon and goodsFirst; the offer and its pay button read goodsSecond and its rule
        waitFor("the coupon and its goods") { SalesDataStore.couponGuide != null && SalesDataStore.goodsFirst != null && SalesDataStore.goodsSecond != null && SalesDataStore.subscribeRuleSecond != null }
        // the banner is drawn when the main screen comes back, once its goods are in
        controller.pause().resume()
        assertEquals(View.VISIBLE, main.mBinding.groupCountDown.visibility)
        assertEquals("¥${SalesDataStore.goodsFirst!!.price}", main.mBinding.txtCountPrice.text.toString())
        idle(1)
        png(main, "coupon-banner")

        main.mBinding.btnCountDown.performClick()
        val page = open(nextStarted(CouponPopActivity::class.java.name))
        waitFor("the offer") { page.popups<BottomProXPopup>().any { it.isShow } }
        val offer = page.popups<BottomProXPopup>().first { it.isShow }
        png(page, "coupon-offer")
        val terms = offer.findViewById<android.widget.TextView>(R.id.txt_content).text.toString()
        assertTrue(terms, terms.contains("30元/1月")) // goods 104 of the gateway (sold through WeChat)

        offer.findViewById<View>(R.id.txt_next).performClick()
        waitFor("the hand-over to WeChat") { payRequest != null }
        Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent()).create()
        waitFor("the status checks") { statusQueries.get() >= SwitchConfigManager.aliPaySubscribeRequestCount }
        waitFor("the last check answered") { page.popups<LoadingPopupView>().none { it.isShow } }
        val orderId = payRequest!!.prepayId.removePrefix("prepay-")
        val answer = OkHttpClient().newCall(Request.Builder().url("${gateway.baseUrl}/open/common/order/get/status/$orderId").build()).execute()
        assertEquals("unpaid", JsonParser.parseString(answer.body!!.string()).asJsonObject["data"].asJsonObject["payStatus"].asString)
        assertFalse(UserInfoManager.isMember)
        // Unpaid, the offer stays open for another try.
        assertTrue(offer.isShow && !page.isFinishing)
        WxApiManager.api = null
    }
}
