package com.elvivan.implement_module_scanner.ui.function.guide

import android.view.View
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.function.guide.fragment.GuidePagePictureFragment
import com.elvivan.implement_module_scanner.ui.splash.ScannerSplashActivity
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import testing.AppJob

/**
 * The guide: the gateway's configuration turns the guide scene on and its scene 1003 has two pages, so a
 * start stores them and the start after shows the app's guide (the splash reads the stored pages while the
 * scene is still loading), each page with its picture and title picture; next page turns it, the last page's
 * button ends it.
 */
class GuideJobTest : AppJob() {
    @Test
    fun theServersGuidePagesShowOnALaterStart() {
        startToMain()
        Robolectric.buildActivity(ScannerSplashActivity::class.java).setup().visible()
        waitFor("the stored guide pages") { !CSLocalFlagMMKVUtil.reloadingBeans.isNullOrEmpty() }
        nextStarted()

        Robolectric.buildActivity(ScannerSplashActivity::class.java).setup().visible()
        val guide = open(nextStarted(ScanGuideActivity::class.java.name)) as ScanGuideActivity
        val pages = guide.supportFragmentManager.fragments.filterIsInstance<GuidePagePictureFragment>()
        assertEquals(2, pages.size)
        // the page's picture (the name) and title picture (the subplot) come from the gateway
        waitFor("the pictures") { pages.all { it.mBinding.guideImage.drawable != null && it.mBinding.guideTitleImage.drawable != null } }
        fun current() = pages.single { it.getPageIndex() == guide.mBinding.viewPager.currentItem }
        png(guide, "guide-${guide.mBinding.viewPager.currentItem + 1}")
        // the pages also turn by themselves after the configured seconds
        if (!current().isLastPage()) current().requireView().findViewById<View>(R.id.next_step).performClick()
        idle()
        assertEquals(1, guide.mBinding.viewPager.currentItem)
        png(guide, "guide-2")
        current().requireView().findViewById<View>(R.id.next_step).performClick()
        idle()
        assertTrue(guide.isFinishing)
    }
}
