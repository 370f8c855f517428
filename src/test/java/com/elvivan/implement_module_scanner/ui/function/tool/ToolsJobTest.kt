package com.elvivan.implement_module_scanner.ui.function.tool

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import app.channel.RxHttpManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.tencent.mmkv.MMKV
import gateway.GatewayServer
import app.imageloader.OssUploader
import injection.LinkToTextActivityComponent
import injection.LinkToTextShowActivityComponent
import injection.Md5ActivityComponent
import injection.RemoveLogoActivityComponent
import ocr.linktotext.ParseLinkPresenter
import app.user.UserInfoManager
import LanteFen.ServiceCenterApi
import app.config3.AppConfig
import app.scan.tools.StoragePaths
import com.blankj.utilcode.util.EncryptUtils
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertNotEquals
import org.robolectric.shadows.ShadowStatFs
import ocr.linktotext.LinkToTextPresenter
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
import testing.HiltTestApp
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** J17, J18 and J19: the picture-to-text, watermark and MD5 tools. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class ToolsJobTest {
    private lateinit var gateway: GatewayServer

    @Before
    fun setUp() {
        HiltTestApp.injectors.addAll(listOf(LinkToTextActivityComponent::class.java, LinkToTextShowActivityComponent::class.java, Md5ActivityComponent::class.java, RemoveLogoActivityComponent::class.java))
        HiltTestApp.onInject = {
            (it as? ToolsLinkToTextActivity)?.mPresenter = LinkToTextPresenter()
            (it as? ToolsRemoveLogoActivity)?.mPresenter = ParseLinkPresenter()
        }
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        AppRoutes.register()
        ARouter.init(app)
        ServiceCenterApi.initServiceCenter(AppConfig())
        RxHttpManager.init(app)
        gateway = GatewayServer.start(0)
        // the uploader keeps its OSS client (and so the address of an earlier test's gateway) between tests
        OssUploader.getInstance().ossClient = null
        RxHttpManager.baseUrl = gateway.baseUrl
    }

    @After
    fun tearDown() {
        gateway.stop()
        // ARouter navigates with the Application it was first initialised with; the next test's init then takes its own
        ARouter.getInstance().destroy()
    }

    /** J17: a picture with printed text is recognised (gateway -> tesseract), the text page shows it and copy puts it on the clipboard. */
    @Test
    fun pictureTextIsRecognisedShownAndCopied() {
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

        val tools = Robolectric.buildActivity(ToolsLinkToTextActivity::class.java).setup().get()
        // what the picker's result callback does with the chosen picture
        tools.resultTitle = "图片转文字"
        tools.mPresenter.extractImageText(picture.path)
        val deadline = System.currentTimeMillis() + 30_000
        var started = shadowOf(app).nextStartedActivity
        while (started == null) {
            check(System.currentTimeMillis() < deadline) { "no result page (${ShadowToast.getTextOfLatestToast()})" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            started = shadowOf(app).nextStartedActivity
        }
        assertEquals(ToolsLinkToTextShowActivity::class.java.name, started.component?.className)

        val show = Robolectric.buildActivity(ToolsLinkToTextShowActivity::class.java, started).setup().get()
        assertEquals("图片转文字", show.mBinding.titleText.text.toString())
        val text = show.mBinding.contentInput.text.toString()
        assertTrue(text, text.contains("HELLO"))

        show.mBinding.copyText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text.trim(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }

    /** J19: a picked video is copied with a changed MD5 and the page shows both sums. */
    @Test
    fun aPickedVideoGetsACopyWithAnotherMd5() {
        val app = RuntimeEnvironment.getApplication()
        ShadowStatFs.registerStats(File(StoragePaths.getVideoDir()), 1_000_000, 1_000_000, 1_000_000)
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        val md5 = Robolectric.buildActivity(ToolsMd5Activity::class.java).setup().get()
        // what the video picker hands back
        ToolsMd5Activity.VideoSelectCallback(md5).onResult(arrayListOf(LocalMedia().apply { realPath = video.path }))
        val deadline = System.currentTimeMillis() + 10_000
        while (md5.selectedPath == null) {
            check(System.currentTimeMillis() < deadline) { "no copy: ${ShadowToast.getTextOfLatestToast()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val copy = File(md5.selectedPath)
        assertEquals(EncryptUtils.encryptMD5File2String(video), md5.mBinding.oldText.text.toString())
        assertEquals(EncryptUtils.encryptMD5File2String(copy), md5.mBinding.newText.text.toString())
        assertNotEquals(md5.mBinding.oldText.text.toString(), md5.mBinding.newText.text.toString())

    }

    /** J18: a pasted share link is sent for parsing; the gateway stand-in finds nothing in it, which the page reports. */
    @Test
    fun aPastedLinkIsParsed() {
        val app = RuntimeEnvironment.getApplication()
        // parsing is a member function: the test user is a member (test-only setting)
        UserInfoManager.isMember = true
        com.blankj.utilcode.util.ClipboardUtils.copyText("https://v.example.com/share/abc")
        val logo = Robolectric.buildActivity(ToolsRemoveLogoActivity::class.java).setup().get()
        logo.mBinding.txtCopyClear.performClick()
        assertEquals("https://v.example.com/share/abc", logo.mBinding.eTxt.text.toString())
        assertEquals("清空内容", logo.mBinding.txtCopyClear.text.toString())

        logo.mBinding.txtStart.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() != "去水印失败，请更换视频链接试试") {
            check(System.currentTimeMillis() < deadline) { "no answer: ${ShadowToast.getTextOfLatestToast()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
