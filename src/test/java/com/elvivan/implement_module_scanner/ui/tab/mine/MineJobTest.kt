package com.elvivan.implement_module_scanner.ui.tab.mine

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.animation.ScanSettings
import app.channel.RxHttpManager
import app.mine.inject.MineFragmentMembersInjector
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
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

/** J23: the Mine tab shows the stored user's state; the settings page's update check answers "no update". */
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
        ARouter.init(app)
        RxHttpManager.init(app)
        gateway = GatewayServer.start(0)
        RxHttpManager.baseUrl = gateway.baseUrl
        if (MineFragmentMembersInjector::class.java !in HiltTestApp.injectors) HiltTestApp.injectors += MineFragmentMembersInjector::class.java
        HiltTestApp.onInject = { (it as? MineFragment)?.mPresenter = VipCenterPresenter() }
    }

    @After
    fun tearDown() = gateway.stop()

    @Test
    fun mineShowsTheStoredPlainUser() {
        ScanSettings.setUserJsonNonNull("""{"id":7,"mobile":"138****0000","nickName":"小王","memberFlag":false}""")
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // not signed in through the user service: the mobile shows, the login entry stays hidden
        assertEquals("138****0000", mine.mBinding.userName.text.toString())
        assertEquals("开通超级会员", mine.mBinding.openSuperMember.text.toString())
        assertEquals("开通会员", mine.mBinding.openVip.text.toString())
        assertEquals(4, mine.mBinding.equityRecycler.adapter?.itemCount)
    }

    @Test
    fun theUpdateCheckAnswersNoUpdate() {
        val settings = Robolectric.buildActivity(MoreSettingActivity::class.java).setup().get()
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
