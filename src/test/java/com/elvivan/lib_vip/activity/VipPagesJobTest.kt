package com.elvivan.lib_vip.activity

import LanteFen.ServiceCenterApi
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import app.channel.RxHttpManager
import app.config3.AppConfig
import app.imageloader.SwitchConfigManager
import app.user.UserInfoManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.ui.vipcenter.SingleVipCenterActivity
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterPresenter
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.tencent.mmkv.MMKV
import gateway.GatewayServer
import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins
import testing.HiltTestApp
import vip.injection.SingleVipCenterComponent
import java.time.Duration

/**
 * J20, the VIP pages besides the VIP centre: the scanner's single-goods page, which the start-up opens from the
 * scene 1006 route (as the splash does, with orderFrom "splash_page"). The other lib_vip pages and the shortcut
 * pay popup are opened by nothing in this app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class VipPagesJobTest {
    private lateinit var gateway: GatewayServer

    /** The order the page last placed with Alipay on the gateway: its id and goods id. */
    private object Orders : Interceptor {
        @Volatile var last: Pair<String, String>? = null

        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            if (chain.request().url.encodedPath == "/open/common/order/aliPayOrder") {
                val goods = JsonParser.parseString(Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()).asJsonObject
                val order = JsonParser.parseString(response.peekBody(Long.MAX_VALUE).string()).asJsonObject["data"].asJsonObject
                last = order["orderId"].asString to goods["goodsId"].asString
            }
            return response
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        AppRoutes.register()
        ARouter.init(app)
        ServiceCenterApi.initServiceCenter(AppConfig())
        RxHttpManager.init(app)
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor(Orders).build())
        Orders.last = null
        gateway = GatewayServer.start(0)
        RxHttpManager.baseUrl = gateway.baseUrl
        UserInfoManager.isMember = false
        if (SingleVipCenterComponent::class.java !in HiltTestApp.injectors) HiltTestApp.injectors += SingleVipCenterComponent::class.java
        HiltTestApp.onInject = { if (it is SingleVipCenterActivity) it.mPresenter = VipCenterPresenter() }
    }

    @After
    fun tearDown() {
        SwitchConfigManager.vipJumpRoutePathBean = null
        gateway.stop()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** The page shows the goods its route names; paying asks for the agreement first, then the order stays unpaid. */
    @Test
    fun theColdStartVipPageShowsTheRoutedGoodsAndItsOrderStaysUnpaid() {
        SwitchConfigManager.vipJumpRoutePathBean = ReloadingBean(routePath = "app://vip?routePath=/scanner/activity/SingleVipCenterActivity&goods_id=101")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SwitchConfigManager.vipJumpRoutePathBean!!.jumpToAnyWhereWithRoute(host, bundleOf("orderFrom" to "splash_page"))
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SingleVipCenterActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(SingleVipCenterActivity::class.java, intent).setup().get()
        waitFor("the goods") { page.goodsBean != null }
        assertEquals("101", page.goodsBean!!.id)
        waitFor("the rule") { page.subscribeRuleBean != null }
        assertTrue(page.mBinding.paymentAgreement.text.contains("开通后按30元/1"))
        assertEquals(View.VISIBLE, page.mBinding.paymentAgreementCheckbox.visibility)

        page.mBinding.startPayReal.performClick()
        waitFor("the agreement prompt") { ShadowToast.getTextOfLatestToast() == "请先勾选同意协议" }
        assertNull(Orders.last)

        page.mBinding.paymentAgreementCheckbox.performClick()
        // the Alipay SDK answers "repeated request" within 3 s of its last request
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        page.mBinding.startPayReal.performClick()
        waitFor("the failed payment") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        val order = Orders.last!!
        assertEquals("101", order.second)
        val status = OkHttpClient().newCall(Request.Builder().url("${gateway.baseUrl}/open/common/order/get/status/${order.first}").build()).execute()
        assertEquals("unpaid", JsonParser.parseString(status.body!!.string()).asJsonObject["data"].asJsonObject["payStatus"].asString)
        assertFalse(UserInfoManager.isMember)
        assertFalse(page.isFinishing)
    }
}
