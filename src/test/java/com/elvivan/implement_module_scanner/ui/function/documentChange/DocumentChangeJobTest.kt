package com.elvivan.implement_module_scanner.ui.function.documentChange

import android.content.ContentProvider
import app.constants.ExtraKeys
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.function.documentChange.finish.ChangeFinishFragment
import com.elvivan.implement_module_scanner.ui.function.documentChange.other.ChangeOtherAppFragment
import com.elvivan.implement_module_scanner.ui.function.documentChange.other.FileOtherAppAdapter
import com.elvivan.implement_module_scanner.ui.splash.SplashSchemeActivity
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity
import com.elvivan.module.measure.tapTool
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.parser.PdfTextExtractor
import java.io.File
import org.apache.poi.xwpf.usermodel.XWPFDocument
import app.wxapi.WxApiManager
import com.elvivan.implement_module_scanner.ui.function.documentChange.fromwx.ChangeFromWxFragment
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.lang.reflect.Proxy
import me.charity.wx.activity.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import app.user.UserInfoManager
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppJob

/**
 * A file WeChat's mini program sends back is listed and ticked in the centre's WeChat tab; a
 * Word file shared by another app is sent from the main screen's import popup to the conversion
 * centre, converted to PDF there (unpaid: the VIP page first), and the open centre switches to its
 * finished tab, which lists it.
 */
class DocumentChangeJobTest : AppJob() {

    @Test
    fun aSharedWordFileIsConvertedToAListedPdf() {
        val home = startToMain()
        // the Tools tab's 格式转换 opens the centre on its finished tab, empty so far
        val empty = open(tapTool(home, "格式转换")) as DocumentChangeActivity
        png(empty, "document_change_empty")
        empty.findViewById<View>(R.id.txt_wx).performClick()
        idle()
        png(empty, "document_change_wx")
        // WeChat's mini program answers with a file picked there; its answer reaches the entry page: the file is listed and ticked
        val reply = WXLaunchMiniProgram.Resp().apply { extMsg = """{"action":"select","id":"1","type":"word","data":[{"name":"合同.docx","size":"9KB","url":"${gateway.baseUrl}/wx/合同.docx"}]}""" }
        WxApiManager.api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, m, a ->
            if (m.name == "handleIntent") (a!![1] as IWXAPIEventHandler).onResp(reply)
            if (m.returnType == java.lang.Boolean.TYPE) true else null
        } as IWXAPI
        Robolectric.buildActivity(WXEntryActivity::class.java).setup()
        val wx = empty.supportFragmentManager.fragments.filterIsInstance<ChangeFromWxFragment>().single().mBinding
        waitFor("the WeChat file ticked") { (wx.recyclerView.adapter as FileOtherAppAdapter).selectedItems.map { it.title } == listOf("合同.docx") && wx.txtStart.isShown }
        png(empty, "document_change_wx_file")
        WxApiManager.api = null
        empty.finish()
        // 文档, never opened before, took no reply of its own: the file is stored and listed once
        home.mBinding.tabFile.performClick()
        idle()
        val docs = home.supportFragmentManager.fragments.filterIsInstance<DocumentFragment>().single().mBinding
        assertEquals(listOf("(1)", "合同.docx"), listOf(docs.tvNum.text.toString()) + (0 until docs.rvFile.childCount).map { docs.rvFile.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() })

        XWPFDocument().use { doc ->
            doc.createParagraph().createRun().setText("hello conversion")
            doc.createParagraph().createRun().setText("第二段 中文内容")
            shared.outputStream().use { doc.write(it) }
        }
        Robolectric.setupContentProvider(OtherAppFiles::class.java, "files.other.app")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("docx", DOCX)
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://files.other.app/report.docx"), DOCX)
        Robolectric.buildActivity(SplashSchemeActivity::class.java, view).setup()
        val main = open(nextStarted(MainActivity::class.java.name))
        waitFor("the import popup") { main.findViewById<View>(R.id.image_word_pdf)?.isShown == true }
        main.findViewById<View>(R.id.image_word_pdf).performClick()

        val shell = Robolectric.buildActivity(DocumentChangeActivity::class.java, nextStarted(DocumentChangeActivity::class.java.name)).setup().visible()
        val centre = shell.get().also { idle(2) }
        val other = centre.supportFragmentManager.fragments.filterIsInstance<ChangeOtherAppFragment>().single()
        waitFor("the shared file picked") { other.mBinding.txtStart.visibility == View.VISIBLE }
        idle()
        png(centre, "document_change_other_app")
        other.mBinding.txtStart.performClick()
        nextStarted(VipCenterActivity::class.java.name)
        UserInfoManager.isMember = true // the test's paid answer: the member flag of the user info (AppJob.pay() answers /open/common/auth only)
        other.mBinding.txtStart.performClick()
        waitFor("the conversion", 60) { ShadowToast.showedToast("转换成功~") }
        // the centre, on top, takes the call to itself (its launch mode) and switches to 转换完成
        val again = nextStarted(DocumentChangeActivity::class.java.name)
        assertEquals(0, again.getIntExtra("tabPos", -1))
        assertNotEquals(ActivityInfo.LAUNCH_MULTIPLE, app.packageManager.getActivityInfo(again.component!!, 0).launchMode)
        shell.newIntent(again)
        assertEquals(0, centre.mBinding.viewPager2.currentItem)
        val finished = centre.supportFragmentManager.fragments.filterIsInstance<ChangeFinishFragment>().single()
        waitFor("the finished list") { finished.adapter.data.isNotEmpty() }
        idle()
        png(centre, "document_change_finished")
        val pdf = finished.adapter.data.single()
        assertEquals("report.pdf", pdf.title)
        assertEquals(listOf("hello conversion", "第二段 中文内容"), PdfTextExtractor(PdfReader(pdf.wordPath)).getTextFromPage(1).lines().map { it.trim() }) // the extractor starts each later line with a space
    }

    /** Another app's file share: its name, its type and its bytes. */
    class OtherAppFiles : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = DOCX
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(shared, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    companion object {
        const val DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        val shared: File by lazy { File.createTempFile("shared", ".docx") }
    }
}
