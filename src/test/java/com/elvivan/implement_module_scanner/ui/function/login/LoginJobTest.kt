package com.elvivan.implement_module_scanner.ui.function.login

import LanteFen.ServiceCenterApi
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.channel.ErrorMessageMapper
import app.channel.RxHttpHeader
import app.channel.RxHttpManager
import app.config3.AppConfig
import app.login.inject.LoginActivityMembersInjector
import app.mine.inject.MineFragmentMembersInjector
import app.user.UserInfoManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.ui.tab.mine.MineFragment
import com.elvivan.implement_module_scanner.ui.tab.mine.MineJobTest
import com.elvivan.implement_module_scanner.ui.tab.mine.VipCenterPresenter
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup
import com.elvivan.lib_common_new.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.module.ringring.activity.CSTelbeToActivity
import com.tencent.mmkv.MMKV
import gateway.GatewayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import testing.HiltTestApp
import java.time.Duration

/** J21: phone + SMS login on the login screen, through the gateway stand-in; the Mine tab shows the user, logs them out and cancels the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class LoginJobTest {
    private lateinit var gateway: GatewayServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        AppRoutes.register()
        ARouter.init(app)
        ServiceCenterApi.initServiceCenter(AppConfig())
        RxHttpManager.init(app)
        gateway = GatewayServer.start(0)
        RxHttpManager.baseUrl = gateway.baseUrl
        if (LoginActivityMembersInjector::class.java !in HiltTestApp.injectors) HiltTestApp.injectors += LoginActivityMembersInjector::class.java
        if (MineFragmentMembersInjector::class.java !in HiltTestApp.injectors) HiltTestApp.injectors += MineFragmentMembersInjector::class.java
        HiltTestApp.onInject = { (it as? MineFragment)?.mPresenter = VipCenterPresenter() }
    }

    @After
    fun tearDown() {
        gateway.stop()
        ARouter.getInstance().destroy() // the next test's init then takes that test's application
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** Logs in with an SMS code on the login screen, then hosts the Mine tab until it shows the user. */
    private fun logInWithCodeAndHostMine(): Pair<MineJobTest.Host, MineFragment> {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val form = screen.mBinding.normalLogin
        // One-key login is unavailable here, so the SMS form is what the screen offers.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, form.root.visibility)

        form.phoneEdit.setText("13800138000")
        form.getCode.performClick()
        // The code was sent: the button is disabled while the countdown runs.
        waitFor("the countdown") { !form.getCode.isEnabled }

        form.codeEdit.setText("1234")
        form.userAgreement.performClick()
        form.loginButton.performClick()
        waitFor("the stored user") { UserInfoManager.mobile == "13800138000" }

        val host = Robolectric.buildActivity(MineJobTest.Host::class.java).setup().get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        waitFor("the user on the Mine tab") { mine.mBinding.userName.text.toString() == "13800138000" }
        return host to mine
    }

    private fun smartPopupIn(host: MineJobTest.Host): SmartMsgXPopup {
        val content = host.findViewById<ViewGroup>(android.R.id.content)
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<SmartMsgXPopup>().single()
    }

    @Test
    fun codeLoginStoresTheUserTheMineTabShowsItAndLogoutClearsIt() {
        val (host, mine) = logInWithCodeAndHostMine()
        assertFalse(RxHttpHeader.userToken.isNullOrEmpty())
        assertFalse(UserInfoManager.isTourist)

        // The Mine tab loads the signed-in user: the phone shows, the login entry stays hidden.
        assertEquals(View.VISIBLE, mine.mBinding.userName.visibility)
        assertEquals(View.INVISIBLE, mine.mBinding.tvLogin.visibility)

        // 退出 asks first; confirming clears the stored user and opens the ring unsubscribe page.
        mine.mBinding.quitLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        smartPopupIn(host).binding.xpopupRemove.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("", "", false), listOf(UserInfoManager.mobile, RxHttpHeader.userToken, UserInfoManager.isLogin))
        val next = shadowOf(host).nextStartedActivity
        assertEquals(CSTelbeToActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("type", 0))
    }

    @Test
    fun cancellingTheAccountFromMineClosesItOnTheGatewayAndClearsTheUser() {
        val (host, mine) = logInWithCodeAndHostMine()
        val token = RxHttpHeader.userToken
        // A non-member has the cancel-account entry; it asks first.
        assertEquals(View.VISIBLE, mine.mBinding.vipButton.visibility)
        mine.mBinding.vipButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = smartPopupIn(host)
        assertEquals("是否注销账号", popup.binding.message.text.toString())

        // Confirming closes the account on the gateway, then clears the stored user and opens the ring unsubscribe page.
        popup.binding.xpopupRemove.performClick()
        waitFor("the cleared user") { UserInfoManager.mobile == "" }
        assertEquals(listOf("", false), listOf(RxHttpHeader.userToken, UserInfoManager.isLogin))
        val next = shadowOf(host).nextStartedActivity
        assertEquals(CSTelbeToActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("type", 0))
        RxHttpHeader.saveUserToken(token)
        RxHttp.get("/open/common/user/getUserInfo").toObservableResponse<String>().test().await()
            .assertError { ErrorMessageMapper.getErrorCode(it) == 401 }
    }

    @Test
    fun anEmptyOrShortPhoneIsRefusedAndAnUntickedAgreementIsAskedFor() {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val form = screen.mBinding.normalLogin
        form.getCode.performClick()
        waitFor("the empty refusal") { ShadowToast.getTextOfLatestToast() == "请输入手机号" }
        form.phoneEdit.setText("1380")
        form.getCode.performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "请输入正确的手机号" }
        assertTrue(form.getCode.isEnabled)

        form.phoneEdit.setText("13800138000")
        form.codeEdit.setText("1234")
        form.loginButton.performClick()
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        waitFor("the agreement popup") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            (0 until content.childCount).any { (content.getChildAt(it) as? LoginUserAgreementXPopup)?.isShow == true }
        }
        assertNotEquals("13800138000", UserInfoManager.mobile)
    }
}
