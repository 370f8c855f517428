package com.elvivan.implement_module_scanner.ui.splash

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvivan.implement_module_servicecenter.entrance.activity.CSAgreementActivity
import com.elvivan.module.basepage.R
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import testing.AppJob

/**
 * The first start without agreeing: refusing shows the retain overlay, refusing again leaves
 * the app with nothing stored; on a new start, the agreement's 《用户协议》 link opens the agreement
 * page, and back twice leaves the app.
 */
class SplashLeaveTest : AppJob() {
    @Test
    fun refusingTheAgreementOrBackTwiceLeavesTheApp() {
        val splash = Robolectric.buildActivity(ScannerSplashActivity::class.java).setup().visible().get()
        idle(1)

        splash.findViewById<View>(R.id.exit_app).performClick()
        idle()
        // laid over the content last
        val retain = splash.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }
        assertTrue(retain.findViewById<View>(R.id.user_retain_content).isShown)
        png(splash, "splash-retain")
        retain.findViewById<View>(R.id.exit_app).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(CSLocalFlagMMKVUtil.isAcceptAgreement)

        val again = Robolectric.buildActivity(ScannerSplashActivity::class.java).setup().visible().get()
        idle()
        val content = again.findViewById<TextView>(R.id.tv_content)
        assertTrue(content.text.startsWith("欢迎使用本产品"))
        (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first().onClick(content) }
        val agreement = nextStarted(CSAgreementActivity::class.java.name)
        assertEquals(1, agreement.getIntExtra("type", 0))
        png(open(agreement), "agreement-page")
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        again.onKeyDown(back.keyCode, back)
        assertFalse(again.isFinishing)
        // the second back at once: the app counts its two seconds on the wall clock, which idling could spend on a slow run
        again.onKeyDown(back.keyCode, back)
        assertTrue(again.isFinishing)
        idle()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast()) // the first back's hint
    }
}
