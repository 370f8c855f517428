package com.elvivan.implement_module_scanner.ui.function.document.mutify

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import app.channel.RxHttpManager
import closures.Checks
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.PicEditCropBean
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.tencent.mmkv.MMKV
import gateway.GatewayServer
import io.realm.Realm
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
import org.robolectric.annotation.GraphicsMode
import testing.HiltTestApp
import testing.ShadowGPUImage
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** J05: two captured pages open in the multi-page editor; rotate and a filter change the page; saving stores one two-page document and opens the document tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class, shadows = [ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PicEditMutipleSaveTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var gateway: GatewayServer

    @Before
    fun setUp() {
        if (Checks::class.java !in HiltTestApp.injectors) HiltTestApp.injectors.add(Checks::class.java)
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        Realm.init(app)
        AppRoutes.register()
        ARouter.init(app)
        RxHttpManager.init(app)
        gateway = GatewayServer.start(0)
        RxHttpManager.baseUrl = gateway.baseUrl
    }

    @After
    fun tearDown() = gateway.stop()

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) // the editor posts with delays
            Thread.sleep(20)
        }
    }

    private fun picture(name: String) = tmp.newFile(name).also {
        val img = BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 120) for (y in 0 until 160) img.setRGB(x, y, if (x < 60) 0xC03020 else 0x2040C0)
        ImageIO.write(img, "png", it)
    }.path

    @Test
    fun twoPagesAreTurnedFilteredAndSavedAsOneDocument() {
        // the way the camera hub's document mode hands its captures on
        val pages = arrayListOf(picture("a.png"), picture("b.png"))
        val intent = Intent(RuntimeEnvironment.getApplication(), PicEditMutipleNewActivity::class.java)
            .putExtra("mFunctionId", CameraExActivity.SCAN_DOCUMENT_FUNCTION)
            .putStringArrayListExtra("imagePaths", pages)
        val editor = Robolectric.buildActivity(PicEditMutipleNewActivity::class.java, intent).setup().get()
        waitFor("two pages") { editor.adapter?.data?.size == 3 }
        val page: PicEditCropBean = editor.adapter!!.data[0]
        waitFor("the HD page") { !page.gaoqingPath.isNullOrEmpty() }

        // the second tool turns the page a quarter to the left
        val functions = editor.mBinding.recyclerView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        functions.getOnItemClickListener()!!.onItemClick(functions, View(editor), 1)
        waitFor("the turned page shown") { page.degree == -90 && shown(editor)?.width == 160 }
        assertEquals(160, page.filterBitmap!!.width)
        assertEquals(120, page.filterBitmap!!.height)

        // the third tool opens the filters; "black and white" (type 5, GPUImage's contrast filter) spreads the page's colours
        functions.getOnItemClickListener()!!.onItemClick(functions, View(editor), 2)
        waitFor("the filter popup") { filterPopup(editor) != null }
        val filters = filterPopup(editor)!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        val turned = page.filterBitmap!!
        filters.getOnItemClickListener()!!.onItemClick(filters, View(editor), 6)
        waitFor("the filtered page") { page.picEditFilterBean.type == 5 && page.filterBitmap !== turned }
        val (was, now) = turned.getPixel(10, 10) to page.filterBitmap!!.getPixel(10, 10) // blue half, after the turn
        assertTrue(Color.red(now) < Color.red(was) - 5 && Color.blue(now) > Color.blue(was) + 5)
        assertEquals(160, page.filterBitmap!!.width)

        editor.mBinding.nextStep.performClick()
        var next: Intent? = null
        waitFor("the main screen") { next = shadowOf(editor).nextStartedActivity; next != null }

        val fold = Realm.getDefaultInstance().where(RealmFoldBean::class.java).findAll().single()
        assertEquals(CameraExActivity.SCAN_DOCUMENT_FUNCTION, fold.folderType)
        assertEquals(pages, fold.images.map { it.originalImage })
        assertEquals(listOf(-90, 0), fold.images.map { it.rotateDirection })
        assertEquals(listOf(5, 7), fold.images.map { it.type })
        assertTrue(fold.images.all { File(it.image).length() > 0 })
        assertEquals("com.elvivan.implement_module_scanner.ui.MainActivity", next!!.component!!.className)
        assertEquals(CameraExActivity.SCAN_DOCUMENT_FUNCTION, next!!.getIntExtra("type", -1))
        assertEquals(fold.id, next!!.getStringExtra("currentId"))
        assertTrue(editor.isFinishing)
    }

    private fun shown(editor: PicEditMutipleNewActivity) = (editor.mBinding.photoView.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap

    private fun filterPopup(editor: PicEditMutipleNewActivity): PicEditGaoQingFilterXpopup? {
        val content = editor.findViewById<android.view.ViewGroup>(android.R.id.content)
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<PicEditGaoQingFilterXpopup>().firstOrNull()
    }
}
