package com.elvivan.implement_module_scanner.ui

import android.os.Looper
import app.channel.RxHttpManager
import app.file.injection.DocumentFragmentInjector
import app.mine.inject.MineFragmentMembersInjector
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.ui.tab.home.HomeFragment
import com.elvivan.implement_module_scanner.ui.tab.home.HomePresenter
import com.elvivan.implement_module_scanner.ui.tab.mine.MineFragment
import com.elvivan.implement_module_scanner.ui.tab.mine.VipCenterPresenter
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolsPresenter
import com.elvivan.module.bean.ToolBean
import com.elvivan.module.measure.ruler.activity.RulerActivity
import com.tencent.mmkv.MMKV
import gateway.GatewayServer
import homeinject.HomeFragmentMembersInjector
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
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
import testing.HiltTestApp
import toolinjection.ToolFragment_GeneratedInjector

/** J02: the main screen's four tabs; the home tool grid comes from the gateway; a tool opens its route; back on home asks before leaving. J03: the import offer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class MainShellTest {
    private lateinit var gateway: GatewayServer

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        Realm.init(app)
        AppRoutes.register()
        ARouter.init(app)
        RxHttpManager.init(app)
        gateway = GatewayServer.start(0)
        RxHttpManager.baseUrl = gateway.baseUrl
        listOf(
            MainActivity_GeneratedInjector::class.java, HomeFragmentMembersInjector::class.java, DocumentFragmentInjector::class.java,
            ToolFragment_GeneratedInjector::class.java, MineFragmentMembersInjector::class.java,
        ).forEach { if (it !in HiltTestApp.injectors) HiltTestApp.injectors += it }
        HiltTestApp.onInject = {
            when (it) {
                is MainActivity -> it.mPresenter = MainPresenter()
                is HomeFragment -> it.mPresenter = HomePresenter()
                is ToolFragment -> it.mPresenter = ToolsPresenter()
                is MineFragment -> it.mPresenter = VipCenterPresenter()
            }
        }
    }

    @After
    fun tearDown() = gateway.stop()

    @Test
    fun tabsHomeToolsRouteAndExitQuestion() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(4, main.mBinding.viewPager.adapter!!.itemCount)

        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitFor { home.mBinding.rvFeature.adapter?.itemCount == 3 } // scene 9025 of the gateway

        home.handleToolClick(ToolBean("", "app://tool?routePath=/measure/activity/RulerActivity&mFunctionId=7", null, null, "尺子", 0))
        idle()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RulerActivity::class.java.name, opened.component?.className)
        assertEquals(7, opened.getIntExtra("mFunctionId", 0))

        main.onBackPressed()
        idle()
        assertTrue(!main.isFinishing)
        val content = main.findViewById<android.view.ViewGroup>(android.R.id.content)
        val exit = (0 until content.childCount).map { content.getChildAt(it) }
            .filterIsInstance<com.elvivan.implement_module_scanner.widget.dialog.MsgWithAdXPopup>().single()
        assertTrue(exit.isShow)
    }

    /** J03 (the main screen's half): a PDF handed over by the open-with entry is offered for import under its name. */
    @Test
    fun openWithPdfOffersTheImport() {
        val f = java.io.File(RuntimeEnvironment.getApplication().filesDir, "a.pdf").apply { writeText("%PDF-1.4") }
        val i = android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("out_path", "primary/Docs/a.pdf").putExtra("out_type", "application/pdf").putExtra("out_real_path", f.path)
        val main = Robolectric.buildActivity(MainActivity::class.java, i).setup().get()
        val content = main.findViewById<android.view.ViewGroup>(android.R.id.content)
        fun pops() = (0 until content.childCount).map { content.getChildAt(it) }
            .filterIsInstance<com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ImportPdfXpopup>()
        waitFor { pops().isNotEmpty() }
        val pop = pops().single()
        assertTrue(pop.isShow)
        assertEquals("Docs/a.pdf", pop.fileName)
    }

    private fun waitFor(ok: () -> Boolean) {
        repeat(400) {
            idle()
            if (ok()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }
}
