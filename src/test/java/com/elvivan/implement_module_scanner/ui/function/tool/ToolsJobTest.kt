package com.elvivan.implement_module_scanner.ui.function.tool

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
import java.io.File

/** J18 and J19, the watermark and MD5 tools. */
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
    fun tearDown() = gateway.stop()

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
