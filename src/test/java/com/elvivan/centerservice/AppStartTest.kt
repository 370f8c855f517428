package com.elvivan.centerservice

import android.view.View
import app.animation.ScanSettings
import app.channel.RxHttpHeader
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.function.guide.ScanGuideActivity
import com.elvivan.implement_module_scanner.ui.splash.ScannerSplashActivity
import com.elvivan.module.basepage.R
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import testing.AppJob

/**
 * The first start and the start command: the launcher through the real Application (Hilt component, router,
 * settings, network, service centre, document store) against the gateway stand-in. The first start
 * asks for the privacy agreement; agreeing stores it, loads the configuration and a tourist login
 * from the gateway and opens the main screen with no error toast; the next start asks no more. A PNG of each screen reached (and of each main-screen
 * tab) is left under target/start-screens (-Dstart.screens=dir to change).
 */
class AppStartTest : AppJob() {
    @Test
    fun firstStartAsksForTheAgreementThenOpensTheMainScreen() {
        System.setProperty("job.screens", System.getProperty("start.screens") ?: "target/start-screens")
        assertTrue(app is com.elvivan.centerservice.app)

        val splash = Robolectric.buildActivity(ScannerSplashActivity::class.java).setup().visible().get()
        idle(1)
        val agree = splash.findViewById<View>(R.id.start_app)
        assertTrue(agree.isShown)
        png(splash, "1-splash-agreement")

        agree.performClick()
        val shell = open(nextStarted(MainActivity::class.java.name)) as MainActivity
        assertTrue(splash.isFinishing)
        assertTrue(CSLocalFlagMMKVUtil.isAcceptAgreement)
        assertEquals(1, ScanSettings.heheSdkSwitch) // the scan module's config list
        assertTrue(RxHttpHeader.userToken.startsWith("tourist-")) // device login
        idle(2)
        assertFalse(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。")) // the analytics SDK finds its device-id part
        png(shell, "2-main")
        listOf(shell.mBinding.tabFile to "3-documents", shell.mBinding.tabTool to "4-tools", shell.mBinding.tabMine to "5-mine")
            .forEach { (tab, name) -> tab.performClick(); idle(2); png(shell, name) }

        // the next start finds the agreement given and goes on to the main screen, or first to the guide the gateway's config turned on (GuideJobTest)
        val again = Robolectric.buildActivity(ScannerSplashActivity::class.java).setup().visible().get()
        assertNull(again.findViewById<View>(R.id.tv_content))
        assertTrue(nextStarted().component!!.className in setOf(MainActivity::class.java.name, ScanGuideActivity::class.java.name))
    }
}
