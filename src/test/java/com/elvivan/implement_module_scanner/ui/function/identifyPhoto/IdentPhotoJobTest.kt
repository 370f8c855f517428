package com.elvivan.implement_module_scanner.ui.function.identifyPhoto

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.TextView
import app.animation.ScanSettings
import app.user.UserInfoManager
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemDetailColorBinding
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.camera.NormalCameraActivity
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.identifyPhoto.IdentifyPhotoFragment
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.IdentResultActivity
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.pop.ColorXpop
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import testing.AppJob
import java.io.File

/**
 * From the main screen's camera button to the hub's ID-photo tab, whose strip lists the three specs; the
 * second spec is chosen and opens its detail page,
 * whose camera takes a portrait that reaches the ID-photo page, the figure on the first background colour and then on the
 * one tapped; saving it shows the VIP page while unpaid,
 * and once paid puts the photo in the album.
 */
class IdentPhotoJobTest : AppJob() {
    /** The album: MediaStore inserts land in temp files. */
    class Album : ContentProvider() {
        val saved = mutableListOf<File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            saved += File.createTempFile("album", ".png")
            return Uri.withAppendedPath(uri, "${saved.size - 1}")
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(saved[uri.lastPathSegment!!.toInt()], ParcelFileDescriptor.parseMode(mode))
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun aPortraitBecomesAnIdPhotoAndIsSavedOncePaid() {
        val portrait = File(app.cacheDir, "me.png")
        val image = java.awt.image.BufferedImage(720, 960, java.awt.image.BufferedImage.TYPE_INT_RGB)
        // a head over shoulders on a grey wall, upside down as the front camera gives it (the app turns it over)
        image.createGraphics().apply {
            color = java.awt.Color.LIGHT_GRAY; fillRect(0, 0, 720, 960)
            color = java.awt.Color.DARK_GRAY; fillOval(270, 520, 180, 240); fillRect(150, 0, 420, 480)
            dispose()
        }
        javax.imageio.ImageIO.write(image, "png", portrait)
        val hub = startCameraHub(portrait)
        // the ID-photo tab reads the specs, which the main screen stores and then gives their colours, once
        waitFor("the stored specs with their colours") { ScanSettings.mTakeIdentJson.contains("bg_color") }
        hub.mBinding.rvTab.tap(CameraExActivity.MODES.indexOfFirst { it.first == CameraExActivity.IDENTIFY_PHOTO_FUNCTION })
        val specs = hub.supportFragmentManager.fragments.filterIsInstance<IdentifyPhotoFragment>().single()
        waitFor("the ID-photo specs") { specs.mBinding.recyclerViewIdentTakepic.adapter?.itemCount ?: 0 > 0 }
        idle(1)
        val strip = specs.mBinding.recyclerViewIdentTakepic
        assertEquals(listOf("一寸", "二寸", "身份证"), (0 until strip.childCount).map { (strip.getChildAt(it) as TextView).text.toString() })
        strip.tap(1)
        idle(1)
        png(hub, "identphoto-1-hub")
        specs.mBinding.btnIdentTakepic.performClick()

        val detail = open(nextStarted(IdentDetailActivity::class.java.name)) as IdentDetailActivity
        assertEquals("二寸", detail.mBean!!.name)
        png(detail, "identphoto-2-detail")
        detail.mBinding.btnFromCamera.performClick()
        val camera = open(nextStarted(NormalCameraActivity::class.java.name)) as NormalCameraActivity
        png(camera, "identphoto-3-camera")
        camera.mBinding.takePhoto.performClick()

        val result = open(nextStarted(IdentResultActivity::class.java.name, 10)) as IdentResultActivity
        val colours = {
            result.findViewById<ViewGroup>(android.R.id.content).let { root -> (0 until root.childCount).map { root.getChildAt(it) } }
                .filterIsInstance<ColorXpop>().singleOrNull()
        }
        waitFor("the ID photo") { result.mPresenter.previewBitmap != null && colours() != null }
        waitFor("the chosen swatch") { colours()!!.binding!!.recyclerViewColor.getChildAt(0)?.let { ItemDetailColorBinding.bind(it).imgSel.drawable } != null }
        png(result, "identphoto-4-result")
        // the figure on the first colour (white) all around, under the watermark too: the four corners; its head dark
        val photo = { result.mPresenter.previewBitmap!!.run { listOf(getPixel(2, 2), getPixel(width - 3, 2), getPixel(2, height - 3), getPixel(width - 3, height - 3), getPixel(width / 2, height / 4)) } }
        assertEquals(listOf(-1, -1, -1, -1, 0xff404040.toInt()), photo())
        colours()!!.binding!!.recyclerViewColor.tap(1)
        waitFor("the blue background") { photo()[0] != -1 }
        png(result, "identphoto-5-blue")
        assertEquals(List(4) { 0xff438edb.toInt() } + 0xff404040.toInt(), photo())

        val album = Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        colours()!!.binding!!.btnSave.performClick()
        open(nextStarted(VipCenterActivity::class.java.name))
        assertEquals(0, album.saved.size)

        // paid: the function check grants, and the stored user info reads member (the save checks UserInfoManager.isMember)
        pay()
        UserInfoManager.isMember = true
        colours()!!.binding!!.btnSave.performClick()
        waitFor("the saved photo") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        assertEquals(1, album.saved.count { it.length() > 0 })

        // shared: the chooser gets the photo through the app's FileProvider, not a bare file path
        colours()!!.binding!!.btnShare.performClick()
        val shared = nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", shared.scheme)
        assertTrue(app.contentResolver.openInputStream(shared)!!.use { it.readBytes().isNotEmpty() })
    }
}
