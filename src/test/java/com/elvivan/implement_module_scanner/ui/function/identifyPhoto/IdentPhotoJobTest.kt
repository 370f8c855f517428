package com.elvivan.implement_module_scanner.ui.function.identifyPhoto

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import app.channel.RxHttpManager
import app.config3.AppConfig
import app.imageloader.OssUploader
import app.user.UserInfoManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.implement_module_scanner.bean.IdentBean
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.IdentResultActivity
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.IdentResultActivity_GeneratedInjector
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.IdentifyPhotoResultPresenter
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.pop.ColorXpop
import com.elvivan.implement_module_scanner.ui.tab.file.detail.DocumentDetailJobTest
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity
import com.elvivan.lib_common_new.bean.ReloadingBean
import app.imageloader.SwitchConfigManager
import com.google.gson.Gson
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import gateway.GatewayServer
import LanteFen.ServiceCenterApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testing.HiltTestApp
import java.io.File
import java.time.Duration

/**
 * J11: a photo picked on the ID-photo page is made into an ID photo on the first background; the second colour
 * changes the preview; saving asks an unpaid user to pay and puts a member's photo in the album.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentPhotoJobTest {
    private lateinit var gateway: GatewayServer

    @Before
    fun setUp() {
        HiltTestApp.injectors.add(IdentResultActivity_GeneratedInjector::class.java)
        HiltTestApp.onInject = { (it as? IdentResultActivity)?.mPresenter = IdentifyPhotoResultPresenter() }
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        AppRoutes.register()
        ARouter.init(app)
        ServiceCenterApi.initServiceCenter(AppConfig())
        RxHttpManager.init(app)
        gateway = GatewayServer.start(0)
        // the uploader keeps its OSS client (and so the address of an earlier test's gateway) between tests
        OssUploader.getInstance().ossClient = null
        RxHttpManager.baseUrl = gateway.baseUrl
        UserInfoManager.isMember = false
    }

    @After
    fun tearDown() {
        UserInfoManager.isMember = false
        gateway.stop()
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what (${ShadowToast.getTextOfLatestToast()})" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun picture(name: String, width: Int, height: Int, draw: java.awt.Graphics2D.() -> Unit): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        val image = java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { draw(); dispose() }
        javax.imageio.ImageIO.write(image, "png", file)
        return file.path
    }

    private fun solid(name: String, colour: java.awt.Color) = picture(name, 10, 10) { color = colour; fillRect(0, 0, 10, 10) }

    @Test
    fun aPhotoBecomesAnIdPhotoWhoseBackgroundChangesAndIsSaved() {
        val app = RuntimeEnvironment.getApplication()
        val photo = picture("me.png", 300, 400) {
            color = java.awt.Color.LIGHT_GRAY; fillRect(0, 0, 300, 400)
            color = java.awt.Color.DARK_GRAY; fillOval(100, 80, 100, 130)
        }
        val spec = Gson().fromJson(
            """{"name":"一寸","routeParamId":"wide=295,413&high=25,35&description=one","bg_color":[
               {"id":1,"materialUrl":"${solid("red.png", java.awt.Color.RED)}"},
               {"id":2,"materialUrl":"${solid("blue.png", java.awt.Color.BLUE)}"}]}""", IdentBean::class.java
        )
        val detail = Robolectric.buildActivity(IdentDetailActivity::class.java, Intent(app, IdentDetailActivity::class.java).putExtra("bean", spec)).setup().get()
        assertEquals("295*413px", detail.mBinding.txtPicSize.text.toString())

        // the gallery hands back the picked photo (it ignores taps within 600 ms of the clock's start)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        detail.mBinding.btnFromImage.performClick()
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = photo }))
        val toResult = shadowOf(app).nextStartedActivity
        assertEquals(IdentResultActivity::class.java.name, toResult.component?.className)

        val result = Robolectric.buildActivity(IdentResultActivity::class.java, toResult).setup().get()
        // the top rows of the made photo are background
        fun background() = result.mPresenter.previewBitmap?.takeUnless { it.isRecycled }?.getPixel(147, 5)
        idleUntil("the ID photo") { background() != null }
        assertEquals(android.graphics.Color.RED, background())

        val colours = result.findViewById<ViewGroup>(android.R.id.content).let { root -> (0 until root.childCount).map { root.getChildAt(it) } }
            .filterIsInstance<ColorXpop>().single()
        colours.binding!!.recyclerViewColor.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil("the blue background") { background() == android.graphics.Color.BLUE }
        assertSame(result.mPresenter.previewBitmap, (result.mBinding.img.drawable as BitmapDrawable).bitmap)

        // unpaid: the VIP page (the route the splash keeps from the server's scene 1006) instead of the album
        SwitchConfigManager.vipJumpRoutePathBean = ReloadingBean().apply { routePath = "app://route?routePath=/scanner/activity/VipCenterActivity" }
        val album = Robolectric.setupContentProvider(DocumentDetailJobTest.Album::class.java, MediaStore.AUTHORITY)
        colours.binding!!.btnSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, album.saved.size)
        assertEquals(VipCenterActivity::class.java.name, shadowOf(result).nextStartedActivity?.component?.className)

        UserInfoManager.isMember = true
        colours.binding!!.btnSave.performClick()
        idleUntil("the saved photo") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        assertEquals(1, album.saved.count { it.length() > 0 })
    }
}
