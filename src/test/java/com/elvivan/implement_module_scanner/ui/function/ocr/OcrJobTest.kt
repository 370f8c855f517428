package com.elvivan.implement_module_scanner.ui.function.ocr

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.channel.RxHttpManager
import app.config3.AppConfig
import app.imageloader.OssUploader
import app.imageloader.SwitchConfigManager
import app.ocr.injection.OcrResultInjector
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.OcrEditNewActivity
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.OcrEditNewActivity_GeneratedInjector
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.OcrNewResultActivity
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.OcrEditFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealEditFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealEditFragment_GeneratedInjector
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealPaghCopyFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealPaghCopyFragment_GeneratedInjector
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealTextCopyFragment
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.fragment.son.OcrRealTextCopyFragment_GeneratedInjector
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import gateway.GatewayServer
import LanteFen.ServiceCenterApi
import ocrscan.OcrPresenter
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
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
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins
import testing.HiltTestApp
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * J07: a picture with printed text goes through the OCR edit page; unpaid, the function check sends the user to the
 * VIP page; paid (the test's own answer), the result page shows the recognised text (gateway -> tesseract) and
 * copying all puts it on the clipboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class OcrJobTest {
    private lateinit var gateway: GatewayServer

    /** The test's own billing answer: with [paid] set, the gateway's answer to the function check reads granted (the stand-in answers unpaid). */
    private object PaidAnswer : Interceptor {
        @Volatile var paid = false

        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            if (!paid || chain.request().url.encodedPath != "/open/common/auth") return response
            val body = JsonParser.parseString(response.body!!.string()).asJsonObject
            body.addProperty("code", 200)
            return response.newBuilder().body(body.toString().toResponseBody(response.body!!.contentType())).build()
        }
    }

    @Before
    fun setUp() {
        HiltTestApp.injectors.addAll(listOf(OcrEditNewActivity_GeneratedInjector::class.java, OcrResultInjector::class.java,
            OcrRealEditFragment_GeneratedInjector::class.java, OcrRealTextCopyFragment_GeneratedInjector::class.java, OcrRealPaghCopyFragment_GeneratedInjector::class.java))
        HiltTestApp.onInject = {
            (it as? OcrRealEditFragment)?.mPresenter = OcrPresenter()
            (it as? OcrRealTextCopyFragment)?.mPresenter = OcrPresenter()
            (it as? OcrRealPaghCopyFragment)?.mPresenter = OcrPresenter()
        }
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        AppRoutes.register()
        ARouter.init(app)
        ServiceCenterApi.initServiceCenter(AppConfig())
        RxHttpManager.init(app)
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor(PaidAnswer).build())
        PaidAnswer.paid = false
        gateway = GatewayServer.start(0)
        // the uploader keeps its OSS client (and so the address of an earlier test's gateway) between tests
        OssUploader.getInstance().ossClient = null
        RxHttpManager.baseUrl = gateway.baseUrl
    }

    @After
    fun tearDown() = gateway.stop()

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what (${ShadowToast.getTextOfLatestToast()})" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun printedTextIsRecognisedShownAndCopied() {
        val app = RuntimeEnvironment.getApplication()
        val picture = File(app.cacheDir, "text.png")
        val image = BufferedImage(900, 200, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = java.awt.Color.WHITE
            fillRect(0, 0, 900, 200)
            color = java.awt.Color.BLACK
            font = Font(Font.SANS_SERIF, Font.BOLD, 64)
            drawString("HELLO WORLD", 40, 130)
            dispose()
        }
        ImageIO.write(image, "png", picture)

        val edit = Robolectric.buildActivity(OcrEditNewActivity::class.java,
            Intent(app, OcrEditNewActivity::class.java).putStringArrayListExtra("imagePaths", arrayListOf(picture.path))).setup().get()
        waitFor("the edit page") { edit.mBinding.viewPager2.adapter != null }
        // unpaid: the function check sends the user to the VIP page (the route the splash keeps from the server's scene 1006)
        SwitchConfigManager.vipJumpRoutePathBean = ReloadingBean().apply { routePath = "app://route?routePath=/scanner/activity/VipCenterActivity" }
        edit.mBinding.btnStart.performClick()
        var started: Intent? = null
        waitFor("the VIP page") { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(VipCenterActivity::class.java.name, started!!.component?.className)

        PaidAnswer.paid = true
        edit.mBinding.btnStart.performClick()
        waitFor("the result page") { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(OcrNewResultActivity::class.java.name, started!!.component?.className)

        val result = Robolectric.buildActivity(OcrNewResultActivity::class.java, started).setup().get()
        val editPage = { result.supportFragmentManager.fragments.filterIsInstance<OcrEditFragment>().first() }
        waitFor("the recognised text") {
            editPage().childFragmentManager.fragments.filterIsInstance<OcrRealEditFragment>().firstOrNull()
                ?.mBinding?.richEditor?.text?.contains("HELLO") == true
        }

        editPage().mBinding.btnCopyAll.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.contains("HELLO WORLD"))
        assertEquals("全文复制成功", ShadowToast.getTextOfLatestToast())
    }
}
