package com.elvivan.implement_module_scanner.ui.splash

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ImportWordXpopup
import com.elvivan.module.bean.arealm.RealmOutFileBean
import io.realm.Realm
import java.io.File
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppJob

/**
 * J03: a Word file opened with the app (a content Uri, as the manifest's filter takes it) is copied
 * in, offered in the import popup over the running main screen and recorded; the popup's
 * "image/PDF only" choice lands on the documents tab.
 */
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
    }

    private fun outputStream(file: File, write: (java.io.OutputStream) -> Unit) = file.outputStream().use(write)
}
