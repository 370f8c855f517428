package com.elvivan.implement_module_scanner.ui.splash

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.core.content.FileProvider
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment
import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentDetailActivity
import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.BottomAllAppsXPopup
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ImportPdfXpopup
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ImportWordXpopup
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.elvivan.module.bean.arealm.RealmOutFileBean
import io.realm.Realm
import com.lowagie.text.Document
import com.lowagie.text.Paragraph
import com.lowagie.text.pdf.PdfWriter
import java.io.File
import javax.imageio.ImageIO
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.AppJob
import testing.ShadowPdfRenderer

/**
 * A Word file opened with the app (a content Uri, as the manifest's filter takes it) is copied
 * in, offered in the import popup over the running main screen and recorded; the popup's
 * "image/PDF only" choice lands on the documents tab. A shared PDF imported as images (or a long
 * image) becomes a document of its pages, listed on the documents tab.
 */
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class OpenWithJobTest : AppJob() {
    private val docx = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"

    @Test
    fun aWordFileOpenedWithTheAppIsImportedAndLandsOnTheDocumentsTab() {
        // the device's type table, which the host's lacks
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("docx", docx)
        val splash = Robolectric.buildActivity(ScannerSplashActivity::class.java).setup().visible().get()
        idle(1)
        splash.findViewById<View>(com.elvivan.module.basepage.R.id.start_app).performClick()
        val shell = Robolectric.buildActivity(MainActivity::class.java, nextStarted(MainActivity::class.java.name)).setup().visible()
        idle(2)
        val main = shell.get()

        val file = File(app.filesDir, "share/合同.docx").apply { parentFile!!.mkdirs() }
        outputStream(file) { XWPFDocument().apply { createParagraph().createRun().setText("合同正文") }.write(it) }
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, docx).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val receivers = app.packageManager.queryIntentActivities(view, 0).map { it.activityInfo.name }
        assertEquals(listOf(SplashSchemeActivity::class.java.name), receivers)
        assertTrue(app.packageManager.queryIntentActivities(Intent(view).setDataAndType(Uri.fromFile(file), docx), 0).isEmpty())

        val scheme = Robolectric.buildActivity(SplashSchemeActivity::class.java, view.setClassName(app, receivers[0])).setup().visible().get()
        assertTrue(scheme.isFinishing)
        val handed = nextStarted(MainActivity::class.java.name)
        val copy = File(handed.getStringExtra("out_real_path")!!)
        assertEquals(file.length(), copy.length())
        shell.newIntent(handed) // a singleTask screen: the running main screen takes it

        val content = main.findViewById<ViewGroup>(android.R.id.content)
        waitFor("the import popup") { (0 until content.childCount).any { (content.getChildAt(it) as? ImportWordXpopup)?.isShow == true } }
        val popup = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ImportWordXpopup>().single()
        assertEquals(copy.path, popup.path)
        png(main, "open-with-import")
        val record = Realm.getDefaultInstance().where(RealmOutFileBean::class.java).findAll().single()
        assertEquals(copy.path, record.path)

        popup.findViewById<View>(R.id.image_pdf_only).performClick()
        val back = nextStarted(MainActivity::class.java.name)
        assertEquals("main_jump_document_out_files", back.getStringExtra("jumpType"))
        shell.newIntent(back)
        idle(2)
        assertEquals(1, main.mBinding.viewPager.currentItem)
        png(main, "open-with-documents")
        // 文档, first shown now, is built now: it lists the file at once
        val tab = main.supportFragmentManager.fragments.filterIsInstance<DocumentFragment>().single()
        assertEquals(listOf("(1)", record.title), listOf(tab.mBinding.tvNum.text.toString(), tab.mBinding.rvFile.getChildAt(0)?.findViewById<TextView>(R.id.tv_name)?.text?.toString()))

        // A PDF of two pages shared in: 导入为图片, then 导入为长图 (type 4), each make a document of its pages as images.
        val pdf = File(app.filesDir, "share/报告.pdf")
        Document().apply { PdfWriter.getInstance(this, pdf.outputStream()); open(); add(Paragraph("PAGE 1")); newPage(); add(Paragraph("PAGE 2")); close() }
        Robolectric.buildActivity(SplashSchemeActivity::class.java, Intent(view).setDataAndType(FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", pdf), "application/pdf")).setup()
        val pdfHanded = nextStarted(MainActivity::class.java.name)
        for ((choice, type) in listOf(R.id.image_pdf_image to 0, R.id.image_pdf_largeimage to 4)) {
            shell.newIntent(pdfHanded)
            waitFor("the PDF import popup") { popup<ImportPdfXpopup>(main)?.isShow == true }
            popup<ImportPdfXpopup>(main)!!.findViewById<View>(choice).performClick()
            shell.newIntent(nextStarted(MainActivity::class.java.name)).pause()
            val started = nextStarted(DocumentDetailActivity::class.java.name)
            assertEquals(listOf(1, type), listOf(main.mBinding.viewPager.currentItem, started.getIntExtra("type", -1)))
            val detail = open(started) as DocumentDetailActivity
            waitFor("the PDF's pages") { detail.adapter.data.count { it.itemType == 0 } == 2 }
            // the long picture is offered to share
            waitFor("the long picture's share list") { type == 0 || popup<BottomAllAppsXPopup>(detail)?.isShow == true }
            png(detail, "open-with-pdf-pages-$type")
            shell.resume()
        }
        val docs = Realm.getDefaultInstance().where(RealmFoldBean::class.java).findAll()
        assertEquals(listOf(2, 2), docs.map { it.images.size })
        // each page an image of the PDF's page, drawn at twice its size (A4: 595 x 842 points)
        assertEquals(List(4) { 1190 to 1684 }, docs.flatMap { it.images }.map { ImageIO.read(File(it.image)).run { width to height } })
        waitFor("the documents listed") { (0 until tab.mBinding.rvFile.childCount).count { tab.mBinding.rvFile.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString() in docs.map { d -> d.title } } == 2 }
        png(main, "open-with-pdf-documents")

        // a file of a one-letter name is copied in too; one gone before it is copied: the page says so and closes
        val short = File(app.filesDir, "share/表.docx").apply { writeText("x") }
        Robolectric.buildActivity(SplashSchemeActivity::class.java, Intent(view).setDataAndType(FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", short), docx)).setup()
        assertEquals(1L, File(nextStarted(MainActivity::class.java.name).getStringExtra("out_real_path")!!).length())
        val gone = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", File(app.filesDir, "share/旧合同.docx"))
        val failed = Robolectric.buildActivity(SplashSchemeActivity::class.java, Intent(view).setDataAndType(gone, docx)).setup().get()
        idle(1)
        assertEquals(listOf(true, "文件获取失败"), listOf(failed.isFinishing, ShadowToast.getTextOfLatestToast()))
    }

    private fun outputStream(file: File, write: (java.io.OutputStream) -> Unit) = file.outputStream().use(write)
}
