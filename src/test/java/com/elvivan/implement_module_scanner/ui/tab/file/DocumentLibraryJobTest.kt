package com.elvivan.implement_module_scanner.ui.tab.file

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.document.activity.CopyMoveNewInjector
import app.document.activity.DocumentSearchNewActivityInjector
import app.document.activity.FoldMergeRangeActivityInjector
import app.file.injection.DocumentFragmentInjector
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.CopyMoveNewActivity
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.DocumentSearchNewActivity
import com.elvivan.implement_module_scanner.ui.tab.file.oldabout.FoldMergeRangeActivity
import com.elvivan.module.bean.arealm.RealmFileBean
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.tencent.mmkv.MMKV
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.HiltTestApp

/** J14: the Documents tab lists, creates, renames, sorts and deletes folders; search, move and merge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class DocumentLibraryJobTest {
    /** A Hilt-style host, as the main screen is for the tab. */
    class Host : AppCompatActivity(), GeneratedComponentManager<Any> {
        private val manager by lazy { ActivityComponentManager(this) }
        override fun generatedComponent(): Any = manager.generatedComponent()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun realm() = Realm.getDefaultInstance()

    private fun fold(id: String, title: String, isFolder: Boolean, time: Long, pages: Int = 0, parent: String = "") =
        realm().executeTransaction { r ->
            r.createObject(RealmFoldBean::class.java, id).apply {
                this.title = title
                this.isFolder = isFolder
                folderId = parent
                createTime = time
                updateTime = time
                repeat(pages) { n ->
                    images.add(r.createObject(RealmFileBean::class.java, "$id-p$n").apply { image = "/pages/$id-$n.jpg" })
                }
            }
        }

    private fun stored(id: String) = realm().where(RealmFoldBean::class.java).equalTo("id", id).findFirst()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        Realm.init(app)
        AppRoutes.register()
        ARouter.init(app)
        SPUtils.getInstance().remove("DOCUMENT_SORT")
        realm().executeTransaction { it.delete(RealmFoldBean::class.java); it.delete(RealmFileBean::class.java) }
        listOf(
            DocumentFragmentInjector::class.java, DocumentSearchNewActivityInjector::class.java,
            CopyMoveNewInjector::class.java, FoldMergeRangeActivityInjector::class.java
        ).forEach { if (it !in HiltTestApp.injectors) HiltTestApp.injectors += it }
    }

    @Test
    fun documentsTabListsCreatesRenamesSortsAndDeletesFolders() {
        fold("f-b", "Bills", true, 1000)
        fold("f-a", "Archive", true, 2000)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val tab = DocumentFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        idle()
        // newest first
        assertEquals(listOf("Archive", "Bills"), tab.documents.map { it.title })

        // an empty name is refused with the code's message, nothing is stored
        tab.mBinding.ivCreateFold.performClick()
        val create = tab.createFolderPopup
        create.binding.edittext.setText("  ")
        create.binding.tvOk.performClick()
        idle()
        assertEquals("文件名不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(2, realm().where(RealmFoldBean::class.java).findAll().size)

        // a named folder adds a row
        create.binding.edittext.setText("Contracts")
        create.binding.tvOk.performClick()
        idle()
        assertEquals(listOf("Archive", "Bills", "Contracts"), tab.documents.map { it.title }.sorted())

        // rename
        tab.showRenameFolderDialog("f-b")
        tab.renameFolderPopup.binding.edittext.setText("Receipts")
        tab.renameFolderPopup.binding.tvOk.performClick()
        idle()
        tab.loadData()
        idle()
        assertEquals("Receipts", stored("f-b")!!.title)
        assert("Receipts" in tab.documents.map { it.title })

        // the sort popup: title ascending
        tab.mBinding.ivOrder.performClick()
        tab.foldRangePopup.listener.onRangeSelected(4)
        idle()
        assertEquals(listOf("Archive", "Contracts", "Receipts"), tab.documents.map { it.title })

        // delete asks first, then removes the folder from the list and the store
        tab.showDeleteFolderDialog("f-a")
        val confirm = host.findViewById<android.view.ViewGroup>(android.R.id.content)
            .let { root -> (0 until root.childCount).map { root.getChildAt(it) } }
            .filterIsInstance<com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup>().single()
        assertEquals("删除文件夹将同时删除文件夹内的所有文档。您确定要删除吗？", confirm.binding.message.text.toString())
        confirm.binding.xpopupRemove.performClick()
        idle()
        assertNull(stored("f-a"))
        assertEquals(listOf("Contracts", "Receipts"), tab.documents.map { it.title })
    }

    @Test
    fun searchFindsADocumentByPartOfItsTitle() {
        fold("d-1", "Tax return 2024", false, 1000, pages = 1)
        fold("d-2", "Lease", false, 2000, pages = 1)
        val search = Robolectric.buildActivity(DocumentSearchNewActivity::class.java).setup().get()
        search.mBinding.etSearch.setText("return")
        idle()
        assertEquals(listOf("Tax return 2024"), search.results.map { it.title })
    }

    @Test
    fun moveIntoAFolderAndMergeTwoDocuments() {
        fold("box", "Box", true, 1000)
        fold("doc", "Scan", false, 2000, pages = 1)
        val app = RuntimeEnvironment.getApplication()
        val move = Robolectric.buildActivity(
            CopyMoveNewActivity::class.java,
            Intent(app, CopyMoveNewActivity::class.java).putExtra("currentId", "box").putExtra("originId", "doc")
                .putExtra("itemTypes", "2").putExtra("isCopy", false).putExtra("isRoot", false)
        ).setup().get()
        move.mBinding.tvMoveCopy.performClick()
        idle()
        assertEquals("box", stored("doc")!!.folderId)
        assertEquals("移动成功", ShadowToast.getTextOfLatestToast())

        fold("a", "First", false, 3000, pages = 2)
        fold("b", "Second", false, 4000, pages = 1)
        val merge = Robolectric.buildActivity(
            FoldMergeRangeActivity::class.java,
            Intent(app, FoldMergeRangeActivity::class.java).putExtra("selectIds", "a,b").putExtra("position", 1).putExtra("parentId", "")
        ).setup().get()
        merge.mBinding.tvMerge.performClick()
        merge.createFolderPopup.binding.edittext.setText("Merged")
        merge.createFolderPopup.binding.tvOk.performClick()
        idle()
        val merged = realm().where(RealmFoldBean::class.java).equalTo("title", "Merged").findFirst()!!
        assertEquals(3, merged.images.size)
        assertNull(stored("a"))
        assertNull(stored("b"))
    }
}
