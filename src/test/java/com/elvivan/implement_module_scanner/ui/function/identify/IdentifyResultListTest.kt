package com.elvivan.implement_module_scanner.ui.function.identify

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.list.ResultListFragment
import com.elvivan.implement_module_scanner.ui.function.identify.detail.IdentifyDetailActivity
import com.elvivan.implement_module_scanner.ui.function.identify.detail.IdentifyDetailPresenter
import com.elvivan.module.bean.BaikeResult
import com.elvivan.module.bean.IdentifyResult
import identifydetail.IdentifyDetailInjector
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.HiltTestApp

/** J10: a result of the identification list opens IdentifyDetailActivity, which shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class IdentifyResultListTest {
    @Before
    fun setUp() {
        HiltTestApp.injectors.add(IdentifyDetailInjector::class.java)
        HiltTestApp.onInject = { (it as? IdentifyDetailActivity)?.mPresenter = IdentifyDetailPresenter() }
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        AppRoutes.register()
        ARouter.init(app)
    }

    @Test
    fun aResultOpensItsDetailPage() {
        val rose = IdentifyResult("月季", "Rose", 0.93f, BaikeResult("蔷薇科蔷薇属植物。", "", ""), true)
        // not made visible: the skeleton layout's Layer (no referenced ids) cannot be laid out yet
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
        val list = ResultListFragment.newInstance(rose, "")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("相似度：93.0%", list.mBinding.txtDes.text.toString())

        list.mBinding.layerSuccess.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(IdentifyDetailActivity::class.java.name, opened.component?.className)

        val detail = Robolectric.buildActivity(IdentifyDetailActivity::class.java, opened).setup().get()
        assertEquals("月季", detail.mBinding.txtName.text.toString())
        assertEquals("蔷薇科蔷薇属植物。", detail.mBinding.txtContent.text.toString())
    }
}
