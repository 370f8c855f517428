package com.elvivan.implement_module_scanner.ui.function.cardscan

import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.module.bean.arealm.RealmFoldBean
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppJob
import java.io.File

/**
 * J08: from the main screen's camera button to the hub's card tab, which opens on the household register; its
 * page is taken; the card page shows it under the household register's title and saving stores the card with its kind.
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
    fun aHouseholdRegisterIsTakenShownUnderItsKindAndSaved() {
        val hub = startCameraHub(card())
        hub.mBinding.rvTab.tap(CameraExActivity.MODES.indexOfFirst { it.first == CameraExActivity.IDENTIFY_FUNCTION })
        idle(1)
        // the card tab opens on the household register (one page)
        assertEquals(CameraExActivity.IDENTIFY_MODE_2, hub.identifyFragment()!!.selectedType)
        png(hub, "card-1-hub")
        hub.mBinding.takePhoto.performClick()
        idle(1)
        val toCard = nextStarted(LicenseResultActivity::class.java.name)
        val page = open(toCard) as LicenseResultActivity
        val title = page.mBinding.title.text.toString()
        assertTrue(title, title.startsWith(page.getString(R.string.reg_book)))
        waitFor("the card page") { page.mBinding.imgBooklet.drawable != null }
        png(page, "card-2-result")

        page.mBinding.complite.performClick()
        waitFor("the saved document") { Realm.getDefaultInstance().where(RealmFoldBean::class.java).findAll().isNotEmpty() }
        val saved = Realm.getDefaultInstance().where(RealmFoldBean::class.java).findAll().single()
        assertEquals(CameraExActivity.IDENTIFY_MODE_2, saved.cardType)
    }
}
