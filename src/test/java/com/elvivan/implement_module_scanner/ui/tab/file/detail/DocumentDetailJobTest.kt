package com.elvivan.implement_module_scanner.ui.tab.file.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.user.UserInfoManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.BottomAllAppsXPopup
import app.animation.ScanSettings
import android.widget.TextView
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup
import com.elvivan.module.bean.AppInfo
import com.elvivan.module.bean.arealm.RealmFileBean
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.tencent.mmkv.MMKV
import documentdetail.DocumentDetailInjector
import io.realm.Realm
import LanteFen.ServiceCenterApi
import app.config3.AppConfig
import app.scan.tools.StoragePaths
import android.net.Uri
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.lowagie.text.pdf.PdfReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.HiltTestApp
import java.io.File

/** J15: a document's pages, rename, page delete, album, and share as PDF (unpaid: the watermark prompt). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class DocumentDetailJobTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds (background tasks post back to it). */
    private fun await(what: String, condition: () -> Boolean) {
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what; toast: " + ShadowToast.getTextOfLatestToast() + " count " + ShadowToast.shownToastCount())
    }

    private fun realm() = Realm.getDefaultInstance()

    private fun pages() = realm().where(RealmFoldBean::class.java).equalTo("id", "doc").findFirst()!!.images

    private inline fun <reified T : View> popup(activity: DocumentDetailActivity): T? =
        activity.findViewById<ViewGroup>(android.R.id.content)
            .let { root -> (0 until root.childCount).map { root.getChildAt(it) } }
            .filterIsInstance<T>().lastOrNull()

    private fun open(): DocumentDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, DocumentDetailActivity::class.java).putExtra("currentId", "doc")
        val screen = Robolectric.buildActivity(DocumentDetailActivity::class.java, intent).setup().get()
        await("pages") { screen.adapter.data.size == 4 }
        return screen
    }

    /** The system album (Robolectric's own media provider refuses the wildcard image type the saver inserts). */
    class Album : ContentProvider() {
        val saved = mutableListOf<File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            saved += File.createTempFile("album", ".jpg")
            return Uri.withAppendedPath(uri, "${saved.size - 1}")
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(saved[uri.lastPathSegment!!.toInt()], ParcelFileDescriptor.parseMode(mode))
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        Realm.init(app)
        AppRoutes.register()
        ARouter.init(app)
        ServiceCenterApi.initServiceCenter(AppConfig())
        UserInfoManager.isMember = false
        if (DocumentDetailInjector::class.java !in HiltTestApp.injectors) HiltTestApp.injectors += DocumentDetailInjector::class.java
        realm().executeTransaction { r ->
            r.delete(RealmFoldBean::class.java)
            r.delete(RealmFileBean::class.java)
            r.createObject(RealmFoldBean::class.java, "doc").apply {
                title = "Report"
                repeat(3) { n ->
                    val picture = folder.newFile("page$n.jpg")
                    picture.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
                    images.add(r.createObject(RealmFileBean::class.java, "p$n").apply {
                        image = picture.path
                        originalImage = picture.path
                        updateTime = 1000L + n
                    })
                }
            }
        }
    }

    @After
    fun tearDown() {
        UserInfoManager.isMember = false
    }

    @Test
    fun detailShowsPagesAndRenamesAndDeletesAPage() {
        val screen = open()
        // three pages and the add tile
        assertEquals(listOf(0, 0, 0, 1), screen.adapter.data.map { it.itemType })
        assertEquals("Report", screen.mBinding.tvName.text.toString())

        screen.mBinding.tvName.showRenameDialog("Report")
        screen.mBinding.tvName.renamePopup.binding.edittext.setText("Invoice")
        screen.mBinding.tvName.renamePopup.binding.tvOk.performClick()
        idle()
        assertEquals("Invoice", realm().where(RealmFoldBean::class.java).equalTo("id", "doc").findFirst()!!.title)

        // select the second page, delete it after the confirmation
        screen.mBinding.ivSelect.performClick()
        val listener = screen.adapter.getOnItemChildClickListener()!!
        listener.onItemChildClick(screen.adapter, View(screen).apply { id = R.id.view_check }, 1)
        screen.mBinding.selectTvDelete.performClick()
        val confirm = popup<SmartMsgXPopup>(screen)!!
        assertEquals("确认要删除选中的1张图片吗？", confirm.binding.message.text.toString())
        confirm.binding.xpopupRemove.performClick()
        await("delete") { pages().size == 2 }
        assertEquals(listOf("p0", "p2"), pages().map { it.id })
    }

    @Test
    fun unpaidShareShowsTheWatermarkPrompt() {
        val screen = open()
        screen.mBinding.txtNewShare.performClick()
        idle()
        val share = screen.everFileSharePopup!!
        assertTrue(share.isShow)
        assertEquals(ScanSettings.watermarkDes, share.findViewById<TextView>(R.id.txt_watermark_des).text.toString())
        // the PDF entry asks for sign-in/VIP first: nothing is shared
        share.findViewById<View>(R.id.linear_pdf).performClick()
        idle()
        assertTrue(shadowOf(screen).nextStartedActivity?.action != Intent.ACTION_SEND)
    }

    @Test
    fun paidUserSavesToAlbumAndSharesAPdfOfThePages() {
        UserInfoManager.isMember = true
        val screen = open()
        val album = Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        screen.mBinding.tvAlbum.performClick()
        await("album") { ShadowToast.getTextOfLatestToast() == "保存到相册成功" }
        assertEquals(3, album.saved.count { it.length() > 0 })

        DocumentDetailActivity.pdfApps.clear()
        DocumentDetailActivity.pdfApps += AppInfo("Reader", ColorDrawable(0), "com.example.reader", "com.example.reader.ShareActivity")
        screen.mBinding.txtNewShare.performClick()
        idle()
        screen.everFileSharePopup!!.findViewById<View>(R.id.linear_pdf).performClick()
        await("app chooser") { popup<BottomAllAppsXPopup>(screen) != null }
        val grid = popup<BottomAllAppsXPopup>(screen)!!.findViewById<RecyclerView>(R.id.rv_allapps)
        val apps = grid.adapter as BaseQuickAdapter<*, *>
        apps.getOnItemClickListener()!!.onItemClick(apps, grid, 0)

        val share = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.example.reader", share.component!!.packageName)
        assertEquals("application/pdf", share.type)
        // the shared file is a PDF with one page per image
        assertEquals("Report.pdf", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
        assertEquals(3, PdfReader(StoragePaths.getDocumentTempDir() + "Report.pdf").numberOfPages)
    }
}
