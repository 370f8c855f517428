package com.elvivan.implement_module_scanner.ui.function.cardscan

import androidx.recyclerview.widget.RecyclerView
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.camera.dialog.AllFunctionXpopup
import com.elvivan.module.bean.arealm.RealmFoldBean
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppJob
import java.io.File

/**
 * J08: from the main screen's camera button to the hub's card tab, which opens on the ID card (the card fragment's default); then
 * 全部功能's 身份证 (both sides), 户口本 and 护照 are chosen with the hub on the card tab; each card page shows its
 * kind's title and saving stores the card with its kind.
 */
class CardScanJobTest : AppJob() {
    private fun card(): File {
        val file = File(app.cacheDir, "card.png")
        val image = java.awt.image.BufferedImage(856, 540, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = java.awt.Color.LIGHT_GRAY
            fillRect(0, 0, 856, 540)
            color = java.awt.Color.BLACK
            font = java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 48)
            drawString("CARD 0001", 60, 120)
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
            page.mBinding.complite.performClick()
            waitFor("the saved $name") { Realm.getDefaultInstance().where(RealmFoldBean::class.java).findAll().size == i + 1 }
            shadowOf(app).clearNextStartedActivities()
        }
        val saved = Realm.getDefaultInstance().where(RealmFoldBean::class.java).findAll().map { it.cardType }
        assertEquals(listOf(CameraExActivity.IDENTIFY_MODE_1, CameraExActivity.IDENTIFY_MODE_2, CameraExActivity.IDENTIFY_MODE_5), saved)
    }
}
