package com.elvivan.implement_module_scanner.ui.function.document.coupon

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.animation.ScanSettings
import app.brivetec.SalesDataStore
import app.channel.RxHttpManager
import app.config3.AppConfig
import app.file.injection.DocumentFragmentInjector
import app.imageloader.SwitchConfigManager
import app.mine.inject.MineFragmentMembersInjector
import app.user.UserInfoManager
import app.wxapi.WxApiManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.MainActivity_GeneratedInjector
import com.elvivan.implement_module_scanner.ui.MainPresenter
import com.elvivan.implement_module_scanner.ui.tab.home.HomeFragment
import com.elvivan.implement_module_scanner.ui.tab.home.HomePresenter
import com.elvivan.implement_module_scanner.ui.tab.mine.MineFragment
import com.elvivan.implement_module_scanner.ui.tab.mine.VipCenterPresenter
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolsPresenter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mmkv.MMKV
import gateway.GatewayServer
import homeinject.HomeFragmentMembersInjector
import injectors.CouponPopActivityInjector
import io.realm.Realm
import LanteFen.ServiceCenterApi
import me.charity.wx.activity.WXPayEntryActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins
import testing.HiltTestApp
import toolinjection.ToolFragment_GeneratedInjector
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/**
 * J20 (coupon): the main screen's countdown banner offers the gateway's coupon goods; its pay button
 * creates an order on the gateway and hands it to WeChat; the order stays unpaid and the offer stays
 * open for another try.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class CouponPopJobTest {
    @get:Rule val dir = TemporaryFolder()
    private lateinit var gateway: GatewayServer
    private var payRequest: PayReq? = null
    private val statusQueries = AtomicInteger()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        Realm.init(app)
        AppRoutes.register()
        ARouter.init(app)
        ServiceCenterApi.initServiceCenter(AppConfig())
        RxHttpManager.init(app)
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor {
            if (it.request().url.encodedPath.startsWith("/open/common/order/get/status/")) statusQueries.incrementAndGet()
            it.proceed(it.request())
        }.build())
        // The served data switch the coupon off (no countdown); this server offers it for 30 minutes.
        val data = dir.newFolder("data")
        File("stubs/gateway/data").listFiles()!!.forEach { it.copyTo(File(data, it.name)) }
        edit(File(data, "materials.json")) { it.getAsJsonArray("9022")[0].asJsonObject.addProperty("routePath", "scanner://guide?goods_id=104&guide_num_max=3&countdown=30&stay_time=0") }
        System.setProperty("gateway.data", data.path)
        gateway = GatewayServer.start(0)
        System.clearProperty("gateway.data")
        RxHttpManager.baseUrl = gateway.baseUrl
        UserInfoManager.isMember = false
        UserInfoManager.isLogin = false
        SalesDataStore.goodsFirst = null
        SalesDataStore.goodsSecond = null
        SalesDataStore.subscribeRuleSecond = null
        listOf(
            MainActivity_GeneratedInjector::class.java, HomeFragmentMembersInjector::class.java, DocumentFragmentInjector::class.java,
            ToolFragment_GeneratedInjector::class.java, MineFragmentMembersInjector::class.java, CouponPopActivityInjector::class.java,
        ).forEach { if (it !in HiltTestApp.injectors) HiltTestApp.injectors += it }
        HiltTestApp.onInject = {
            when (it) {
                is MainActivity -> it.mPresenter = MainPresenter()
                is HomeFragment -> it.mPresenter = HomePresenter()
                is ToolFragment -> it.mPresenter = ToolsPresenter()
                is MineFragment -> it.mPresenter = VipCenterPresenter()
                is CouponPopActivity -> it.mPresenter = CouponPayPresenter()
            }
        }
        // Stands in for the WeChat app: takes the pay request and reports it done, as WeChat does.
        WxApiManager.api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            when (method.name) {
                "isWXAppInstalled" -> true
                "sendReq" -> { payRequest = args!![0] as? PayReq; true }
                "handleIntent" -> { (args!![1] as IWXAPIEventHandler).onResp(PayResp().apply { errCode = 0 }); true }
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as IWXAPI
    }

    @After
    fun tearDown() {
        WxApiManager.api = null
        SalesDataStore.couponGuide = null
        ScanSettings.couponCountTime = -1
        gateway.stop()
    }

    private fun edit(f: File, change: (JsonObject) -> Unit) =
        f.writeText(JsonParser.parseString(f.readText()).asJsonObject.also(change).toString())

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    @Test
    fun theBannerOffersTheGatewayCouponAndItsOrderStaysUnpaid() {
        // The coupon popup of an editor was shown a minute ago: its countdown runs on.
        ScanSettings.couponCountTime = System.currentTimeMillis() - 60_000
        ScanSettings.isCouponBox = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("the coupon and its goods") { SalesDataStore.subscribeRuleSecond != null && SalesDataStore.goodsFirst != null }
        main.pause().resume()
        val banner = main.get().mBinding
        assertEquals(View.VISIBLE, banner.groupCountDown.visibility)
        assertEquals("¥${SalesDataStore.goodsFirst!!.price}", banner.txtCountPrice.text.toString()) // the goods of scene 9079

        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) continue
        banner.btnCountDown.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = generateSequence { app.nextStartedActivity }.toList()
            .single { it.component?.className == CouponPopActivity::class.java.name }

        val page = Robolectric.buildActivity(CouponPopActivity::class.java, opened).setup().get()
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        lateinit var offer: BottomProXPopup
        waitFor("the offer") {
            (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<BottomProXPopup>().firstOrNull { it.isShow }?.also { offer = it } != null
        }
        val terms = offer.findViewById<android.widget.TextView>(com.elvivan.implement_module_scanner.R.id.txt_content).text.toString()
        assertTrue(terms, terms.contains("30元/1月")) // goods 104 of the gateway (sold through WeChat)

        offer.findViewById<View>(com.elvivan.implement_module_scanner.R.id.txt_next).performClick()
        waitFor("the hand-over to WeChat") { payRequest != null }
        Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent()).create()
        waitFor("the status checks") { statusQueries.get() >= SwitchConfigManager.aliPaySubscribeRequestCount }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val orderId = payRequest!!.prepayId.removePrefix("prepay-")
        val answer = OkHttpClient().newCall(Request.Builder().url("${gateway.baseUrl}/open/common/order/get/status/$orderId").build()).execute()
        assertEquals("unpaid", JsonParser.parseString(answer.body!!.string()).asJsonObject["data"].asJsonObject["payStatus"].asString)
        assertFalse(UserInfoManager.isMember)
        // Unpaid, the offer stays open for another try.
        assertTrue(offer.isShow)
        assertFalse(page.isFinishing)
    }
}
