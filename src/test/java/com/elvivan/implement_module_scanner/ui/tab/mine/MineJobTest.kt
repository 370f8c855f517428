package com.elvivan.implement_module_scanner.ui.tab.mine

import LanteFen.ServiceCenterApi
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.animation.ScanSettings
import app.channel.RxHttpManager
import app.config3.AppConfig
import app.mine.inject.MineFragmentMembersInjector
import app.user.UserInfoManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_servicecenter.entrance.activity.CSAgreementActivity
import com.elvivan.implement_module_servicecenter.mine.activity.CSSubscribeManagerActivity
import com.elvivan.lib_common_new.activity.WebViewActivity
import com.tencent.mmkv.MMKV
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import gateway.GatewayServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.HiltTestApp

/** J23: the Mine tab shows the stored user's state; its items open the settings pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class MineJobTest {
    /** A Hilt-style host, as the main screen is for the tab. */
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
        if (MineFragmentMembersInjector::class.java !in HiltTestApp.injectors) HiltTestApp.injectors += MineFragmentMembersInjector::class.java
        HiltTestApp.onInject = { (it as? MineFragment)?.mPresenter = VipCenterPresenter() }
    }

    @After
    fun tearDown() {
        gateway.stop()
        ARouter.getInstance().destroy() // the next test's init then takes that test's application
    }

    @Test
    fun mineShowsATouristTheLoginEntry() {
        ScanSettings.setUserJsonNonNull("""{"id":7,"nickName":"游客7","memberFlag":false}""")
        UserInfoManager.isTourist = true
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // a tourist gets the login entry in place of the name
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(mine.mBinding.tvLogin.visibility, mine.mBinding.userName.visibility))
        assertEquals("开通超级会员", mine.mBinding.openSuperMember.text.toString())
        assertEquals("开通会员", mine.mBinding.openVip.text.toString())
        assertEquals(4, mine.mBinding.equityRecycler.adapter?.itemCount)
    }

    /** The Mine tab's own items open the settings pages; the settings page's update check answers "no update", its filing row opens the filing query. */
    @Test
    fun mineItemsOpenTheSettingsPages() {
        val app = RuntimeEnvironment.getApplication()
        ServiceCenterApi.initServiceCenter(AppConfig())
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        fun opened(click: () -> Unit) = click().let { shadowOf(Looper.getMainLooper()).idle(); shadowOf(app).nextStartedActivity }

        val setting = opened { mine.mBinding.barSetting.performClick() }
        assertEquals(MoreSettingActivity::class.java.name, setting.component?.className)
        assertEquals(CSSubscribeManagerActivity::class.java.name, opened { mine.mBinding.subscribeManager.performClick() }.component?.className)

        val settings = Robolectric.buildActivity(MoreSettingActivity::class.java, setting).setup().get()
        val filing = opened { settings.mBinding.layerBeian.performClick() }
        assertEquals(WebViewActivity::class.java.name, filing.component?.className)
        assertEquals("https://beian.miit.gov.cn", filing.getStringExtra("webUrl"))
        assertEquals(CSAgreementActivity::class.java.name, opened { settings.mBinding.userAgreement.performClick() }.component?.className)

        settings.mBinding.appUpdate.performClick()
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.getTextOfLatestToast() != null) {
                assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast())
                return
            }
            Thread.sleep(10)
        }
        fail("no answer to the update check")
    }
}
