package com.elvivan.lib_vip.utils

import android.os.Looper
import app.channel.RxHttpManager
import app.login.inject.LoginActivityMembersInjector
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.implement_module_scanner.ui.function.login.LoginActivity
import com.elvivan.lib_vip.bean.RulePopWindowInfoBean
import com.elvivan.export_module_servicecenter.bean.SubscribeRuleBean
import com.tencent.mmkv.MMKV
import gateway.GatewayServer
import LanteFen.ServiceCenterApi
import app.config3.AppConfig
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
import testing.HiltTestApp

/**
 * J20 (part): the VIP centre's API manager lists the packages the gateway serves. The VIP centre
 * screen itself is not in the build yet, so a screen of the app's own (the login page) hosts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class VipCenterJobTest {
    private lateinit var gateway: GatewayServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        ARouter.init(app)
        ServiceCenterApi.initServiceCenter(AppConfig())
        RxHttpManager.init(app)
        gateway = GatewayServer.start(0)
        RxHttpManager.baseUrl = gateway.baseUrl
        if (LoginActivityMembersInjector::class.java !in HiltTestApp.injectors) HiltTestApp.injectors += LoginActivityMembersInjector::class.java
    }

    @After
    fun tearDown() = gateway.stop()

    @Test
    fun theVipCentreListsTheGatewayPackages() {
        val host = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        var goods: List<GoodsListBean>? = null
        CSBaseVCApiManager(host).apply {
            listener = object : CSBaseVCApiManager.VipListener {
                override fun onRulePopWindowInfo(bean: RulePopWindowInfoBean?) = Unit
                override fun onGoodsInfo(good: GoodsListBean?, status: String) = Unit
                override fun onSubscribeRule(window: SubscribeRuleBean?) = Unit
                override fun onGoodsList(goodsList: List<GoodsListBean>) { goods = goodsList }
            }
        }.loadVipCenter()
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            goods?.let {
                assertEquals(2, it.size)
                assertEquals(1, it[0].select_flag)
                return
            }
            Thread.sleep(10)
        }
        fail("no goods list")
    }
}
