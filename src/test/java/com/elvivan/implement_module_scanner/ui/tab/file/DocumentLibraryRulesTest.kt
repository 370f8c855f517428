/*
 * Seeds Realm with a folder Box holding the one-page document Inner, plus the root documents Lease
 * (two pages) and Bill (one page), then drives the 文档 tab through its rules in order. Each step
 * works on what the step before left: the duplicate folder Box(1) is what the sort, with Box
 * deleted, puts first; Lease and Bill, found by search, are the two merged into Merged; and Merged
 * is what the last multi-select deletes. Checks go to the stored Realm objects as well as to the
 * visible rows, so a list that only hides an entry does not pass.
 */
package com.elvivan.implement_module_scanner.ui.tab.file

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.implement_module_scanner.R
import com.blankj.utilcode.util.SPUtils
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.FoldMergeXPopup
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSearchNewActivity
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSelectNewActivity
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.FoldMergeRangeActivity
import com.elvivan.implement_module_scanner.widget.dialog.FoldOperationNewXPopup
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup
import com.elvivan.module.bean.arealm.RealmFileBean
import com.elvivan.module.bean.arealm.RealmFoldBean
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.AppJob

/** The document library's rules: duplicate folder names, a folder's delete takes its documents, title order, search, merge and multi-select delete. */
class DocumentLibraryRulesTest : AppJob() {
    /** The texts of the list's visible rows. */
    private fun rowNames(list: RecyclerView) = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.tv_name)?.text?.toString()
    }

    private fun realm() = Realm.getDefaultInstance()

    /** A scanned document (or folder) as the editor stores it: pages at the root or in a folder. */
    private fun store(id: String, title: String, pages: Int, time: Long, folder: Boolean = false, parent: String = "") =
        realm().executeTransaction { r ->
            r.createObject(RealmFoldBean::class.java, id).apply {
                // folderId holds the parent folder's id, and an empty parent is what root entries
                // get; createTime and updateTime both start at the given time.
                this.title = title; isFolder = folder; folderId = parent; createTime = time; updateTime = time; folderType = 1
                // Page ids are the document's id plus the page index, so they never clash across
                // documents; each page's updateTime is time + n, for example lease-0 at 2000 and
                // lease-1 at 2001.
                repeat(pages) { n -> images.add(r.createObject(RealmFileBean::class.java, "$id-$n").apply { image = "/pages/$id-$n.jpg"; updateTime = time + n }) }
            }
        }

    /**
     * single() throws when no visible row, or more than one, carries the name, so lookups of Box
     * only work while one row is named exactly Box.
     */
    private fun row(list: RecyclerView, name: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .single { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() == name }

    @Test
    fun folderSortSearchMergeAndDeleteRules() {
        val main = startToMain()
        main.mBinding.tabFile.performClick()
        idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<DocumentFragment>().single()
        store("box", "Box", 0, 1000, folder = true)
        store("inner", "Inner", 1, 1500, parent = "box")
        store("lease", "Lease", 2, 2000)
        store("bill", "Bill", 1, 3000)
        // The rows were stored after the tab opened, so loadData is called to read the store
        // again.
        tab.loadData()
        idle()

        // a new folder needs a name; a taken name gets the count of titles containing it
        tab.mBinding.ivCreateFold.performClick()
        idle()
        // The popup is read from the tab's field rather than searched for among the open popups.
        val create = tab.createFolderPopup
        png(main, "documents-new-folder")
        // A name of only spaces counts as empty and gets the 文件名不能为空 toast, so the check trims
        // before testing.
        create.binding.edittext.setText("  ")
        create.binding.tvOk.performClick()
        idle()
        assertEquals("文件名不能为空", ShadowToast.getTextOfLatestToast())
        // One stored title contains Box (the seeded folder), so the new folder is listed as
        // Box(1).
        create.binding.edittext.setText("Box")
        create.binding.tvOk.performClick()
        waitFor("the second folder") { rowNames(tab.mBinding.rvFile).contains("Box(1)") }

        // a folder's delete asks, then takes the documents inside with it
        row(tab.mBinding.rvFile, "Box").findViewById<View>(R.id.view_check_fold).performClick()
        idle()
        png(main, "documents-folder-operations")
        // The folder sheet's delete only asks; nothing is removed until the confirmation below.
        popup<FoldOperationNewXPopup>(main)!!.binding.deleteText.performClick()
        idle()
        val ask = popup<SmartMsgXPopup>(main)!!
        // The question warns that all documents inside the folder go with it.
        assertEquals("删除文件夹将同时删除文件夹内的所有文档。您确定要删除吗？", ask.binding.message.text.toString())
        ask.binding.xpopupRemove.performClick()
        waitFor("the folder gone") { "Box" !in rowNames(tab.mBinding.rvFile) }
        // Inner is checked in the store, not the list, because it never showed at the root.
        assertNull(realm().where(RealmFoldBean::class.java).equalTo("id", "inner").findFirst())

        // title order, kept for the next start
        tab.mBinding.ivOrder.performClick()
        idle()
        png(main, "documents-sort")
        // The fifth entry of the sort sheet (adapter position 4) is the title order, and its
        // position is also the value saved below.
        tab.foldRangePopup.binding.contentList.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        idle()
        // The folder Box(1) comes ahead of Bill, which would precede it alphabetically, so folders
        // are ordered before documents.
        assertEquals(listOf("Box(1)", "Bill", "Lease"), rowNames(tab.mBinding.rvFile))
        // The choice is saved as the string 4 under DOCUMENT_SORT, which is what keeps it for the
        // next start.
        assertEquals("4", SPUtils.getInstance().getString("DOCUMENT_SORT"))

        // search by part of a title
        tab.mBinding.topSearch.performClick()
        val search = open(nextStarted(DocumentSearchNewActivity::class.java.name)) as DocumentSearchNewActivity
        // eas sits in the middle of Lease, so the search matches any part of a title, not only its
        // start.
        search.mBinding.etSearch.setText("eas")
        waitFor("the search result") { search.results.map { it.title } == listOf("Lease") }
        png(search, "documents-search")

        // multi-select: two documents merged into one, the originals removed
        tab.mBinding.ivSelect.performClick()
        val select = open(nextStarted(DocumentSelectNewActivity::class.java.name)) as DocumentSelectNewActivity
        // Each container click adds a row to the selection; the header then counts it, here 已选择2项
        // for two rows.
        row(select.mBinding.rvFile, "Lease").findViewById<View>(R.id.container).performClick()
        row(select.mBinding.rvFile, "Bill").findViewById<View>(R.id.container).performClick()
        idle()
        assertEquals("已选择2项", select.mBinding.tvTitle.text.toString())
        png(select, "documents-select")
        // 合并 opens the merge sheet; its merge-and-delete entry leads to the range page, whose
        // merge button asks for the new name.
        select.mBinding.tvCombine.performClick()
        idle()
        popup<FoldMergeXPopup>(select)!!.binding.mergeDeleteText.performClick()
        val merge = open(nextStarted(FoldMergeRangeActivity::class.java.name)) as FoldMergeRangeActivity
        png(merge, "documents-merge")
        merge.mBinding.tvMerge.performClick()
        idle()
        merge.createFolderPopup.binding.edittext.setText("Merged")
        merge.createFolderPopup.binding.tvOk.performClick()
        waitFor("the merge done") { merge.isFinishing }
        // Three pages are Lease's two plus Bill's one, so the merge keeps every page.
        assertEquals(3, realm().where(RealmFoldBean::class.java).equalTo("title", "Merged").findFirst()!!.images.size)
        assertNull(realm().where(RealmFoldBean::class.java).equalTo("id", "lease").findFirst())
        assertNull(realm().where(RealmFoldBean::class.java).equalTo("id", "bill").findFirst())

        // multi-select delete asks first
        tab.loadData()
        idle()
        tab.mBinding.ivSelect.performClick()
        val again = open(nextStarted(DocumentSelectNewActivity::class.java.name)) as DocumentSelectNewActivity
        row(again.mBinding.rvFile, "Merged").findViewById<View>(R.id.container).performClick()
        again.mBinding.tvDelete.performClick()
        idle()
        // The delete only happens after this confirmation; the store is then polled until no
        // Merged title is left.
        popup<SmartMsgXPopup>(again)!!.binding.xpopupRemove.performClick()
        waitFor("the document deleted") { realm().where(RealmFoldBean::class.java).equalTo("title", "Merged").count() == 0L }
    }
}
