package com.elvivan.implement_module_scanner.ui.function.guide

import android.view.View
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.function.guide.fragment.GuidePagePictureFragment
import com.elvivan.implement_module_scanner.ui.splash.ScannerSplashActivity
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import rxhttp.RxHttpPlugins
import testing.AppJob

/**
 * J01 (guide): when the server's configuration turns the guide scene on and the scene (1003) has
 * pages, a start stores them and the start after shows the app's guide (the splash reads the stored
 * pages while the scene is still loading); next page turns it, the last page's button ends it.
 * The gateway stand-in serves neither, so this test's own answer adds them, as pay() does for billing.
 */
class GuideJobTest : AppJob() {
    @Test
    fun theServersGuidePagesShowOnALaterStart() {
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor(GuideScene).build())
        startToMain()
        Robolectric.buildActivity(ScannerSplashActivity::class.java).setup().visible()
        waitFor("the stored guide pages") { !CSLocalFlagMMKVUtil.reloadingBeans.isNullOrEmpty() }
        nextStarted()

        Robolectric.buildActivity(ScannerSplashActivity::class.java).setup().visible()
        val guide = open(nextStarted(ScanGuideActivity::class.java.name)) as ScanGuideActivity
        val pages = guide.supportFragmentManager.fragments.filterIsInstance<GuidePagePictureFragment>()
        assertEquals(2, pages.size)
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

    private object GuideScene : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            if (request.url.encodedPath !in setOf("/open/common/config/list", "/open/common/scene/material/list")) return response
            val body = JsonParser.parseString(response.body!!.string()).asJsonObject
            when {
                request.url.encodedPath == "/open/common/config/list" -> body.getAsJsonObject("data").addProperty("isOpenHuaweiUpdate", 1)
                request.url.encodedPath == "/open/common/scene/material/list" && request.url.queryParameter("sceneId") == "1003" ->
                    body.add("data", JsonParser.parseString("""[{"id": 1, "name": "扫描文档", "coverImage": "", "subplot": "", "materialUrl": ""},
                        {"id": 2, "name": "文字识别", "coverImage": "", "subplot": "", "materialUrl": ""}]"""))
            }
            return response.newBuilder().body(body.toString().toResponseBody(response.body!!.contentType())).build()
        }
    }
}
