package me.charity.wx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.channel.RxHttpHeader
import app.user.UserInfoManager
import app.wxapi.WxApiManager
import com.elvivan.implement_module_scanner.ui.function.login.LoginActivity
import com.elvivan.implement_module_scanner.ui.function.login.openMine
import com.elvivan.implement_module_scanner.ui.function.login.popups
import com.elvivan.implement_module_scanner.ui.function.login.startToMainKept
import com.elvivan.lib_login.R
import com.elvivan.lib_login.widget.dialog.CSMobileLoginXPopup
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppJob

/**
 * WeChat login from the Mine tab: the SDK gets the auth request, WeChat's answer comes back through
 * WXEntryActivity, the gateway signs in a user without a phone; the phone the bind popup asks for ends the
 * login, and the Mine tab shows it.
 */
class WechatLoginJobTest : AppJob() {
    @Test
    fun wechatLoginThenPhoneBindingShowsThePhoneOnMine() {
        val main = startToMainKept()
        val tourist = UserInfoManager.userId
        val mine = openMine(main.get())
        mine.mBinding.tvLogin.performClick()
        val login = open(nextStarted(LoginActivity::class.java.name)) as LoginActivity
        main.pause()
        val wechat = login.mBinding.normalLogin.wechatLogin

        // No WeChat on this device: the SDK says so and nothing is sent.
        wechat.performClick()
        idle(1)
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())

        // The test stands in for the WeChat app: it takes the auth request; its answer arrives as WeChat starts the entry page.
        var request: SendAuth.Req? = null
        WxApiManager.api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            when (method.name) {
                "isWXAppInstalled" -> true
                "sendReq" -> { request = args!![0] as SendAuth.Req; true }
                // an auth answer is rebuilt from the intent's extras and handed on, as the SDK does
                "handleIntent" -> { (args!![1] as IWXAPIEventHandler).onResp(SendAuth.Resp((args[0] as Intent).extras)); true }
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as IWXAPI
        wechat.performClick()
        assertEquals("snsapi_userinfo", request!!.scope)
        val answer = Bundle().also { SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-1"; state = request!!.state }.toBundle(it) }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, Intent().putExtras(answer)).setup().get()
        assertTrue(entry.isFinishing)

        waitFor("the WeChat user") { UserInfoManager.userId !in listOf(0L, tourist) }
        assertEquals(4, UserInfoManager.userLoginType)
        assertTrue(RxHttpHeader.userToken!!.startsWith("wx-"))
        // A WeChat user without a phone is asked to bind one; the login screen stays until then.
        waitFor("the bind-phone popup") { login.popups<CSMobileLoginXPopup>().any { it.isShow } }
        assertFalse(login.isFinishing)
        val popup = login.popups<CSMobileLoginXPopup>().single()
        png(login, "bind-phone")

        popup.findViewById<EditText>(R.id.mobile_input).setText("13900139000")
        popup.findViewById<View>(R.id.send_sms_code).performClick()
        waitFor("the countdown") { !popup.findViewById<View>(R.id.send_sms_code).isEnabled }
        popup.findViewById<View>(R.id.user_agreement).performClick()
        // A wrong code is refused: the popup and the login screen stay.
        popup.findViewById<EditText>(R.id.sms_code_input).setText("12")
        popup.findViewById<View>(R.id.mobile_login).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertTrue(popup.isShow && !login.isFinishing)
        popup.findViewById<EditText>(R.id.sms_code_input).setText("1234")
        popup.findViewById<View>(R.id.mobile_login).performClick()
        waitFor("the end of the login") { login.isFinishing }
        assertEquals(listOf("手机号绑定成功", Activity.RESULT_OK), listOf(ShadowToast.getTextOfLatestToast(), shadowOf(login).resultCode))
        assertEquals(listOf("13900139000", 2), listOf(UserInfoManager.mobile, UserInfoManager.userLoginType))

        // Back on the main screen, Mine shows the bound phone.
        main.resume()
        waitFor("the phone on Mine") { mine.mBinding.userName.text.toString() == "13900139000" }
        assertEquals(View.INVISIBLE, mine.mBinding.tvLogin.visibility)
        WxApiManager.api = null
    }
}
