package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.document.SimpleCameraExActivity
import com.elvivan.implement_module_scanner.ui.function.document.coupon.closeHdCoupon
import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentDetailActivity
import com.elvivan.module.bean.arealm.RealmFoldBean
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppJob
import testing.ShadowGPUImage
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * A page taken in the hub's document mode opens in the multi-page editor; rotate and a filter
 * change it; 继续拍照 takes a second page with the simple camera's shutter; saving stores one document,
 * and the main screen (one task, as its launch mode says) gets the save through onNewIntent and opens
 * the document.
 */
@Config(shadows = [ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])
class PicEditMutipleSaveTest : AppJob() {

    @Test
    fun aTakenPageIsTurnedFilteredSavedAndOpened() {
        val picture = File(app.cacheDir, "page.png")
        val img = BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 120) for (y in 0 until 160) img.setRGB(x, y, if (x < 60) 0xC03020 else 0x2040C0)
        ImageIO.write(img, "png", picture)
        System.setProperty("camera.stub.image", picture.path)

        val main = startToMain()
        main.findViewById<View>(R.id.btn_camera).performClick()
        val hub = open(nextStarted(CameraExActivity::class.java.name)) as CameraExActivity
        hub.mBinding.takePhoto.performClick()
        val editor = open(nextStarted(PicEditMutipleNewActivity::class.java.name)) as PicEditMutipleNewActivity
        waitFor("the page") { editor.adapter?.data?.size == 2 }
        val page: PicEditCropBean = editor.adapter!!.data[0]
        waitFor("the HD page") { !page.gaoqingPath.isNullOrEmpty() }
        closeHdCoupon()
        idle(1)
        png(editor, "multi-1-editor")
        // The page's view takes the picture's shape (3:4) within its place.
        val image = editor.adapter!!.getViewByPosition(0, R.id.image)!!
        assertEquals(image.height * 3 / 4.0, image.width.toDouble(), 2.0)

        // the second tool turns the page a quarter to the left
        editor.mBinding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("the turned page") { page.degree == -90 && page.filterBitmap?.width == 160 }
        idle(1)
        val turnedImage = editor.adapter!!.getViewByPosition(0, R.id.image)!!
        assertEquals((turnedImage.parent as View).width, turnedImage.width) // a wide page fills its place's width

        // the third tool opens the filters; "black and white" (type 5, a contrast filter) spreads the page's colours
        editor.mBinding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor("the filter popup") { filterPopup(editor) != null }
        idle(1)
        png(editor, "multi-2-filters")
        val filters = filterPopup(editor)!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val turned = page.filterBitmap!!
        filters.scrollToPosition(6)
        idle(1)
        filters.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        waitFor("the filtered page") { page.picEditFilterBean.type == 5 && page.filterBitmap !== turned }
        val (was, now) = turned.getPixel(10, 10) to page.filterBitmap!!.getPixel(10, 10)
        assertTrue(Color.red(now) < Color.red(was) - 5 && Color.blue(now) > Color.blue(was) + 5)
        filterPopup(editor)!!.findViewById<View>(R.id.complite).performClick()
        idle(1)

        // 继续拍照 opens the simple camera over the editor; its shutter takes a page, which 下一步 hands back
        editor.mBinding.toNewAdd.performClick()
        val toCamera = nextStarted(SimpleCameraExActivity::class.java.name)
        val camera = open(toCamera) as SimpleCameraExActivity
        png(camera, "multi-3-camera")
        assertTrue(camera.mBinding.takePhoto.isShown)
        camera.mBinding.takePhoto.performClick()
        waitFor("the taken page") { camera.selectedPaths.size == 2 }
        idle(1)
        camera.mBinding.layerNext.performClick()
        shadowOf(editor).receiveResult(toCamera, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        waitFor("the added page") { editor.adapter?.data?.size == 3 }
        idle(1)

        editor.mBinding.nextStep.performClick()
        val saved = nextStarted(MainActivity::class.java.name)
        val fold = Realm.getDefaultInstance().where(RealmFoldBean::class.java).findAll().single()
        assertEquals(CameraExActivity.SCAN_DOCUMENT_FUNCTION, fold.folderType)
        assertEquals(listOf(-90, 0), fold.images.map { it.rotateDirection })
        assertEquals(listOf(5, 7), fold.images.map { it.type })
        assertTrue(File(fold.images[0]!!.image).length() > 0)
        assertEquals(fold.id, saved.getStringExtra("currentId"))

        // the main screen is one task: the save reaches the running one through onNewIntent
        val info = app.packageManager.getActivityInfo(ComponentName(app, MainActivity::class.java), 0)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, saved)
        val detail = nextStarted(DocumentDetailActivity::class.java.name)
        assertEquals(fold.id, detail.getStringExtra("currentId"))
        png(open(detail), "multi-4-document")
    }

    private fun filterPopup(editor: PicEditMutipleNewActivity): PicEditGaoQingFilterXpopup? {
        val content = editor.findViewById<android.view.ViewGroup>(android.R.id.content)
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<PicEditGaoQingFilterXpopup>().firstOrNull()
    }
}
