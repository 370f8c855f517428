package com.elvivan.implement_module_scanner.ui.function.cardscan

import android.content.Intent
import android.os.Looper
import app.channel.RxHttpManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.elvivan.centerservice.AppRoutes
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.tencent.mmkv.MMKV
import gateway.GatewayServer
import app.imageloader.OssUploader
import io.realm.Realm
import LanteFen.ServiceCenterApi
import app.config3.AppConfig
import license.LicenseResultActivityInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import java.io.File
import java.time.Duration

/** J08: a card photo goes through the HD card crop to the card page, which shows it under the card type's title; saving stores it as a document. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApp::class)
class CardScanJobTest {
    private lateinit var gateway: GatewayServer

    @Before
    fun setUp() {
        HiltTestApp.injectors.add(LicenseResultActivityInjector::class.java)
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        Realm.init(app)
        AppRoutes.register()
        ARouter.init(app)
        ServiceCenterApi.initServiceCenter(AppConfig())
        RxHttpManager.init(app)
        gateway = GatewayServer.start(0)
        // the uploader keeps its OSS client (and so the address of an earlier test's gateway) between tests
        OssUploader.getInstance().ossClient = null
        RxHttpManager.baseUrl = gateway.baseUrl
    }

    @After
    fun tearDown() = gateway.stop()

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what (${ShadowToast.getTextOfLatestToast()})" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aCardIsShownAndSavedAsADocument() {
        val app = RuntimeEnvironment.getApplication()
        val card = File(app.cacheDir, "card.png")
        val image = java.awt.image.BufferedImage(856, 540, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = java.awt.Color.LIGHT_GRAY
            fillRect(0, 0, 856, 540)
            color = java.awt.Color.BLACK
            drawString("CARD 0001", 60, 120)
            dispose()
        }
        javax.imageio.ImageIO.write(image, "png", card)

        val intent = Intent(app, LicenseResultActivity::class.java).putExtra("type", 0).putExtra("images", arrayListOf(card.path))
        val activity = Robolectric.buildActivity(LicenseResultActivity::class.java, intent).setup().get()
        assertTrue(activity.mBinding.title.text.toString(), activity.mBinding.title.text.startsWith(activity.getString(com.elvivan.implement_module_scanner.R.string.single_card)))
        idleUntil("the card") { activity.mBinding.imgSignle.drawable != null }

        activity.mBinding.complite.performClick()
        idleUntil("the saved document") { Realm.getDefaultInstance().where(RealmFoldBean::class.java).findAll().isNotEmpty() }
        assertEquals(1, Realm.getDefaultInstance().where(RealmFoldBean::class.java).findAll().size)
    }
}
