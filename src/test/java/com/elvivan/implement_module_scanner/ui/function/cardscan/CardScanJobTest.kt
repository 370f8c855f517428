package com.elvivan.implement_module_scanner.ui.function.cardscan

import android.content.pm.ActivityInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.camera.dialog.AllFunctionXpopup
import com.elvivan.implement_module_scanner.ui.function.document.SimpleCameraExActivity
import com.elvivan.module.bean.arealm.RealmFoldBean
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppJob
import java.io.File

/**
 * From the main screen's camera button to the hub's card tab, which opens on the ID card (the card fragment's default); then
 * 全部功能's 身份证 (both sides), 户口本 and 护照 are chosen with the hub on the card tab; each card page shows its
 * kind's title and saving stores the card with its kind; 重拍 of the ID card's front replaces the front and keeps the back.
 */
class CardScanJobTest : AppJob() {
    private fun card(label: String = "CARD 0001"): File {
        val file = File(app.cacheDir, "$label.png")
        val image = java.awt.image.BufferedImage(856, 540, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = java.awt.Color.LIGHT_GRAY
            fillRect(0, 0, 856, 540)
            color = java.awt.Color.BLACK
            font = java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 48)
            drawString(label, 60, 120)
            dispose()
        }
        javax.imageio.ImageIO.write(image, "png", file)
        return file
    }

    @Test
    fun cardKindsChosenInAllFunctionsAreTakenShownUnderTheirKindAndSaved() {
        val hub = startCameraHub(card())
        hub.mBinding.rvTab.tap(CameraExActivity.MODES.indexOfFirst { it.first == CameraExActivity.IDENTIFY_FUNCTION })
        idle(1)
        // the card tab opens on the ID card
        assertEquals(CameraExActivity.IDENTIFY_MODE_1, hub.identifyFragment()!!.selectedType)
        png(hub, "card-1-hub")

        // name in 全部功能, title of its card page, sides taken
        var retaken: String? = null
        val kinds = listOf(Triple("身份证", R.string.id_card, 2), Triple("户口本", R.string.reg_book, 1), Triple("护照", R.string.pass_port, 1))
        kinds.forEachIndexed { i, (name, title, sides) ->
            hub.mBinding.allFunction.performClick()
            idle(1)
            val all = popup<AllFunctionXpopup>(hub)!!
            all.findViewById<RecyclerView>(R.id.license_recyclerView).tap(all.cardOcrTitles.indexOf(name))
            idle(1)
            repeat(sides) {
                hub.mBinding.takePhoto.performClick()
                idle(1)
            }
            val page = open(nextStarted(LicenseResultActivity::class.java.name)) as LicenseResultActivity
            val shown = page.mBinding.title.text.toString()
            assertTrue(shown, shown.startsWith(page.getString(title)))
            waitFor("the $name page") { page.mBinding.run { listOf(imgIdCardFront, imgBooklet, imgPassport) }.any { it.drawable != null } }
            png(page, "card-${i + 2}-$name")
            if (name == "身份证") retaken = retakeFront(page)
            page.mBinding.complite.performClick()
            waitFor("the saved $name") { Realm.getDefaultInstance().where(RealmFoldBean::class.java).findAll().size == i + 1 }
            shadowOf(app).clearNextStartedActivities()
        }
        val folds = Realm.getDefaultInstance().where(RealmFoldBean::class.java).findAll()
        assertEquals(retaken, folds[0]!!.images[0]!!.originalImage)
        val saved = folds.map { it.cardType }
        assertEquals(listOf(CameraExActivity.IDENTIFY_MODE_1, CameraExActivity.IDENTIFY_MODE_2, CameraExActivity.IDENTIFY_MODE_5), saved)
    }

    /** 重拍 of the front: a tap on it opens the retake camera over the page, whose shot replaces the front and keeps the back. */
    private fun retakeFront(page: LicenseResultActivity): String {
        val back = page.mEditCropBeans!![0].sourceTwo
        val shown = page.mBinding.imgIdCardFront.drawable
        System.setProperty("camera.stub.image", card("CARD 0002").path)
        page.mBinding.imgIdCardFront.performClick()
        val camera = open(nextStarted(SimpleCameraExActivity::class.java.name)) as SimpleCameraExActivity
        camera.mBinding.takePhoto.performClick()
        val retake = nextStarted(LicenseResultActivity::class.java.name)
        // the camera sits above the page, so only a singleTask page is handed the shot; any other mode starts a new page
        if (app.packageManager.getActivityInfo(retake.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(page, retake)
        } else open(retake)
        assertEquals(retake.getStringExtra("images"), page.mEditCropBeans!![0].sourcePath)
        assertEquals(back, page.mEditCropBeans!![0].sourceTwo)
        waitFor("the new front") { page.mBinding.imgIdCardFront.drawable.let { it != null && it !== shown } }
        idle(1)
        png(page, "card-2-身份证-retaken")
        return retake.getStringExtra("images")!!
    }
}
