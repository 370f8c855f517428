/*
 * Stores a three-page document Report whose pages are real printed images, opens its detail page
 * from the 文档 tab and checks the page's rules in order. The steps share the document: the rename,
 * the page delete that leaves p0 and p2, and the page opened full size all act on it. Payment is
 * off until the last step, so the share sheet shows the watermark line and the first 转PDF on a
 * single page goes to the VIP page. Only then is the member flag set, and the page's PDF is
 * recorded with one page.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail

import android.view.View
import app.user.UserInfoManager
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment
import com.elvivan.module.bean.arealm.RealmFileBean
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.elvivan.module.bean.arealm.RealmWordBean
import com.lowagie.text.pdf.PdfReader
import java.io.File
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppJob

/** The document detail page's rules: rename through the title, the select mode's page delete, an unpaid share keeps the watermark. */
class DocumentDetailRulesTest : AppJob() {
    @Test
    fun renamePageDeleteAndUnpaidShareRules() {
        val main = startToMain()
        Realm.getDefaultInstance().executeTransaction { r ->
            r.createObject(RealmFoldBean::class.java, "doc").apply {
                // No folderId is set, so the document sits at the root of the tab.
                title = "Report"; folderType = 1; createTime = 1000; updateTime = 1000
                // Each page points both image and originalImage at the same printed file;
                // updateTime 1000, 1001 and 1002 keep p0, p1 and p2 in that order.
                repeat(3) { n -> images.add(r.createObject(RealmFileBean::class.java, "p$n").apply { image = printedPage("r$n.png", "R$n").path; originalImage = image; updateTime = 1000L + n }) }
            }
        }
        main.mBinding.tabFile.performClick()
        idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<DocumentFragment>().single()
        // The document was stored after the main screen started, so the tab reads the store again
        // before its row is looked up.
        tab.loadData()
        idle()
        val list: RecyclerView = tab.mBinding.rvFile
        (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "Report" }
            .findViewById<View>(R.id.container).performClick()
        val detail = open(nextStarted(DocumentDetailActivity::class.java.name)) as DocumentDetailActivity
        // Four entries are the three pages plus the add tile.
        waitFor("the pages") { detail.adapter.data.size == 4 }
        // the share sheet offers the album save even with no app on the phone taking pictures
        waitFor("the album save offered") { DocumentDetailActivity.imageApps.any { it.appName == "保存至相册" } }

        // the more-actions sheet names the document
        detail.mBinding.ivMoreAction.performClick()
        idle()
        val more = popup<com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.FileMoreXPopup>(detail)!!
        assertEquals("Report", more.findViewById<TextView>(R.id.tv_name).text.toString())
        png(detail, "document-more")
        // The sheet is closed first so the title click below reaches the page itself.
        more.dismiss()
        idle()

        // rename through the title
        detail.mBinding.tvName.performClick()
        idle()
        // The rename popup is held by the title view, so it is taken from there.
        val rename = detail.mBinding.tvName.renamePopup
        rename.binding.edittext.setText("Invoice")
        rename.binding.tvOk.performClick()
        // The wait is on the stored title, so the rename must reach Realm, not only the screen.
        waitFor("the new title") { Realm.getDefaultInstance().where(RealmFoldBean::class.java).equalTo("id", "doc").findFirst()!!.title == "Invoice" }

        // select mode drops the add tile; deleting the second page asks and keeps the others
        detail.mBinding.ivSelect.performClick()
        idle()
        // Three entries: select mode shows the pages without the add tile.
        assertEquals(3, detail.adapter.data.size)
        assertEquals(View.VISIBLE, detail.mBinding.selectBottom.visibility)
        png(detail, "document-detail-select")
        // Position 1 is the second page, p1.
        detail.adapter.getViewByPosition(1, R.id.view_check)!!.performClick()
        detail.mBinding.selectTvDelete.performClick()
        idle()
        val ask = popup<SmartMsgXPopup>(detail)!!
        // The question counts the selected pictures, here 1.
        assertEquals("确认要删除选中的1张图片吗？", ask.binding.message.text.toString())
        ask.binding.xpopupRemove.performClick()
        waitFor("the page deleted") { Realm.getDefaultInstance().where(RealmFoldBean::class.java).equalTo("id", "doc").findFirst()!!.images.size == 2 }
        // The remaining pages keep their order, p0 then p2.
        assertEquals(listOf("p0", "p2"), Realm.getDefaultInstance().where(RealmFoldBean::class.java).equalTo("id", "doc").findFirst()!!.images.map { it.id })

        // unpaid share: the sheet says the file keeps its watermark, the member's line stays hidden
        detail.mBinding.txtNewShare.performClick()
        idle()
        // The click creates the share popup and keeps it in everFileSharePopup, so it is read from
        // there.
        val share = detail.everFileSharePopup!!
        assertTrue(share.isShow)
        // No member flag is set yet, so the watermark line shows and the member line stays hidden.
        assertEquals(View.VISIBLE, share.findViewById<View>(R.id.constraint_delmask).visibility)
        assertEquals(View.GONE, share.findViewById<View>(R.id.constraint_vipshow).visibility)
        png(detail, "document-share")

        // a page opens full size, the pager showing its number
        share.dismiss()
        // Select mode is left only if it is still on, so the tap below runs in normal mode.
        if (detail.isSelectMode) detail.mBinding.tvCancel.performClick()
        idle()
        // After the delete, position 1 holds p2, the second of two pages, so the pager shows 2/2.
        detail.adapter.getViewByPosition(1, R.id.container)!!.performClick()
        val single = open(nextStarted(DocumentSingleDetailActivity::class.java.name)) as DocumentSingleDetailActivity
        assertEquals("2/2", single.mBinding.tvTitle.text.toString())
        png(single, "document-page")

        // 转PDF on the page: the VIP page unpaid; paid, the PDF under the suggested name is recorded
        single.mBinding.tvPdf.performClick()
        // Unpaid, the first click starts the VIP page, matched by the started intent's class name.
        assertTrue(nextStarted().component!!.className.contains("Vip", ignoreCase = true))
        UserInfoManager.isMember = true
        single.mBinding.tvPdf.performClick()
        waitFor("the name asked") { popup<RenameFolderXPopup>(single)?.isShow == true }
        // OK keeps the suggested name, so the record is named after the page's title plus .pdf.
        popup<RenameFolderXPopup>(single)!!.binding.tvOk.performClick()
        waitFor("the page's PDF recorded") { Realm.getDefaultInstance().where(RealmWordBean::class.java).count() == 1L }
        val record = Realm.getDefaultInstance().where(RealmWordBean::class.java).findFirst()!!
        assertEquals("${single.title}.pdf", record.title)
        // One page: only the page on screen is converted, not the whole document.
        assertEquals(1, PdfReader(record.wordPath).numberOfPages)
    }
}
