package com.elvivan.implement_module_scanner.ui.function.documentChange

import android.content.Intent
import android.os.Looper
import app.channel.RxHttpManager
import app.convert.FileConvertPresenter
import app.constants.ExtraKeys
import app.imageloader.SwitchConfigManager
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity
import com.elvivan.lib_common_new.bean.ReloadingBean
import app.realm.RealmOutFileUtils
import app.user.UserInfoManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.ui.function.documentChange.finish.ChangeFinishFragment
import com.elvivan.implement_module_scanner.ui.function.documentChange.fromwx.ChangeFromWxFragment
import com.elvivan.implement_module_scanner.ui.function.documentChange.other.ChangeOtherAppFragment
import com.elvivan.module.bean.arealm.RealmWordBean
import com.tencent.mmkv.MMKV
import documentchange.ChangeOtherAppFragmentComponent
import documentchangeinjection.DocumentChangeComponent
import fromwxinjection.ChangeFromWxFragmentComponent
import gateway.GatewayServer
import app.imageloader.OssUploader
import io.realm.Realm
import LanteFen.ServiceCenterApi
import app.config3.AppConfig
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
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
import java.time.Duration

/** J16: a Word file from another app is converted to PDF through the gateway (unpaid: the VIP page) and listed in the finished tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class DocumentChangeJobTest {
    private lateinit var gateway: GatewayServer

    @Before
    fun setUp() {
        HiltTestApp.injectors.addAll(listOf(DocumentChangeComponent::class.java, ChangeOtherAppFragmentComponent::class.java, ChangeFromWxFragmentComponent::class.java))
        HiltTestApp.onInject = {
            (it as? ChangeOtherAppFragment)?.mPresenter = FileConvertPresenter()
            (it as? ChangeFromWxFragment)?.mPresenter = FileConvertPresenter()
        }
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        Realm.init(app)
        AppRoutes.register()
        ARouter.init(app)
        ServiceCenterApi.initServiceCenter(AppConfig())
        RxHttpManager.init(app)
        // the app's refresh-layout defaults (header and initializer) are set when its Application class loads
        Class.forName("com.elvivan.centerservice.app")
        gateway = GatewayServer.start(0)
        // the uploader keeps its OSS client (and so the address of an earlier test's gateway) between tests
        OssUploader.getInstance().ossClient = null
        RxHttpManager.baseUrl = gateway.baseUrl
        UserInfoManager.isMember = false
    }

    @After
    fun tearDown() {
        UserInfoManager.isMember = false
        gateway.stop()
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what (${ShadowToast.getTextOfLatestToast()})" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aWordFileIsConvertedAndListedAsFinished() {
        val app = RuntimeEnvironment.getApplication()
        val docx = File(app.cacheDir, "a.docx")
        XWPFDocument().use { doc ->
            doc.createParagraph().createRun().setText("hello conversion")
            docx.outputStream().use { doc.write(it) }
        }
        RealmOutFileUtils.addOutFile("a.docx", docx.path, "1KB", 1)
        shadowOf(Looper.getMainLooper()).idle()

        val intent = Intent(app, DocumentChangeActivity::class.java)
            .putExtra("type", 1).putExtra("file_from_type", 2).putExtra("file_name_change", "a.docx")
        val activity = Robolectric.buildActivity(DocumentChangeActivity::class.java, intent).setup().get()
        val other = activity.supportFragmentManager.fragments.filterIsInstance<ChangeOtherAppFragment>().single()
        idleUntil("the picked file") { other.mBinding.txtStart.visibility == android.view.View.VISIBLE }

        // unpaid: the VIP page (the route the splash keeps from the server's scene 1006), nothing starts
        SwitchConfigManager.vipJumpRoutePathBean = ReloadingBean().apply { routePath = "app://route?routePath=/scanner/activity/VipCenterActivity" }
        other.mBinding.txtStart.performClick()
        assertEquals(VipCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertEquals(0, ExtraKeys.CODE_02)

        // the conversion is a member function: the test user becomes a member (test-only setting)
        UserInfoManager.isMember = true
        other.mBinding.txtStart.performClick()
        idleUntil("the conversion") { ShadowToast.getTextOfLatestToast() == "转换成功~" }
        val saved = Realm.getDefaultInstance().where(RealmWordBean::class.java).findAll()
        assertEquals(listOf("a.pdf"), saved.map { it.title })
        assertTrue(PdfTextExtractor(PdfReader(saved[0].wordPath)).getTextFromPage(1).contains("hello conversion"))

        activity.mBinding.txtFinish.performClick()
        val finished = activity.supportFragmentManager.fragments.filterIsInstance<ChangeFinishFragment>().single()
        idleUntil("the finished list") { finished.adapter.data.isNotEmpty() }
        assertEquals("a.pdf", finished.adapter.data[0].title)
        assertEquals(1, finished.mBinding.recyclerView.childCount)
    }
}
