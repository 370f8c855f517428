package com.elvivan.implement_module_servicecenter.push

import LanteFen.ServiceCenterApi
import ads.event.AdEvent
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import java.time.Duration
import me.charity.wx.activity.WXPayEntryActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import wxpay.PayResultListener
import app.config3.AppConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.centerservice.AppRoutes
import com.elvivan.lib_common_new.bean.SchemeInfoBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J27: a deep link opens the main screen, then the screen its routePath names, with the link's data; the Alipay return and the WeChat pay result reach their handlers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SchemeEntryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        MMKV.initialize(app)
        AppRoutes.register()
        ARouter.init(app)
        ServiceCenterApi.initServiceCenter(AppConfig().apply { mainRouterPath = "/scanner/activity/MainActivity" })
    }

    @After
    fun tearDown() = ARouter.getInstance().destroy() // the next test's init then takes that test's application

    @Test
    fun deepLinkOpensMainThenTheRoutedScreen() {
        val link = "scan://open?routePath=/scanner/activity/LoginActivity&goods_id=7"

        val entry = Robolectric.buildActivity(SchemeProcessActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

        assertTrue(entry.isFinishing)
        // most recent first
        val (routed, main) = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertEquals("com.elvivan.implement_module_scanner.ui.MainActivity", main.component?.className)
        assertEquals("com.elvivan.implement_module_scanner.ui.function.login.LoginActivity", routed.component?.className)
        assertEquals(SchemeInfoBean(link, "/scanner/activity/LoginActivity", null, "7"), routed.getSerializableExtra("schemeInfoBean"))
    }

    /** The Alipay return, alone in the task: the pay screens hear "CS_5" (check the order), the main screen opens, the page closes. */
    @Test
    fun alipayReturnTellsThePayScreensAndOpensMain() {
        EventBus.getDefault().register(this)

        val entry = Robolectric.buildActivity(CSAlipayReturnActivity::class.java).setup().get()
        EventBus.getDefault().unregister(this)

        assertEquals(listOf("CS_5"), events)
        assertEquals("com.elvivan.implement_module_scanner.ui.MainActivity", shadowOf(app).nextStartedActivity.component?.className)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(entry.isFinishing)
    }

    private val events = mutableListOf<String>()

    @Subscribe
    fun onEvent(event: AdEvent) {
        events += event.eventCode
    }

    /** A WeChat pay response reaches the pay result listener and closes the entry page; other responses only close it. */
    @Test
    fun weChatPayResultReachesTheListener() {
        val results = mutableListOf<Int>()
        PayResultListener.callback = { code, _ -> results += code }
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()

        entry.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        entry.onResp(SendAuth.Resp())

        assertEquals(listOf(BaseResp.ErrCode.ERR_USER_CANCEL), results)
        assertTrue(entry.isFinishing)
    }
}
