package com.elvivan.implement_module_scanner.ui.function.identify

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import app.animation.ScanSettings
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.list.ResultListFragment
import com.elvivan.implement_module_scanner.ui.function.identify.detail.IdentifyDetailActivity
import com.elvivan.implement_module_scanner.widget.dialog.SelectIdentifyObjXpopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import testing.AppJob
import java.io.File

/**
 * From the main screen's camera button to the hub's recognise tab, where a kind of object is picked; a photo goes to the result page, which
 * lists the engine's candidates (the gateway's plain engine names the picture's main colours, green then red, each
 * scored by its share) beside the picture, seen through the frame laid over it; the first opens its detail page with its name and description.
 */
class IdentifyResultListTest : AppJob() {
    @Test
    fun aPhotoIsIdentifiedAndItsFirstCandidateOpensItsDetail() {
        val photo = File(app.cacheDir, "flower.png")
        val image = java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = java.awt.Color.GREEN; fillRect(0, 0, 300, 300)
            color = java.awt.Color.RED; fillOval(100, 100, 100, 100)
            dispose()
        }
        javax.imageio.ImageIO.write(image, "png", photo)
        System.setProperty("camera.stub.image", photo.path)

        val main = startToMain()
        main.findViewById<View>(R.id.btn_camera).performClick()
        val hub = open(nextStarted(CameraExActivity::class.java.name)) as CameraExActivity
        // the recognise tab and its picker read the kinds, which the main screen stores, once
        waitFor("the stored kinds") { ScanSettings.identifyRedyJson.isNotEmpty() }
        hub.mBinding.rvTab.tap(CameraExActivity.MODES.indexOfFirst { it.first == CameraExActivity.RECOGNIZE_FUNCTION })
        idle(1)
        png(hub, "identify-1-hub")
        // the kind of object, picked in the hub's picker
        hub.findViewById<View>(R.id.constraint_identify_category).performClick()
        waitFor("the picker") { popup<SelectIdentifyObjXpopup>(hub) != null }
        val picker = popup<SelectIdentifyObjXpopup>(hub)!!
        val page = picker.fragmentList[0]
        waitFor("the kinds") { page.view != null && (page.mBinding.recyclerView.adapter?.itemCount ?: 0) > 1 }
        val kinds = page.mBinding.recyclerView
        kinds.tap(1)
        assertEquals("选择【${picker.identifyList[1].name}】", picker.binding!!.selectBtn.text.toString())
        png(hub, "identify-1-kinds")
        picker.binding!!.selectBtn.performClick()
        hub.mBinding.takePhoto.performClick()

        val shown = Robolectric.buildActivity(IdentifyResultActivity::class.java, nextStarted(IdentifyResultActivity::class.java.name)).setup().visible()
        var result = shown.get()
        val pages = { result.supportFragmentManager.fragments.filterIsInstance<ResultListFragment>() }
        waitFor("the candidates", 40) { pages().size == 2 && pages()[0].view != null }
        val first = pages()[0]
        waitFor("the picture") { first.mBinding.img.drawable != null }
        png(result, "identify-2-result")
        // the frame laid over the picture leaves it seen: the photo's red centre, not a grey block
        val shot = first.requireView().run { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) } }
        val centre = first.mBinding.img.run { shot.getPixel(left + width / 2, top + height / 2) }
        assertTrue(Integer.toHexString(centre), Color.red(centre) > 200 && Color.green(centre) < 60)
        assertEquals("绿色物体", first.mBinding.txtName.text.toString())
        assertEquals("红色物体", pages()[1].mBinding.txtName.text.toString())
        assertTrue(first.mBinding.txtDes.text.toString(), first.mBinding.txtDes.text.startsWith("相似度：91."))

        // turned: the system builds the page again, the candidates' pages from its saved state
        result = shown.recreate().get()
        waitFor("the candidates again") { pages().isNotEmpty() && pages().all { it.view != null } }
        assertEquals("绿色物体", pages()[0].mBinding.txtName.text.toString())

        pages()[0].mBinding.layerSuccess.performClick()
        val detail = open(nextStarted(IdentifyDetailActivity::class.java.name)) as IdentifyDetailActivity
        png(detail, "identify-3-detail")
        assertEquals("绿色物体", detail.mBinding.txtName.text.toString())
        assertEquals("图片中约91%是绿色。", detail.mBinding.txtContent.text.toString())
    }
}
