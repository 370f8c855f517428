package me.charity.wx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import ads.event.AdEvent
import app.channel.RxHttpHeader
import app.channel.RxHttpManager
import app.login.inject.LoginActivityMembersInjector
import app.user.UserInfoManager
import app.wxapi.WxApiManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.implement_module_scanner.ui.function.login.LoginActivity
import com.elvivan.lib_login.R
import com.elvivan.lib_login.widget.dialog.CSMobileLoginXPopup
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mmkv.MMKV
import gateway.GatewayServer
import java.lang.reflect.Proxy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import testing.HiltTestApp

/** J21/J27: WeChat login from the login screen: the SDK gets the auth request, WeChat's answer comes back through WXEntryActivity, the gateway signs the user in; the phone the popup then asks for ends the login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class WechatLoginJobTest {
    private lateinit var gateway: GatewayServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        ARouter.init(app)
        RxHttpManager.init(app)
        gateway = GatewayServer.start(0)
        RxHttpManager.baseUrl = gateway.baseUrl
        if (LoginActivityMembersInjector::class.java !in HiltTestApp.injectors) HiltTestApp.injectors += LoginActivityMembersInjector::class.java
        WxApiManager.api = null
    }

    @After
    fun tearDown() {
        WxApiManager.api = null
        gateway.stop()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    @Test
    fun wechatAnswerThroughTheEntryPageStoresTheUserAndThePhoneAskedForEndsTheLogin() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val wechat = screen.mBinding.normalLogin.wechatLogin

        // No WeChat on this device: the SDK says so and nothing is sent.
        wechat.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())

        // WeChat installed: the auth request is handed over; its answer arrives as WeChat starts the entry page.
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

        waitFor("the stored user") { UserInfoManager.userId != 0L }
        assertEquals(4, UserInfoManager.userLoginType)
        assertTrue(RxHttpHeader.userToken!!.startsWith("wx-"))
        assertFalse(UserInfoManager.isMember)
        // A WeChat user without a phone is asked to bind one; the login screen ends from that popup.
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        waitFor("the bind-phone popup") { (0 until content.childCount).any { (content.getChildAt(it) as? CSMobileLoginXPopup)?.isShow == true } }
        assertFalse(screen.isFinishing)

        // Phone, code and agreement in the popup (no one-key here): its loginType 3 signs in with the phone (smsLogin), then the login screen ends with the login event.
        val popup = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<CSMobileLoginXPopup>().single()
        popup.findViewById<EditText>(R.id.mobile_input).setText("13900139000")
        popup.findViewById<View>(R.id.send_sms_code).performClick()
        waitFor("the countdown") { !popup.findViewById<View>(R.id.send_sms_code).isEnabled }
        popup.findViewById<View>(R.id.user_agreement).performClick()
        // A wrong code is refused: the popup and the login screen stay.
        popup.findViewById<EditText>(R.id.sms_code_input).setText("12")
        popup.findViewById<View>(R.id.mobile_login).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertTrue(popup.isShow && !screen.isFinishing)
        popup.findViewById<EditText>(R.id.sms_code_input).setText("1234")
        val events = LoginEvents().also { EventBus.getDefault().register(it) }
        popup.findViewById<View>(R.id.mobile_login).performClick()
        waitFor("the end of the login") { screen.isFinishing }
        EventBus.getDefault().unregister(events)
        assertEquals(listOf("13900139000", 2), listOf(UserInfoManager.mobile, UserInfoManager.userLoginType))
        assertEquals(listOf("手机号绑定成功", Activity.RESULT_OK, listOf("EventLogin_1")), listOf(ShadowToast.getTextOfLatestToast(), shadowOf(screen).resultCode, events.codes))
        assertFalse(popup.isShow)
    }

    class LoginEvents {
        val codes = mutableListOf<String>()
        @Subscribe fun on(event: AdEvent) { codes += event.eventCode }
    }
}
