package com.elvivan.implement_module_scanner.ui.tab.file.detail

import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import app.user.UserInfoManager
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.function.document.SimpleCameraExActivity
import com.elvivan.implement_module_scanner.ui.function.document.coupon.closeHdCoupon
import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity
import com.elvivan.implement_module_scanner.widget.dialog.ImportImageXPopup
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.elvivan.module.bean.arealm.RealmWordBean
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.lowagie.text.pdf.PdfReader
import io.realm.Realm
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppJob
import testing.ShadowGPUImage

/**
 * Two pictures imported from the album on the 文档 tab become a document; its detail page shows the
 * pages, and its select mode shows over the normal header and bar; 转PDF (unpaid: the VIP page first,
 * then paid) writes a PDF of both pages and records it; 添加 takes two more pages with the camera's shutter, then one,
 * then two album pictures by 导入图片, and every page is still there when the store reads its file again.
 */
@Config(shadows = [ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])
class DocumentDetailJobTest : AppJob() {
    /** The system album (Robolectric's own media provider refuses the wildcard image type the saver inserts); the ID-photo test uses it too. */
    class Album : android.content.ContentProvider() {
        val saved = mutableListOf<File>()
        override fun onCreate() = true
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri {
            saved += File.createTempFile("album", ".jpg")
            return android.net.Uri.withAppendedPath(uri, "${saved.size - 1}")
        }
        override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor =
            android.os.ParcelFileDescriptor.open(saved[uri.lastPathSegment!!.toInt()], android.os.ParcelFileDescriptor.parseMode(mode))
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: android.net.Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): android.database.Cursor? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: android.net.Uri): String? = null
    }

    /** A finger's tap at the middle of [view], wherever it shows on the screen. */
    private fun tap(screen: android.app.Activity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        idle()
    }

    @Test
    fun albumPicturesBecomeADocumentExportedAsPdf() {
        val pictures = listOf(printedPage("p1.png", "PAGE 1").path, printedPage("p2.png", "PAGE 2").path)
        val main = startToMain()
        main.mBinding.tabFile.performClick()
        idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment>().single()

        // 导入图片 → 从相册导入: the album answers with the two pictures
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        tab.mBinding.importImageBtn.performClick()
        idle()
        png(main, "documents-import-image")
        popup<ImportImageXPopup>(main)!!.binding.systemBtn.performClick()
        nextStarted("com.luck.picture.lib.basic.PictureSelectorSupporterActivity")
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(pictures.map { LocalMedia.generateLocalMedia(app, it) }))

        // the editor saves them as one document and hands it back to the main screen
        val editor = open(nextStarted(PicEditMutipleNewActivity::class.java.name)) as PicEditMutipleNewActivity
        waitFor("the editor's pages") { editor.adapter?.data?.size == 3 }
        closeHdCoupon()
        editor.mBinding.nextStep.performClick()
        val back = nextStarted(MainActivity::class.java.name)
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(main, back)
        val detail = open(nextStarted(DocumentDetailActivity::class.java.name)) as DocumentDetailActivity
        waitFor("the pages") { detail.adapter.data.size == 3 }
        val doc = Realm.getDefaultInstance().where(RealmFoldBean::class.java).findAll().single()
        assertEquals(pictures, doc.images.map { it.originalImage })
        assertEquals(listOf(0, 0, 1), detail.adapter.data.map { it.itemType })
        assertEquals(doc.title, detail.mBinding.tvName.text.toString())
        png(detail, "document-detail")

        // 选择: the select header and bar cover the normal ones (a tap first clears the guide); 取消, tapped where it shows, leaves the mode
        detail.mBinding.ivSelect.performClick()
        waitFor("the select guide") { detail.guideView != null }
        tap(detail, detail.mBinding.rvContent)
        png(detail, "document-detail-select")
        val box = { v: View -> Rect().also { assertTrue(v.getGlobalVisibleRect(it)) } }
        assertTrue(box(detail.mBinding.consSelect).contains(box(detail.mBinding.consTop)))
        assertTrue(box(detail.mBinding.selectBottom).contains(box(detail.mBinding.consBottom)))
        assertTrue(detail.mBinding.tvTitle.getGlobalVisibleRect(Rect()) && detail.isSelectMode)
        tap(detail, detail.mBinding.tvCancel)
        assertEquals(listOf(false, View.GONE), listOf(detail.isSelectMode, detail.mBinding.consSelect.visibility))

        // 转PDF, unpaid: the VIP page
        detail.mBinding.tvPdf.performClick()
        idle()
        val vip = open(nextStarted())
        assertTrue(vip.javaClass.name, vip.javaClass.simpleName.contains("Vip", ignoreCase = true))
        png(vip, "document-detail-vip")

        // paid (the user info's member flag, the test's own answer): the PDF is made, named and recorded
        UserInfoManager.isMember = true
        detail.mBinding.tvPdf.performClick()
        waitFor("the name asked") { popup<RenameFolderXPopup>(detail)?.isShow == true }
        png(detail, "document-detail-pdf-name")
        popup<RenameFolderXPopup>(detail)!!.binding.tvOk.performClick()
        waitFor("the PDF recorded") { Realm.getDefaultInstance().where(RealmWordBean::class.java).count() == 1L }
        val record = Realm.getDefaultInstance().where(RealmWordBean::class.java).findFirst()!!
        assertEquals(doc.title + ".pdf", record.title)
        assertEquals(2, record.fileType)
        assertTrue(File(record.wordPath).exists())
        assertEquals(2, PdfReader(record.wordPath).numberOfPages)

        // the conversion results list comes next and shows it
        val results = open(nextStarted("com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentResultsActivity"))
        val rows = results.findViewById<androidx.recyclerview.widget.RecyclerView>(com.elvivan.implement_module_scanner.R.id.recyclerView)
        assertEquals(listOf(record.title), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<android.widget.TextView>(com.elvivan.implement_module_scanner.R.id.filename).text.toString() })
        png(results, "document-results")

        // the result is listed on the 文档 tab
        tab.loadData()
        waitFor("the PDF listed") { (0 until tab.mBinding.rvFile.childCount).any { tab.mBinding.rvFile.getChildAt(it).findViewById<android.widget.TextView>(com.elvivan.implement_module_scanner.R.id.tv_name)?.text?.toString() == record.title } }
        png(main, "documents-with-pdf")

        // 添加: the simple camera's shutter, tapped where it shows, takes two more pages; 下一步 hands them to
        // the editor, whose save brings the detail back with five entries (four pages and the add tile)
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        System.setProperty("camera.stub.image", printedPage("p3.png", "PAGE 3").path)
        detail.mBinding.tvEeAdd.performClick()
        val camera = open(nextStarted(SimpleCameraExActivity::class.java.name)) as SimpleCameraExActivity
        for (taken in 3..4) {
            tap(camera, camera.mBinding.takePhoto)
            waitFor("page $taken") { camera.selectedPaths.size == taken }
            idle(1)
        }
        png(camera, "document-detail-camera")
        tap(camera, camera.mBinding.layerNext)
        val added = open(nextStarted(PicEditMutipleNewActivity::class.java.name)) as PicEditMutipleNewActivity
        waitFor("the added pages") { added.adapter?.data?.size == 5 }
        added.mBinding.nextStep.performClick()
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(main, nextStarted(MainActivity::class.java.name))
        val shown = open(nextStarted(DocumentDetailActivity::class.java.name)) as DocumentDetailActivity
        waitFor("five entries") { shown.adapter.data.size == 5 }
        assertEquals(4, Realm.getDefaultInstance().where(RealmFoldBean::class.java).findAll().single().images.size)
        png(shown, "document-detail-added")

        // 添加 twice more, one shot, then 导入图片 with two album pictures: each save stores only the new pages
        var detailShown = shown
        var opened = Intent()
        for ((pages, album) in listOf(5 to null, 7 to listOf(printedPage("p5.png", "PAGE 5").path, printedPage("p6.png", "PAGE 6").path))) {
            detailShown.mBinding.tvEeAdd.performClick()
            val again = open(nextStarted(SimpleCameraExActivity::class.java.name)) as SimpleCameraExActivity
            if (album == null) tap(again, again.mBinding.takePhoto) else {
                tap(again, again.mBinding.licenseFocusModeInputImage)
                nextStarted("com.luck.picture.lib.basic.PictureSelectorSupporterActivity")
                SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(album.map { LocalMedia.generateLocalMedia(app, it) }))
            }
            waitFor("$pages pages taken") { again.selectedPaths.size == pages }
            idle(1)
            tap(again, again.mBinding.layerNext)
            val editing = open(nextStarted(PicEditMutipleNewActivity::class.java.name)) as PicEditMutipleNewActivity
            waitFor("$pages pages to save") { editing.adapter?.data?.size == pages + 1 }
            editing.mBinding.nextStep.performClick()
            MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(main, nextStarted(MainActivity::class.java.name))
            opened = nextStarted(DocumentDetailActivity::class.java.name)
            detailShown = open(opened) as DocumentDetailActivity
            waitFor("$pages pages shown") { detailShown.adapter.data.size == pages + 1 }
        }

        // a new start: the store reads its file again, and the detail still shows all seven pages
        Class.forName("io.realm.RealmStore").getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Realm.init(app)
        assertEquals(7, Realm.getDefaultInstance().where(RealmFoldBean::class.java).findAll().single().images.count { it?.originalImage != null })
        val restarted = open(opened) as DocumentDetailActivity
        waitFor("seven pages after the new start") { restarted.adapter.data.size == 8 }
        png(restarted, "document-detail-added-album")
    }
}
