package com.elvivan.lib_vip.utils

import android.content.Intent
import android.view.View
import app.user.UserInfoManager
import app.wxapi.WxApiManager
import com.elvivan.implement_module_scanner.ui.function.login.openMine
import com.elvivan.implement_module_scanner.ui.function.login.startToMainKept
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.lang.reflect.Proxy
import me.charity.wx.activity.WXPayEntryActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins
import testing.AppJob

/**
 * 开通会员 on the Mine tab opens the VIP centre with the gateway's packages; paying without the
 * agreement asks for it; paying by WeChat creates an order on the gateway that stays unpaid and the page
 * reports the failure. Only the test's own answer (memberFlag in the user info) makes the user a member,
 * which the Mine tab shows once the main screen is back.
 */
class VipCenterJobTest : AppJob() {
    @Test
    fun vipCentreFromMineListsThePackagesAndItsOrderStaysUnpaid() {
        // The test stands in for the WeChat app: it takes the pay request and reports it done, as WeChat does.
        var payRequest: PayReq? = null
        WxApiManager.api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            when (method.name) {
                "isWXAppInstalled" -> true
                "sendReq" -> { payRequest = args!![0] as? PayReq; true }
                "handleIntent" -> { (args!![1] as IWXAPIEventHandler).onResp(PayResp().apply { errCode = 0 }); true }
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as IWXAPI
        val main = startToMainKept()
        val mine = openMine(main.get())
        assertEquals("开通会员", mine.mBinding.openVip.text.toString())
        mine.mBinding.openVip.performClick()
        val page = open(nextStarted(VipCenterActivity::class.java.name)) as VipCenterActivity
        main.pause()
        waitFor("the packages") { page.packageAdapter.data.size == 2 && page.selectedRule != null }
        assertEquals(listOf("101", "102"), page.packageAdapter.data.map { it.id })
        png(page, "vip-centre")

        // Unticked, 立即开通 shows the agreement popup and hands nothing over.
        assertFalse(page.mBinding.paymentAgreementCheckbox.isSelected)
        page.mBinding.startPay.performClick()
        waitFor("the agreement popup") { page.paymentAgreementPopup.isShow }
        idle(1)
        png(page, "vip-agreement")
        assertNull(payRequest)
        page.paymentAgreementPopup.dismiss()

        page.mBinding.wxPayView.performClick()
        waitFor("the WeChat rule") { page.selectedRule?.payType == "wechat" }
        page.mBinding.paymentAgreementCheckbox.performClick()
        page.mBinding.startPay.performClick()
        waitFor("the hand-over to WeChat") { payRequest != null }
        Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent()).create()
        // The gateway keeps the order unpaid; after its status checks the page reports the failure and stays.
        waitFor("the failed payment") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        val orderId = payRequest!!.prepayId.removePrefix("prepay-")
        val status = OkHttpClient().newCall(Request.Builder().url("${gateway.baseUrl}/open/common/order/get/status/$orderId").build()).execute()
        assertEquals("unpaid", JsonParser.parseString(status.body!!.string()).asJsonObject["data"].asJsonObject["payStatus"].asString)
        assertFalse(UserInfoManager.isMember || page.isFinishing)

        // The test's paid answer: the user info reads memberFlag and an expiry date; back on the main screen, Mine shows the member.
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            if (chain.request().url.encodedPath != "/open/common/user/getUserInfo") return@addInterceptor response
            val body = JsonParser.parseString(response.body!!.string()).asJsonObject
            body["data"].asJsonObject.apply { addProperty("memberFlag", true); addProperty("expireDate", "2030-01-31 00:00:00") }
            response.newBuilder().body(body.toString().toResponseBody(response.body!!.contentType())).build()
        }.build())
        main.resume()
        waitFor("the member on Mine") { mine.mBinding.openVip.text.toString() == "续费会员" }
        assertEquals(listOf("超级会员", "到期时间：2030-01-31"), listOf(mine.mBinding.openSuperMember.text.toString(), mine.mBinding.vipDesc.text.toString()))
        assertEquals(View.GONE, mine.mBinding.quitLogin.visibility)
        WxApiManager.api = null
    }
}
