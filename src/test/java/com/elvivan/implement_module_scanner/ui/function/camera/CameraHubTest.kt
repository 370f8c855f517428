package com.elvivan.implement_module_scanner.ui.function.camera

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.channel.RxHttpManager
import app.file.injection.DocumentFragmentInjector
import app.mine.inject.MineFragmentMembersInjector
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.MainActivity_GeneratedInjector
import com.elvivan.implement_module_scanner.ui.MainPresenter
import com.elvivan.implement_module_scanner.ui.tab.home.HomeFragment
import com.elvivan.implement_module_scanner.ui.tab.home.HomePresenter
import com.elvivan.implement_module_scanner.ui.tab.mine.MineFragment
import com.elvivan.implement_module_scanner.ui.tab.mine.VipCenterPresenter
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolFragment
import com.elvivan.implement_module_scanner.ui.tab.tool.ToolsPresenter
import gateway.GatewayServer
import homeinject.HomeFragmentMembersInjector
import io.realm.Realm
import toolinjection.ToolFragment_GeneratedInjector
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.filescan.ScanDocumentFragment
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** J04: the main screen's camera button opens the camera hub in document mode; a capture goes to the editor with the image; at the page limit the hub says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class CameraHubTest {

    /** Stands for the multi-page editor the document mode hands its captures to. */
    class EditorStandIn : Activity()

    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var picture: File

    @Before
    fun setUp() {
        if (CameraExActivity_GeneratedInjector::class.java !in HiltTestApp.injectors) {
            HiltTestApp.injectors.add(CameraExActivity_GeneratedInjector::class.java)
        }
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        AppRoutes.register()
        ARouter.init(app)
        val path = "/scanner/fragment/PicEditMutipleNewActivity"
        @Suppress("UNCHECKED_CAST")
        val routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes")
            .apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
        routes[path] = RouteMeta.build(RouteType.ACTIVITY, EditorStandIn::class.java, path, "scanner", -1, Int.MIN_VALUE)
        picture = tmp.newFile("page.jpg")
        ImageIO.write(BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB), "jpg", picture)
        System.setProperty("camera.stub.image", picture.path)
    }

    @After
    fun tearDown() {
        System.clearProperty("camera.stub.image")
    }

    private fun openHub(): CameraExActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CameraExActivity::class.java)
            .putExtra("mFunctionId", CameraExActivity.SCAN_DOCUMENT_FUNCTION)
        // Not made visible: the stand-in camera has no preview to lay out.
        return Robolectric.buildActivity(CameraExActivity::class.java, intent).create().start().postCreate(null).resume().get()
    }

    @Test
    fun aDocumentCaptureGoesToTheEditorWithTheImage() {
        // from the main screen's camera button
        listOf(MainActivity_GeneratedInjector::class.java, HomeFragmentMembersInjector::class.java, DocumentFragmentInjector::class.java,
            ToolFragment_GeneratedInjector::class.java, MineFragmentMembersInjector::class.java)
            .forEach { if (it !in HiltTestApp.injectors) HiltTestApp.injectors += it }
        HiltTestApp.onInject = {
            when (it) {
                is MainActivity -> it.mPresenter = MainPresenter()
                is HomeFragment -> it.mPresenter = HomePresenter()
                is ToolFragment -> it.mPresenter = ToolsPresenter()
                is MineFragment -> it.mPresenter = VipCenterPresenter()
            }
        }
        val app = RuntimeEnvironment.getApplication()
        Realm.init(app)
        RxHttpManager.init(app)
        val gateway = GatewayServer.start(0)
        RxHttpManager.baseUrl = gateway.baseUrl
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.btn_camera).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        gateway.stop()
        assertEquals(CameraExActivity::class.java.name, opened.component!!.className)
        assertEquals(CameraExActivity.SCAN_DOCUMENT_FUNCTION, opened.getIntExtra("mFunctionId", -1))

        val hub = Robolectric.buildActivity(CameraExActivity::class.java, opened).create().start().postCreate(null).resume().get()
        assertTrue(hub.supportFragmentManager.findFragmentById(R.id.framLayout) is ScanDocumentFragment)

        hub.findViewById<android.view.View>(R.id.take_photo).performClick()
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(hub).nextStartedActivity
            Thread.sleep(20)
        }

        assertNotNull(next)
        assertEquals(EditorStandIn::class.java.name, next!!.component!!.className)
        assertEquals(CameraExActivity.SCAN_DOCUMENT_FUNCTION, next.getIntExtra("mFunctionId", -1))
        val pages = next.getStringArrayListExtra("imagePaths")!!
        assertEquals(1, pages.size)
        val raw = File(pages[0]).parentFile!!.listFiles { f -> f.name.startsWith("camera-") }!!.single()
        assertArrayEquals(picture.readBytes(), raw.readBytes())
        assertTrue(hub.selectedImagePaths.isEmpty())
    }

    @Test
    fun atThePageLimitTheCameraDoesNotShootAndSaysSo() {
        val hub = openHub()
        hub.selectedImagePaths.add(picture.path)

        hub.findViewById<android.view.View>(R.id.take_photo).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("您已超过最大数量", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(hub).nextStartedActivity)
        assertEquals(1, hub.selectedImagePaths.size)
    }
}
