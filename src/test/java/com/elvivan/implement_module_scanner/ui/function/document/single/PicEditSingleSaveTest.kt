package com.elvivan.implement_module_scanner.ui.function.document.single

import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.count.PicEditViewPagerAdapter
import com.elvivan.implement_module_scanner.ui.function.document.coupon.closeHdCoupon
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity
import com.elvivan.module.bean.arealm.RealmWordBean
import io.realm.Realm
import org.apache.poi.ss.usermodel.WorkbookFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppJob
import java.io.File

/**
 * One page to Excel: the hub's Excel mode takes a printed page through the crop step
 * (turned once) to the single-page editor; removing handwriting gives the page back; unpaid, 开始转换
 * shows the VIP page; paid, it makes a spreadsheet holding the page's text, stores it and the page,
 * and opens the main screen on the conversion results.
 */
class PicEditSingleSaveTest : AppJob() {

    @Test
    fun aPrintedPageBecomesASpreadsheet() {
        val picture = printedPage("table.png", "HELLO TABLE", "SECOND ROW")
        val hub = startCameraHub(picture)
        val excel = CameraExActivity.MODES.indexOfFirst { it.first == CameraExActivity.SCAN_EXCEL_FUNCTION }
        hub.mBinding.rvTab.scrollToPosition(excel)
        idle(1)
        hub.mBinding.rvTab.findViewHolderForAdapterPosition(excel)!!.itemView.performClick()
        idle(1)
        hub.mBinding.takePhoto.performClick()
        waitFor("the capture") { hub.selectedImagePaths.size == 1 }
        idle(1)
        hub.mBinding.layerNext.performClick()

        // the crop step: the page with its border; turning it right turns the page
        val crop = open(nextStarted(PicEditActivity::class.java.name)) as PicEditActivity
        waitFor("the page") { (crop.mBinding.viewPager2.adapter?.itemCount ?: 0) == 1 }
        idle(1)
        png(crop, "excel-1-crop")
        val pages = crop.mBinding.viewPager2.adapter as PicEditViewPagerAdapter
        assertEquals(4, pages.data[0].cropPoints.size)
        crop.mBinding.turnRight.performClick()
        idle(1)
        assertEquals(90, pages.data[0].degree)
        crop.mBinding.nextStep.performClick()

        val next = nextStarted(PicEditSingleActivity::class.java.name)
        assertEquals(CameraExActivity.SCAN_EXCEL_FUNCTION, next.getIntExtra("mFunctionId", -1))
        val editor = open(next) as PicEditSingleActivity
        waitFor("the HD page") { !editor.mPicEditCropBean!!.gaoqingPath.isNullOrEmpty() }
        closeHdCoupon()
        waitFor("the tools after the scan animation") { editor.mBinding.recyclerView.isShown }
        idle(1)
        assertEquals("开始转换", editor.mBinding.complite.text.toString())
        png(editor, "excel-2-editor")

        // 去手写 (the fifth tool) gives the page back
        val shown = { (editor.mBinding.photoView.drawable as BitmapDrawable).bitmap }
        val before = shown()
        editor.mBinding.recyclerView.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        waitFor("the page without handwriting") { editor.mBinding.autoCropLayout.visibility == View.GONE }
        assertNotSame(before, shown())

        // unpaid: the function check shows the VIP page
        editor.mBinding.complite.performClick()
        nextStarted(VipCenterActivity::class.java.name)
        pay()
        editor.mBinding.complite.performClick()
        waitFor("the file name") { editor.findViewById<View>(R.id.tv_ok)?.isShown == true }
        png(editor, "excel-3-name")
        editor.findViewById<View>(R.id.tv_ok).performClick()
        val done = nextStarted(MainActivity::class.java.name)
        assertEquals(CameraExActivity.SCAN_EXCEL_FUNCTION, done.getIntExtra("type", -1))

        val table = Realm.getDefaultInstance().where(RealmWordBean::class.java).equalTo("fileType", 2).findAll().single()
        val text = WorkbookFactory.create(File(table.wordPath)).use { book ->
            book.getSheetAt(0).flatMap { row -> row.map { it.toString() } }.joinToString("\n")
        }
        assertTrue(text, text.contains("HELLO") && text.contains("SECOND"))
    }
}
