package com.elvivan.implement_module_servicecenter

import android.os.Looper
import app.aspect.closure.UserReportActivityMembersInjector
import app.channel.RxHttpManager
import app.config3.AppConfig
import app.servicecenter.ServiceCenterUtil
import app.servicecenter.presenter.ImageUploadPresenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_servicecenter.mine.activity.CSUserReportActivity
import com.tencent.mmkv.MMKV
import gateway.GatewayServer
import java.io.File
import java.net.URL
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.After
import org.junit.Assert.assertArrayEquals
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

/** J24: the feedback page uploads the picked image through the gateway and hands its address to the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class FeedbackUploadTest {
    private lateinit var gateway: GatewayServer
    private val gatewayH5 = "http://127.0.0.1:8080/h5/"

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        AppRoutes.register()
        ARouter.init(app)
        ServiceCenterUtil.getServiceCenter()!!.setConfig(AppConfig().apply { h5Url = gatewayH5 })
        RxHttpManager.init(app)
        gateway = GatewayServer.start(0)
        RxHttpManager.baseUrl = gateway.baseUrl
        if (UserReportActivityMembersInjector::class.java !in HiltTestApp.injectors) HiltTestApp.injectors += UserReportActivityMembersInjector::class.java
        HiltTestApp.onInject = { (it as? CSUserReportActivity)?.mPresenter = ImageUploadPresenter() }
    }

    @After
    fun tearDown() = gateway.stop()

    @Test
    fun thePickedImageIsUploadedAndItsAddressGoesToThePage() {
        val page = Robolectric.buildActivity(CSUserReportActivity::class.java).setup().get()
        val image = File.createTempFile("feedback", ".webp").apply { writeBytes(byteArrayOf(7, 8, 9, 10)) }

        // what the gallery pick leads to once the image is compressed
        page.mPresenter.uploadImage(image.path)

        val webView = shadowOf(page.mBinding.webView)
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val js = webView.lastLoadedUrl ?: ""
            if (js.contains("handleGetImageUrl")) {
                val quoted = js.substringAfter("_handleMessageFromNative(").substringBeforeLast(");")
                val message = JSONObject(JSONTokener(quoted).nextValue() as String)
                assertEquals("handleGetImageUrl", message.getString("handlerName"))
                assertArrayEquals(image.readBytes(), URL(message.getString("data")).readBytes())
                return
            }
            Thread.sleep(20)
        }
        fail("the page got no image address")
    }
}
