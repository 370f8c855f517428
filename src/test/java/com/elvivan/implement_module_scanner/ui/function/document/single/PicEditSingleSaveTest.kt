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
import com.elvivan.module.bean.arealm.RealmFoldBean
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

/** J05, single page: the page gets its HD image from the gateway, is turned once, and saving stores it as a document and opens the main screen on it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class PicEditSingleSaveTest {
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

    @Test
    fun theTurnedPageIsSavedAsADocumentAndTheMainScreenOpens() {
        val bean = PicEditCropBean().apply {
            sourcePath = tmp.newFile("page.jpg").also { ImageIO.write(BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB), "jpg", it) }.path
            cropPoints = arrayOf(Point(10, 10), Point(110, 10), Point(110, 150), Point(10, 150))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), PicEditSingleActivity::class.java)
            .putExtra("data", bean)
            .putExtra("mFunctionId", CameraExActivity.SCAN_DOCUMENT_FUNCTION)
        val editor = Robolectric.buildActivity(PicEditSingleActivity::class.java, intent).setup().get()
        waitFor("the HD page") { !editor.mPicEditCropBean!!.gaoqingPath.isNullOrEmpty() }
        val hd = editor.mPicEditCropBean!!.gaoqingPath
        assertTrue(File(hd).length() > 0)
        assertEquals(hd, editor.mPicEditCropBean!!.filterPath)
        idle()

        // the first tool is "turn": the page turns a quarter to the left
        editor.functionAdapter.getOnItemClickListener()!!.onItemClick(editor.functionAdapter, View(editor), 0)
        idle()
        assertEquals(-90, editor.mPicEditCropBean!!.degree)

        editor.mBinding.complite.performClick()
        var next: Intent? = null
        waitFor("the main screen") { next = shadowOf(editor).nextStartedActivity; next != null }

        val folds = Realm.getDefaultInstance().where(RealmFoldBean::class.java).findAll()
        assertEquals(1, folds.size)
        val fold = folds[0]!!
        assertEquals(CameraExActivity.SCAN_DOCUMENT_FUNCTION, fold.folderType)
        assertEquals(1, fold.images.size)
        assertEquals(-90, fold.images[0]!!.rotateDirection)
        assertEquals(bean.sourcePath, fold.images[0]!!.originalImage)
        assertTrue(File(fold.images[0]!!.image).length() > 0)

        assertNotNull(next)
        assertEquals("com.elvivan.implement_module_scanner.ui.MainActivity", next!!.component!!.className)
        assertEquals(CameraExActivity.SCAN_DOCUMENT_FUNCTION, next.getIntExtra("type", -1))
        assertEquals(fold.id, next.getStringExtra("currentId"))
        assertTrue(editor.isFinishing)
    }
}
