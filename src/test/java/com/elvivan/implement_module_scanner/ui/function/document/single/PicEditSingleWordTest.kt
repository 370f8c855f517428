/*
 * Drives the image-to-Word flow from the home grid and checks what it leaves behind. It grants the
 * camera permission, points the camera at a generated printed page, and clicks the grid cell
 * through its first clickable ancestor. It then passes through capture, the multi-page editor and
 * the rename popup. Finally it checks the Realm record, the picture directory and the Word file's
 * text.
 */
package com.elvivan.implement_module_scanner.ui.function.document.single

import android.Manifest
import android.view.View
import android.view.ViewGroup
import app.scan.tools.StoragePaths
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import com.elvivan.module.bean.arealm.RealmWordBean
import com.elvivan.module.measure.named
import io.realm.Realm
import java.io.File
import java.io.FileInputStream
import org.apache.poi.xwpf.extractor.XWPFWordExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppJob
import testing.ShadowGPUImage

/**
 * Image to Word: the home grid's 图片转Word, one photographed page, the editor's 转Word; the
 * named Word file is recorded, holds the page's text, and no temporary copy stays behind.
 */
@Config(shadows = [ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])
class PicEditSingleWordTest : AppJob() {

    @Test
    fun aPhotographedPageBecomesANamedWordFileWithItsText() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val page = printedPage("page.jpg", "HELLO WORD")
        // The generated page's path goes to the camera through this system property, set before
        // the main screen starts.
        System.setProperty("camera.stub.image", page.path)
        val main = startToMain()

        waitFor("the home grid") { named(main.window.decorView, "图片转Word") != null }
        var cell: View = named(main.window.decorView, "图片转Word")!!
        // The label view itself may carry no listener, so parents are climbed until one has a
        // click listener.
        while (!cell.hasOnClickListeners()) cell = cell.parent as View
        cell.performClick()
        val camera = open(nextStarted(CameraExActivity::class.java.name))
        camera.findViewById<View>(R.id.take_photo).performClick()
        val editor = open(nextStarted(PicEditMutipleNewActivity::class.java.name)) as PicEditMutipleNewActivity
        waitFor("the page") { editor.adapter?.data?.size == 2 }
        // the HD answer replaces (and deletes) the page's file that 转Word reads
        waitFor("the HD page") { !editor.adapter!!.data[0].gaoqingPath.isNullOrEmpty() }
        idle(1)
        png(editor, "image_to_word_editor")
        editor.findViewById<View>(R.id.output_word).performClick()

        val content = editor.findViewById<ViewGroup>(android.R.id.content)
        // The popup is not an activity; it is found by walking the content view's tree for its
        // type.
        waitFor("the name popup", 60) { find(content, RenameFolderXPopup::class.java)?.isShow == true }
        val popup = find(content, RenameFolderXPopup::class.java)!!
        popup.binding.edittext.setText("合同")
        popup.binding.tvOk.performClick()
        val realm = Realm.getDefaultInstance()
        // Exactly one record is awaited, so a duplicate save would keep this wait from passing.
        waitFor("the Word record") { realm.where(RealmWordBean::class.java).count() == 1L }

        val word = realm.where(RealmWordBean::class.java).findFirst()!!
        // The typed name 合同 gains a .doc suffix in the stored title.
        assertEquals("合同.doc", word.title)
        assertEquals(1, word.fileType)
        // Any name in the picture directory starting with temp_ fails the test; the empty list is
        // the only passing result.
        val left = File(StoragePaths.getPictureDir()).list()!!.filter { it.startsWith("temp_") }
        assertEquals(emptyList<String>(), left)
        // The record's path is read back with POI's Word extractor, and the whole extracted text
        // becomes the failure message.
        val text = XWPFWordExtractor(XWPFDocument(FileInputStream(word.wordPath))).text
        assertTrue(text, text.contains("HELLO"))
    }

    /**
     * Depth-first, pre-order search: the root itself is checked first, the first match in child
     * order wins, and null comes back when no view in the tree has the type.
     */
    private fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }
}
