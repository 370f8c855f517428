package com.elvivan.implement_module_servicecenter.entrance.activity

import android.content.Intent
import android.os.Looper
import app.guide.GuidePageMembersInjector
import app.guide.GuidePageActivity_MembersInjector
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_servicecenter.entrance.adapter.CSGuideIndicatorAdapter
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.HiltTestApp

/** J01 (guide): the guide pages show with their dots; next step turns the page; skip leaves the guide. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class CSGuidePageTest {
    @Test
    fun guidePagesTurnAndSkip() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        AppRoutes.register()
        ARouter.init(app)
        if (GuidePageMembersInjector::class.java !in HiltTestApp.injectors) HiltTestApp.injectors += GuidePageMembersInjector::class.java
        HiltTestApp.onInject = { (it as? CSGuidePageActivity)?.let { a -> GuidePageActivity_MembersInjector.injectCSGuideIndicatorAdapter(a, CSGuideIndicatorAdapter()) } }
        val pages = arrayListOf(ReloadingBean(id = 1, coverImage = ""), ReloadingBean(id = 2, coverImage = ""))
        val i = Intent(app, CSGuidePageActivity::class.java).putExtra("guidePageList", pages)
        val a = Robolectric.buildActivity(CSGuidePageActivity::class.java, i).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, a.mBinding.viewPager2.adapter!!.itemCount)
        assertEquals(2, a.mBinding.previewWidth.adapter!!.itemCount)
        a.mBinding.nextStep.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, a.mBinding.viewPager2.currentItem)
        a.mBinding.skipGuidePage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.isFinishing)
    }
}
