package com.elvivan.lib_vip.activity

import app.brivetec.SalesDataStore
import app.user.UserInfoManager
import com.elvivan.implement_module_scanner.databinding.DialogRetainCancelPayBinding
import com.elvivan.implement_module_scanner.databinding.DialogRetainCouponNewBinding
import com.elvivan.implement_module_scanner.ui.function.login.popups
import com.elvivan.implement_module_scanner.ui.function.login.startToMainKept
import com.elvivan.implement_module_scanner.ui.tab.home.HomeFragment
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity
import com.elvivan.implement_module_scanner.ui.vipcenter.retain.RetainCancelPayXPopup
import com.elvivan.implement_module_scanner.ui.vipcenter.retain.RetainNewXPopup
import com.elvivan.implement_module_scanner.ui.vipcenter.retain.RetainPopActivity
import com.google.gson.JsonParser
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins
import testing.AppJob

/**
 * The VIP pages besides the VIP centre's own pay flow: the home screen's VIP icon opens the VIP centre;
 * leaving it unpaid (once a day) opens the exit retention page with the offer of scene 9080; its Alipay order
 * stays unpaid (no Alipay app here) and the cancel-pay offer of scene 9079 follows.
 */
class VipPagesJobTest : AppJob() {
    @Test
    fun leavingTheVipCentreUnpaidOffersTheRetentionGoods() {
        // The order the page places with Alipay on the gateway: its id and goods id.
        var order: Pair<String, String>? = null
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            if (chain.request().url.encodedPath == "/open/common/order/aliPayOrder") {
                val goods = JsonParser.parseString(Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()).asJsonObject
                val data = JsonParser.parseString(response.peekBody(Long.MAX_VALUE).string()).asJsonObject["data"].asJsonObject
                order = data["orderId"].asString to goods["goodsId"].asString
            }
            response
        }.build())
        val main = startToMainKept().get()
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mBinding.ivVip.performClick()
        val page = open(nextStarted(VipCenterActivity::class.java.name)) as VipCenterActivity
        waitFor("the packages") { page.packageAdapter.data.isNotEmpty() }
        // the two retention offers (scenes 9080 and 9079) come from their own answers, in any order
        waitFor("the retention offers") { SalesDataStore.run { goodsThird != null && subscribeRuleFirst != null && goodsFirst != null && subscribeRuleThird != null } }

        page.onBackPressedDispatcher.onBackPressed()
        val retain = open(nextStarted(RetainPopActivity::class.java.name))
        assertFalse(page.isFinishing)
        waitFor("the retention popup") { retain.popups<RetainNewXPopup>().any { it.isShow } }
        png(retain, "vip-retain")
        val offer = DialogRetainCouponNewBinding.bind(retain.popups<RetainNewXPopup>().single().popupImplView)
        offer.viewCheckExpand.performClick()
        // the Alipay SDK answers "repeated request" within 3 s of its last request, counted from start-up
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        offer.startPay.performClick()

        // The SDK can't pay without the Alipay app; the page reports the failure and offers the cancel-pay goods.
        waitFor("the cancel-pay offer") { retain.popups<RetainCancelPayXPopup>().any { it.isShow } }
        png(retain, "vip-retain-cancel-pay")
        assertEquals("￥30", DialogRetainCancelPayBinding.bind(retain.popups<RetainCancelPayXPopup>().single().popupImplView).originalPriceOne.text.toString())
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertEquals("103", order!!.second)
        val status = OkHttpClient().newCall(Request.Builder().url("${gateway.baseUrl}/open/common/order/get/status/${order!!.first}").build()).execute()
        assertEquals("unpaid", JsonParser.parseString(status.body!!.string()).asJsonObject["data"].asJsonObject["payStatus"].asString)
        assertFalse(UserInfoManager.isMember)
    }
}
