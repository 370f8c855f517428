package com.elvivan.implement_module_scanner.ui.function.document.single

import android.content.Intent
import android.graphics.Point
import android.os.Looper
import android.view.View
import app.channel.RxHttpManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.elvivan.module.bean.arealm.RealmWordBean
import android.view.ViewGroup
import org.apache.poi.xwpf.usermodel.XWPFDocument
import java.io.FileInputStream
import com.tencent.mmkv.MMKV
import gateway.GatewayServer
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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
import piceditinjection.PicEditSingleActivityComponent
import testing.HiltTestApp
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** J06, single page: the Word tool sends the HD page to the conversion server; the named Word file is recorded and the page kept as a Word document. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class PicEditSingleWordTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var gateway: GatewayServer

    @Before
    fun setUp() {
        if (PicEditSingleActivityComponent::class.java !in HiltTestApp.injectors) {
            HiltTestApp.injectors.add(PicEditSingleActivityComponent::class.java)
        }
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        Realm.init(app)
        AppRoutes.register()
        ARouter.init(app)
        RxHttpManager.init(app)
        gateway = GatewayServer.start(0)
        RxHttpManager.baseUrl = gateway.baseUrl
    }

    @After
    fun tearDown() = gateway.stop()

    private fun idle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun thePageBecomesARecordedWordFile() {
        val bean = PicEditCropBean().apply {
            sourcePath = tmp.newFile("word.jpg").also { ImageIO.write(BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB), "jpg", it) }.path
            cropPoints = arrayOf(Point(10, 10), Point(110, 10), Point(110, 150), Point(10, 150))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), PicEditSingleActivity::class.java)
            .putExtra("data", bean)
            .putExtra("mFunctionId", CameraExActivity.FUNCTION_TO_WORD)
        val editor = Robolectric.buildActivity(PicEditSingleActivity::class.java, intent).setup().get()
        waitFor("the HD page") { !editor.mPicEditCropBean!!.gaoqingPath.isNullOrEmpty() }
        idle()

        editor.mBinding.complite.performClick()
        val content = editor.findViewById<View>(android.R.id.content)
        waitFor("the name popup") { find(content, RenameFolderXPopup::class.java)?.isShow == true }
        val popup = find(content, RenameFolderXPopup::class.java)!!
        popup.binding.edittext.setText("合同")
        popup.binding.tvOk.performClick()
        var next: Intent? = null
        waitFor("the main screen") { next = shadowOf(editor).nextStartedActivity; next != null }

        val word = Realm.getDefaultInstance().where(RealmWordBean::class.java).findAll().single()
        assertEquals("合同.doc", word.title)
        assertEquals(1, word.fileType)
        XWPFDocument(FileInputStream(word.wordPath)).close()
        val fold = Realm.getDefaultInstance().where(RealmFoldBean::class.java).findAll().single()
        assertEquals(CameraExActivity.FUNCTION_TO_WORD, fold.folderType)
        assertEquals(CameraExActivity.FUNCTION_TO_WORD, next!!.getIntExtra("type", -1))
    }

}
