package com.elvivan.module.measure

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity
import com.elvivan.implement_module_scanner.ui.function.identifyPhoto.IdentPhotoJobTest
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.elvivan.module.measure.databinding.XpopupSettingDistanceBinding
import com.elvivan.module.measure.photo_area.AreaPhotoView
import com.elvivan.module.measure.photo_area.activity.AreaPhotoActivity
import com.elvivan.module.measure.photo_area.activity.AreaPhotoResultActivity
import io.realm.Realm
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppJob

/** Area from a photo: the camera's picture, a polygon tapped on it and one edge's length give the area. */
class AreaPhotoTest : AppJob() {
    private fun tap(view: AreaPhotoView, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, view.imageOffset.x + x, view.imageOffset.y + y, 0))
    }

    @Test
    fun aTappedRectangleWithAKnownEdgeGivesItsArea() {
        val picture = File(app.cacheDir, "photo.png")
        picture.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        System.setProperty("camera.stub.image", picture.path)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = startToMain()

        // The Tools tab's area tool opens the camera in its area mode; its picture goes to the area screen.
        val camera = open(tapTool(main, "拍照测面积")) as CameraExActivity
        png(camera, "area_camera")
        camera.mBinding.takePhoto.performClick()
        waitFor("the picture") { shadowOf(app).peekNextStartedActivity() != null || camera.mBinding.layerNext.isShown }
        if (shadowOf(app).peekNextStartedActivity() == null) camera.mBinding.layerNext.performClick()
        val screen = open(nextStarted(AreaPhotoActivity::class.java.name)) as AreaPhotoActivity
        val view = screen.mBinding.photoView

        // A 200 x 100 px rectangle, closed by a tap next to its first corner.
        tap(view, 20f, 20f); tap(view, 220f, 20f); tap(view, 220f, 120f); tap(view, 20f, 120f)
        tap(view, 22f, 21f)
        assertTrue(view.isClosed)
        assertEquals(4, view.points.size)
        png(screen, "area_photo")

        // A tap on the top edge asks its length: 50 cm, so 0.25 cm a pixel and 20000 px² are 1250 cm².
        tap(view, 120f, 20f)
        idle(1)
        val popup = XpopupSettingDistanceBinding.bind(screen.findViewById<android.view.View>(R.id.view_bg).parent as android.view.View)
        png(screen, "area_photo_edge")
        popup.editText.setText("50")
        popup.okView.performClick()
        nextStarted(VipCenterActivity::class.java.name) // unpaid: the VIP page first
        pay()
        screen.mBinding.calculationText.performClick()
        val result = nextStarted(AreaPhotoResultActivity::class.java.name)
        assertEquals(1250.0, view.area, 1e-6)
        assertEquals("1250.00cm²", result.getStringExtra("result"))
        val saved = Realm.getDefaultInstance().where(RealmFoldBean::class.java).equalTo("id", result.getStringExtra("foldId")).findFirst()!!
        assertEquals("1250.00cm²", saved.images[0]!!.contentStr)
        val shown = open(result) as AreaPhotoResultActivity
        png(shown, "area_photo_result")

        // Save keeps the measured picture on screen, not the bare photo.
        val album = Robolectric.setupContentProvider(IdentPhotoJobTest.Album::class.java, MediaStore.AUTHORITY)
        shown.mBinding.saveButton.performClick()
        val kept = BitmapFactory.decodeFile(album.saved.single().path)
        val measured = BitmapFactory.decodeFile(result.getStringExtra("result_image"))
        assertEquals(measured.width to measured.height, kept.width to kept.height)

        // Back leaves the result for the screen below it; no other screen starts.
        while (shadowOf(app).nextStartedActivity != null) continue
        shown.mBinding.backButton.performClick()
        idle(1)
        assertTrue(shown.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
