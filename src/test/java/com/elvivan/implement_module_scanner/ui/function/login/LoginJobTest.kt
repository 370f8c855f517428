package com.elvivan.implement_module_scanner.ui.function.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.channel.RxHttpHeader
import app.user.UserInfoManager
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.splash.ScannerSplashActivity
import com.elvivan.implement_module_scanner.ui.tab.mine.MineFragment
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup
import com.elvivan.lib_common_new.widget.dialog.LoginUserAgreementXPopup
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import com.elvivan.module.ringring.activity.CSTelbeToActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testing.AppJob

/** As [AppJob.startToMain], keeping the main screen's controller: it is paused while another screen is in front and resumed after. */
fun AppJob.startToMainKept(): ActivityController<MainActivity> {
    val splash = Robolectric.buildActivity(ScannerSplashActivity::class.java).setup().visible().get()
    idle(1)
    if (!CSLocalFlagMMKVUtil.isAcceptAgreement) splash.findViewById<View>(com.elvivan.module.basepage.R.id.start_app).performClick()
    return Robolectric.buildActivity(MainActivity::class.java, nextStarted(MainActivity::class.java.name, 20)).setup().visible().also { idle(2) }
}

/** The Mine tab of the main screen, opened by its tab. */
fun AppJob.openMine(main: MainActivity): MineFragment {
    main.mBinding.tabMine.performClick()
    idle(1)
    return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
}

/** The popups shown over a screen's content. */
inline fun <reified T> Activity.popups(): List<T> = findViewById<ViewGroup>(android.R.id.content).let { c -> (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<T>() }

/** A tourist logs in from the Mine tab with a phone and an SMS code; back on the main screen, Mine shows the phone; 退出 logs out to a tourist, who logs in again with another phone. */
class LoginJobTest : AppJob() {
    @Test
    fun smsLoginFromMineShowsThePhoneOnMineAndLogoutClearsIt() {
        val main = startToMainKept()
        val mine = openMine(main.get())
        assertEquals(View.VISIBLE, mine.mBinding.tvLogin.visibility)
        png(main.get(), "mine-tourist")

        mine.mBinding.tvLogin.performClick()
        val login = open(nextStarted(LoginActivity::class.java.name)) as LoginActivity
        main.pause()
        // One-key login is unavailable here, so the SMS form is what the screen offers.
        val form = login.mBinding.normalLogin
        assertEquals(View.VISIBLE, form.root.visibility)
        png(login, "login")

        form.getCode.performClick()
        waitFor("the empty refusal") { ShadowToast.getTextOfLatestToast() == "请输入手机号" }
        form.phoneEdit.setText("1380")
        form.getCode.performClick()
        waitFor("the short refusal") { ShadowToast.getTextOfLatestToast() == "请输入正确的手机号" }
        form.phoneEdit.setText("13800138000")
        form.getCode.performClick()
        waitFor("the countdown") { !form.getCode.isEnabled }
        form.codeEdit.setText("1234")

        // Without the agreement ticked, 登录 asks for it; agreeing in the popup goes on with the login.
        form.loginButton.performClick()
        waitFor("the agreement popup") { login.popups<LoginUserAgreementXPopup>().any { it.isShow } }
        png(login, "login-agreement")
        login.popups<LoginUserAgreementXPopup>().single { it.isShow }.findViewById<View>(com.elvivan.module.common_new.R.id.start_login).performClick()
        waitFor("the end of the login") { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertFalse(UserInfoManager.isTourist)
        assertFalse(RxHttpHeader.userToken.isNullOrEmpty())

        // Back on the main screen, the Mine tab shows the phone in place of the login entry.
        main.resume()
        waitFor("the phone on Mine") { mine.mBinding.userName.text.toString() == "13800138000" }
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(mine.mBinding.userName.visibility, mine.mBinding.tvLogin.visibility))
        png(main.get(), "mine-logged-in")

        // 退出 asks first; confirming clears the stored user and opens the ring unsubscribe page; the device signs in again as a tourist.
        val token = RxHttpHeader.userToken
        mine.mBinding.quitLogin.performClick()
        idle(1)
        main.get().popups<SmartMsgXPopup>().single().binding.xpopupRemove.performClick()
        val next = nextStarted(CSTelbeToActivity::class.java.name)
        assertEquals(listOf("", false, 1), listOf(UserInfoManager.mobile, UserInfoManager.isLogin, next.getIntExtra("type", 0)))
        main.pause()
        waitFor("the tourist's new session") { RxHttpHeader.userToken.let { it.isNotEmpty() && it != token } }
        main.resume()
        waitFor("点击登录 on Mine") { mine.mBinding.tvLogin.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, mine.mBinding.userName.visibility)

        // Logging in again, with another phone, shows that phone on Mine.
        mine.mBinding.tvLogin.performClick()
        val again = open(nextStarted(LoginActivity::class.java.name)) as LoginActivity
        main.pause()
        again.mBinding.normalLogin.run {
            phoneEdit.setText("13900139000")
            getCode.performClick()
            waitFor("the second countdown") { !getCode.isEnabled }
            codeEdit.setText("5678")
            userAgreement.performClick()
            loginButton.performClick()
        }
        waitFor("the end of the second login") { again.isFinishing }
        main.resume()
        waitFor("the second phone on Mine") { mine.mBinding.userName.text.toString() == "13900139000" }
        assertEquals(View.INVISIBLE, mine.mBinding.tvLogin.visibility)
    }
}
