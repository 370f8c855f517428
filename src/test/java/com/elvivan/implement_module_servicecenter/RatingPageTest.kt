package com.elvivan.implement_module_servicecenter

import android.os.Looper
import app.config3.AppConfig
import app.servicecenter.ServiceCenterUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_servicecenter.comment.activity.CSCustomUserCommentActivity
import com.tencent.mmkv.MMKV
import hiltinject.CSCustomUserCommentActivityInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import presenter.CommentPresenter
import testing.HiltTestApp

/** J24: the rating page labels the stars, allows a submit only with stars or a comment, and submits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class RatingPageTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        AppRoutes.register()
        ARouter.init(app)
        ServiceCenterUtil.getServiceCenter()!!.setConfig(AppConfig().apply {
            appName3 = "扫描"
            logoIcon = android.R.drawable.sym_def_app_icon
        })
        if (CSCustomUserCommentActivityInjector::class.java !in HiltTestApp.injectors) HiltTestApp.injectors += CSCustomUserCommentActivityInjector::class.java
        HiltTestApp.onInject = { (it as? CSCustomUserCommentActivity)?.mPresenter = CommentPresenter() }
    }

    @Test
    fun fiveStarsAndACommentAreSubmitted() {
        val page = Robolectric.buildActivity(CSCustomUserCommentActivity::class.java).setup().get()
        val binding = page.mBinding
        binding.ratingBar.rating = 0f
        assertEquals("点击星星评分", binding.ratingText.text.toString())
        assertFalse(binding.commit.isEnabled)

        binding.ratingBar.rating = 5f
        assertEquals("非常给力！", binding.ratingText.text.toString())
        binding.ratingBar.rating = 2f
        assertEquals("不好用！", binding.ratingText.text.toString())
        assertTrue(binding.commit.isEnabled)

        binding.editView.setText("扫描很清楚")
        binding.commit.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }
}
