package com.elvivan.implement_module_scanner.ui.function.scanresult

import android.content.Intent
import android.graphics.Point
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import resultinjection.ScanResultComponent
import testing.HiltTestApp
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** J05, editor step: two cropped pages open in the editor, each cut and filtered to a file, paged 1/2 -> 2/2. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class PicEditorResultTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Before
    fun setUp() {
        if (ScanResultComponent::class.java !in HiltTestApp.injectors) HiltTestApp.injectors.add(ScanResultComponent::class.java)
        HiltTestApp.onInject = { (it as? PicEditorResultActivity)?.mPresenter = PicEditorResultPresenter() }
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        AppRoutes.register()
        ARouter.init(app)
    }

    private fun page(name: String) = PicEditCropBean().apply {
        sourcePath = tmp.newFile(name).also { ImageIO.write(BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB), "jpg", it) }.path
        cropPoints = arrayOf(Point(10, 10), Point(110, 10), Point(110, 150), Point(10, 150))
    }

    @Test
    fun twoPagesAreCutFilteredAndPaged() {
        val pages = arrayListOf(page("p1.jpg"), page("p2.jpg"))
        val intent = Intent(RuntimeEnvironment.getApplication(), PicEditorResultActivity::class.java).putExtra("cropList", pages)
        val editor = Robolectric.buildActivity(PicEditorResultActivity::class.java, intent).create().start().postCreate(null).resume().visible().get()
        val binding = editor.mBinding

        val deadline = System.currentTimeMillis() + 10_000
        while (binding.viewPager.adapter == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, binding.viewPager.adapter!!.itemCount)
        assertEquals("1/2", binding.imageNum.text.toString())
        assertFalse(binding.leftBtn.isEnabled)
        val shown = editor.picEditList!!
        shown.forEach {
            assertEquals(100, it.cropBitmap.width)
            assertEquals(140, it.cropBitmap.height)
            assertTrue(File(it.filterPath).length() > 0)
        }
        assertTrue(shown[0].filterPath != shown[1].filterPath)

        binding.rightBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2/2", binding.imageNum.text.toString())
        assertFalse(binding.rightBtn.isEnabled)
    }
}
