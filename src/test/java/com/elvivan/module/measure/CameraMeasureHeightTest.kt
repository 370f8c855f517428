package com.elvivan.module.measure

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.EditText
import android.widget.TextView
import app.user.UserInfoManager
import com.elvivan.implement_module_scanner.ui.vipcenter.VipCenterActivity
import com.elvivan.module.bean.arealm.RealmFoldBean
import com.elvivan.module.measure.height.activity.CameraMeasureHeightActivity
import com.elvivan.module.measure.height.activity.CameraMeasureResultActivity
import io.realm.Realm
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import testing.AppJob

/** Height with the camera: the user's height and two pitch angles give the object's height, saved with the picture. */
class CameraMeasureHeightTest : AppJob() {
    @Test
    fun twoAnglesGiveTheHeightAMemberSaves() {
        val picture = File(app.cacheDir, "camera.jpg")
        picture.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        System.setProperty("camera.stub.image", picture.path)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION).also { sensors.addSensor(it) }
        val main = startToMain()

        val screen = open(tapTool(main, "测高仪")) as CameraMeasureHeightActivity
        fun aimAndShoot(pitch: Float) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(0f, pitch, 0f)).build())
            screen.mBinding.layoutBottom.ivSave.performClick()
            idle(1)
        }

        // First visit: the two-step guide, then the user's height, 1.6 m.
        png(screen, "measure_height_guide")
        screen.findViewById<android.view.View>(R.id.next_button).performClick()
        screen.findViewById<android.view.View>(R.id.next_button).performClick()
        png(screen, "measure_height_edit")
        // A lone point is no height: the popup stays open.
        screen.findViewById<EditText>(R.id.et_height).setText(".")
        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        idle(1)
        assertTrue(screen.findViewById<EditText>(R.id.et_height).isShown)
        screen.findViewById<EditText>(R.id.et_height).setText("1.6")
        screen.findViewById<android.view.View>(R.id.tv_meter).performClick()
        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        idle(1)
        png(screen, "measure_height")
        assertEquals("1.6", screen.mBinding.layoutBottom.tvEditHeight.text.toString())

        // Opened again, the popup keeps the metres; confirmed unchanged, the height stays 1.6 m.
        screen.mBinding.layoutBottom.tvEditHeight.performClick()
        idle(1)
        assertEquals("米(m)", screen.findViewById<TextView>(R.id.tv_unit).text.toString())
        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        idle(1)

        // Bottom at 45° down, top at 60°: (1 - tan45°·tan30°) · 160 cm = 67.6 cm. Not a member: the VIP page opens, nothing is saved.
        aimAndShoot(-45f)
        png(screen, "measure_height_step2")
        aimAndShoot(-60f)
        val vip = nextStarted(VipCenterActivity::class.java.name)
        assertEquals("Height", vip.getStringExtra("orderFrom"))
        assertNull(Realm.getDefaultInstance().where(RealmFoldBean::class.java).equalTo("folderType", 4).findFirst())

        // Paid (the test's answer of the user info), the press takes the stand-in picture and saves the record in metres.
        UserInfoManager.isMember = true
        aimAndShoot(-60f)
        val result = nextStarted(CameraMeasureResultActivity::class.java.name)
        val saved = Realm.getDefaultInstance().where(RealmFoldBean::class.java).equalTo("id", result.getStringExtra("foldId")).findFirst()!!
        assertEquals(4, saved.folderType)
        assertEquals("0.68", saved.images[0]!!.contentStr)
        assertEquals("m", saved.images[0]!!.contentStr2)
        assertEquals(picture.length(), File(saved.coverImage!!).length())

        val shown = open(result) as CameraMeasureResultActivity
        png(shown, "measure_height_result")
        assertEquals("0.68m", shown.mBinding.tvHeight2.text.toString() + shown.mBinding.tvHeight3.text)
    }
}
