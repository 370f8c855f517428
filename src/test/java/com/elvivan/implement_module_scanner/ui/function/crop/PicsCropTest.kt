package com.elvivan.implement_module_scanner.ui.function.crop

import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.implement_module_scanner.ui.function.scanresult.PicEditorResultActivity
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.tencent.mmkv.MMKV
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
import testing.HiltTestApp
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** J05, crop step: the captured pages get their crop border and go on to the editor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class PicsCropTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Before
    fun setUp() {
        if (PicsCropActivity_GeneratedInjector::class.java !in HiltTestApp.injectors) {
            HiltTestApp.injectors.add(PicsCropActivity_GeneratedInjector::class.java)
        }
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        AppRoutes.register()
        ARouter.init(app)
    }

    @Test
    fun eachPageGetsItsBorderAndTheEditorGetsThePages() {
        val pages = arrayListOf("p1.jpg", "p2.jpg").map { name ->
            tmp.newFile(name).also { ImageIO.write(BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB), "jpg", it) }.path
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), PicsCropActivity::class.java)
            .putExtra("imagePaths", ArrayList(pages))
            .putExtra("mFunctionId", CameraExActivity.SCAN_DOCUMENT_FUNCTION)
        val crop = Robolectric.buildActivity(PicsCropActivity::class.java, intent).create().start().postCreate(null).resume().get()

        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(crop).nextStartedActivity
            Thread.sleep(20)
        }

        assertNotNull(next)
        assertEquals(PicEditorResultActivity::class.java.name, next!!.component!!.className)
        assertEquals(CameraExActivity.SCAN_DOCUMENT_FUNCTION, next.getIntExtra("mFunctionId", -1))
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val beans = next.getSerializableExtra("cropList") as ArrayList<PicEditCropBean>
        assertEquals(pages, beans.map { it.sourcePath })
        beans.forEach { assertEquals(4, it.cropPoints.size) }
        assertTrue(crop.isFinishing)
    }
}
