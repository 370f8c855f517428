/*
 * Drives the app in Robolectric from the home grid's 作业扫描 item into the camera hub's homework tab.
 * It takes three photos from a generated picture, then checks that the multi-page editor receives
 * all of them. The picture's path goes into the camera.stub.image system property, and camera
 * permission is granted before the app starts. Screenshots are saved at each stage, ending with
 * the hub's two popups.
 */
package com.elvivan.implement_module_scanner.ui.function.camera

import android.Manifest
import android.view.View
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity
import com.elvivan.implement_module_scanner.ui.tab.home.HomeFragment
import com.elvivan.implement_module_scanner.ui.tab.home.adapter.HomeCommonImageAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppJob
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The home grid's 作业扫描 opens the hub on its homework tab, titled in Chinese, which takes
 * several pages (it does not move on after the first) and hands them all to the multi-page editor.
 */
class CameraHubTest : AppJob() {
    @Test
    fun homeworkTakesSeveralPagesThenGoesToTheEditor() {
        val picture = File(app.cacheDir, "page.jpg")
        // A blank 120x160 (3:4) image is enough, since only the number of captures is checked.
        ImageIO.write(BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB), "jpg", picture)
        System.setProperty("camera.stub.image", picture.path)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // single() fails unless exactly one HomeFragment is attached.
        val grid = startToMain().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mBinding.rvFeature
        waitFor("the home grid") { (grid.adapter?.itemCount ?: 0) > 0 }
        grid.tap((grid.adapter as HomeCommonImageAdapter).data.indexOfFirst { it.name == "作业扫描" })
        val hub = open(nextStarted(CameraExActivity::class.java.name)) as CameraExActivity
        // The tab's adapter position; its view holder at that position is non-null only while the
        // tab is laid out.
        val homework = CameraExActivity.MODES.indexOfFirst { it.first == CameraExActivity.HOMEWORK_FUNCTION }
        assertEquals(CameraExActivity.HOMEWORK_FUNCTION, hub.functionId)
        assertEquals("试卷作业", (hub.mBinding.rvTab.findViewHolderForAdapterPosition(homework)!!.itemView
            .findViewById<android.widget.TextView>(R.id.tv_name)).text.toString())
        png(hub, "hub-1-homework")
        repeat(3) { n ->
            hub.mBinding.takePhoto.performClick()
            // Waits until each shot is registered before the next press, so sizes go 1, 2, 3.
            waitFor("capture ${n + 1}") { hub.selectedImagePaths.size == n + 1 }
            idle(1) // the capture shrinks into the thumbnail
        }
        // Nothing started after three shots, so the homework mode stays in the hub instead of
        // moving on.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        assertEquals("3", hub.mBinding.imageNum.text.toString())
        png(hub, "hub-2-three-pages")

        hub.mBinding.layerNext.performClick()
        val editor = nextStarted(PicEditMutipleNewActivity::class.java.name)
        assertEquals(CameraExActivity.HOMEWORK_FUNCTION, editor.getIntExtra("mFunctionId", -1))
        assertEquals(3, editor.getStringArrayListExtra("imagePaths")!!.size)

        // the hub's two popups: all functions and more settings
        val content = hub.findViewById<android.view.ViewGroup>(android.R.id.content)
        for ((button, name) in listOf(hub.mBinding.allFunction to "hub-3-all-functions", hub.mBinding.moreText to "hub-4-more")) {
            button.performClick()
            idle(1)
            png(hub, name)
            // The open popup is taken as content's last child, and it is closed before the next
            // button opens one.
            content.getChildAt(content.childCount - 1).findViewById<View>(R.id.close).performClick()
            idle(1)
        }
    }
}
