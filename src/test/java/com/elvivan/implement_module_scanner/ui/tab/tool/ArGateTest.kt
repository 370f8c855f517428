package com.elvivan.implement_module_scanner.ui.tab.tool

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.channel.RxHttpManager
import app.user.UserInfoManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.bean.ToolCommonBean
import com.tencent.mmkv.MMKV
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import gateway.GatewayServer
import org.junit.After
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
import testing.HiltTestApp
import testing.ShadowArSession
import toolinjection.ToolFragment_GeneratedInjector

/** J13: the AR tool checks for AR support; with no ARCore installed the tools page offers its download. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class, shadows = [ShadowArSession::class], instrumentedPackages = ["com.google.ar.core"])
class ArGateTest {
    class Host : AppCompatActivity(), GeneratedComponentManager<Any> {
        private val manager by lazy { ActivityComponentManager(this) }
        override fun generatedComponent(): Any = manager.generatedComponent()
    }

    private lateinit var gateway: GatewayServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        AppRoutes.register()
        ARouter.init(app)
        RxHttpManager.init(app)
        gateway = GatewayServer.start(0)
        RxHttpManager.baseUrl = gateway.baseUrl
        if (ToolFragment_GeneratedInjector::class.java !in HiltTestApp.injectors) HiltTestApp.injectors += ToolFragment_GeneratedInjector::class.java
        HiltTestApp.onInject = { (it as? ToolFragment)?.mPresenter = ToolsPresenter() }
    }

    @After
    fun tearDown() {
        UserInfoManager.isMember = false
        gateway.stop()
    }

    @Test
    fun arToolWithoutArcoreShowsTheDownloadPrompt() {
        UserInfoManager.isMember = true // the AR tools are for members; others go to the member page
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val tools = ToolFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tools).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        tools.jumpToItem(ToolCommonBean(name = "AR测距", routePath = "/ar/activity/ARActivity", routeParamId = "type=1"))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(tools.downloadPopup.isShow)
        assertFalse(tools.installedPopup.isShow)
    }
}
