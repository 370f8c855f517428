package com.elvivan.implement_module_scanner.ui.function.document.coupon

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.animation.ScanSettings
import app.brivetec.SalesDataStore
import app.imageloader.SwitchConfigManager
import app.user.UserInfoManager
import app.wxapi.WxApiManager
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditGaoQingFilterXpopup
import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity
import com.elvivan.implement_module_scanner.ui.function.login.popups
import com.elvivan.implement_module_scanner.ui.function.login.startToMainKept
import com.google.gson.JsonParser
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicInteger
import me.charity.wx.activity.WXPayEntryActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins
import testing.AppJob
import testing.ShadowGPUImage

/**
 * With the gateway's scene 9022 (the coupon goods, offered up to three times, a 30-minute countdown, a 3-second stay),
 * a new tourist whose page the multi-page editor enhances (the free HD) is offered the coupon once the stay is over; back on
 * the main screen, with no free HD left, the tourist who taps 智能高清 among a page's filters is offered it again; back on the
 * main screen the countdown banner offers the coupon goods; its pay button creates an order on the gateway and hands
 * it to WeChat; the order stays unpaid and the offer stays open.
 */
/** A new user's page enhanced in an editor: the coupon offered once scene 9022's stay is over, closed with 暂不需要. */
fun AppJob.closeHdCoupon() {
    val coupon = open(nextStarted(CouponPopActivity::class.java.name))
    waitFor("the HD coupon") { popup<CenterCouponXPopup>(coupon)?.isShow == true }
    popup<CenterCouponXPopup>(coupon)!!.findViewById<View>(R.id.tx_bottom_text).performClick()
}

@Config(shadows = [ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])
class CouponPopJobTest : AppJob() {
    @Test
    fun theEditorsCouponStartsTheBannerWhoseOrderStaysUnpaid() {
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
        System.setProperty("camera.stub.image", printedPage("page.png", "COUPON").path)

        val controller = startToMainKept()
        val main = controller.get()
        // the banner reads the coupon and goodsFirst; the offer and its pay button read goodsSecond and its rule
        waitFor("the coupon and its goods") { SalesDataStore.couponGuide != null && SalesDataStore.goodsFirst != null && SalesDataStore.goodsSecond != null && SalesDataStore.subscribeRuleSecond != null }
        waitFor("a new user") { ScanSettings.gqIsNew == 1 }
        val first = takePage(main)
        val leave = open(nextStarted(CouponPopActivity::class.java.name))
        waitFor("the leave-time coupon") { leave.popups<CenterCouponXPopup>().any { it.isShow } }
        png(leave, "coupon-leave")
        val center = leave.popups<CenterCouponXPopup>().single()
        assertEquals("今日后续扫描的文件默认为高清前效果", center.findViewById<TextView>(R.id.txt_other_count).text.toString())
        assertEquals(1, center.findViewById<TextView>(R.id.txt_pay).lineCount)
        center.findViewById<View>(R.id.tx_bottom_text).performClick()
        first.mBinding.ivBack.performClick()
        controller.pause().resume()
        waitFor("the free HD used") { ScanSettings.gqIsNew == 0 }
        val editor = takePage(main)
        editor.mBinding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor("the filters") { popup<PicEditGaoQingFilterXpopup>(editor) != null }
        idle(1)
        popup<PicEditGaoQingFilterXpopup>(editor)!!.findViewById<RecyclerView>(R.id.recyclerView).tap(1)
        val coupon = open(nextStarted(CouponPopActivity::class.java.name))
        waitFor("the coupon") { coupon.popups<BottomCouponXPopup>().any { it.isShow } }
        png(coupon, "coupon-editor")
        coupon.popups<BottomCouponXPopup>().single().findViewById<View>(R.id.img_close).performClick()
        // the banner is drawn when the main screen comes back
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

    /** 拍照 from the main screen: the page taken opens in the multi-page editor, which enhances it. */
    private fun takePage(main: MainActivity): PicEditMutipleNewActivity {
        main.mBinding.btnCamera.performClick()
        val hub = open(nextStarted(CameraExActivity::class.java.name)) as CameraExActivity
        hub.mBinding.takePhoto.performClick()
        val editor = open(nextStarted(PicEditMutipleNewActivity::class.java.name)) as PicEditMutipleNewActivity
        waitFor("the HD page") { editor.adapter?.data?.size == 2 && !editor.adapter!!.data[0].gaoqingPath.isNullOrEmpty() }
        return editor
    }
}
