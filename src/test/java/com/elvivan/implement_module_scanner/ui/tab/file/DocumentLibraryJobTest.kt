/*
 * Builds a real one-page PDF with OpenPDF in the app's files folder, opens the main screen on the
 * 文档 tab and checks that the empty image shows. It then queues the PDF's path as the file picker's
 * answer and runs the import through the 导入文件 sheet. Success is checked in three places: the tab's
 * list and count, the single Realm import record, and the separate imported-files page, which
 * lists the same name.
 */
package com.elvivan.implement_module_scanner.ui.tab.file

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.widget.dialog.ImportFileXPopup
import com.elvivan.module.bean.arealm.RealmMyImportBean
import com.leon.lfilepickerlibrary.LFilePicker
import com.lowagie.text.Document
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfWriter
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppJob
import java.io.File

/** From the main screen's 文档 tab a user imports a PDF from the phone; the tab stores and lists it. */
class DocumentLibraryJobTest : AppJob() {
    /** The texts of the list's visible rows. */
    private fun rowNames(list: RecyclerView) = (0 until list.childCount).mapNotNull {
        // mapNotNull skips children without a tv_name view, so rows of other kinds are left out;
        // only laid-out children are read, so rows scrolled off screen are missing too.
        list.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString()
    }

    @Test
    fun importedPdfIsStoredAndListed() {
        val pdf = File(app.filesDir, "Lease.pdf")
        // The writer must be bound to the document before open(), and close() finishes the file so
        // the import reads a complete PDF.
        Document().also { PdfWriter.getInstance(it, pdf.outputStream()); it.open(); it.add(Paragraph("Lease")); it.close() }

        val main = startToMain()
        main.mBinding.tabFile.performClick()
        idle(2)
        // single() fails unless exactly one DocumentFragment is attached.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<DocumentFragment>().single()
        // The empty image shows first, so its GONE state later proves the import changed the tab.
        assertEquals(View.VISIBLE, tab.mBinding.ivEmpty.visibility)
        png(main, "documents-tab")

        // 导入文件 → 本地文件: the picker hands back the PDF
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        // The path is queued before the click, because the picker answers as soon as the sheet's
        // button starts it.
        LFilePicker.suppliedFiles += pdf.path
        tab.mBinding.importFileBtn.performClick()
        idle()
        val sheet = popup<ImportFileXPopup>(main)!!
        png(main, "documents-import-file")
        sheet.binding.systemBtn.performClick()

        // The check is an equality on the whole list, so a duplicate row or any other visible name
        // keeps it false.
        waitFor("the import listed") { rowNames(tab.mBinding.rvFile) == listOf("Lease.pdf") }
        // single() also proves the import stored one record, not one per step.
        val stored = Realm.getDefaultInstance().where(RealmMyImportBean::class.java).findAll().single()
        assertEquals(pdf.path, stored.path)
        assertEquals(2, stored.fileType)
        assertEquals(View.GONE, tab.mBinding.ivEmpty.visibility)
        // The count is shown in parentheses, here one stored file.
        assertEquals("(1)", tab.mBinding.tvNum.text.toString())
        png(main, "documents-imported")

        // 外部文件: the list of imported files shows it too
        tab.mBinding.layerOutFile.performClick()
        val imports = open(nextStarted("com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentMyImportActivity"))
        val rows = imports.findViewById<RecyclerView>(R.id.recyclerView)
        // This page's rows name their text view filename, not tv_name, so the tab's rowNames
        // helper is not reused.
        assertEquals(listOf("Lease.pdf"), (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.filename).text.toString() })
        png(imports, "documents-my-imports")
    }
}
