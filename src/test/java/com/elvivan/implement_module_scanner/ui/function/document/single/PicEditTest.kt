package com.elvivan.implement_module_scanner.ui.function.document.single

import android.content.Intent
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.function.count.PicEditViewPagerAdapter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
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
import piceditinjection.PicEditActivityComponent
import testing.HiltTestApp
import java.awt.image.BufferedImage
import java.time.Duration
import javax.imageio.ImageIO

/** J05, editing: the captured page shows in the editor with its border, and turning it rotates the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class PicEditTest {

    @get:Rule
    val tmp = TemporaryFolder()

    @Before
    fun setUp() {
        if (PicEditActivityComponent::class.java !in HiltTestApp.injectors) {
            HiltTestApp.injectors.add(PicEditActivityComponent::class.java)
        }
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        AppRoutes.register()
        ARouter.init(app)
    }

    @Test
    fun thePageShowsAndTurningItRotatesIt() {
        val page = tmp.newFile("page.jpg").also { ImageIO.write(BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        val intent = Intent(RuntimeEnvironment.getApplication(), PicEditActivity::class.java)
            .putExtra("imagePaths", arrayListOf(page.path))
        val editor = Robolectric.buildActivity(PicEditActivity::class.java, intent).setup().get()
        val pager = editor.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager2)

        val deadline = System.currentTimeMillis() + 10_000
        while ((pager.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val pages = pager.adapter as PicEditViewPagerAdapter
        assertEquals(1, pages.itemCount)
        assertEquals(page.path, pages.data[0].sourcePath)
        assertEquals(4, pages.data[0].cropPoints.size)
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.group_bottom).visibility)

        shadowOf(Looper.getMainLooper()).idle()
        editor.findViewById<View>(R.id.turn_right).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        assertEquals(90, pages.data[0].degree)
    }
}
