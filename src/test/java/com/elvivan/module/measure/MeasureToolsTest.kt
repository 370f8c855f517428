package com.elvivan.module.measure

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.elvivan.module.measure.level.LevelActivity
import com.elvivan.module.measure.protractor.ProtractorActivity
import com.elvivan.module.measure.ruler.activity.RulerActivity
import com.elvivan.module.measure.ruler.RulerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import testing.AppJob

/** The ruler, the protractor and the level of the Tools tab read what the user measures. */
class MeasureToolsTest : AppJob() {
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    private fun drag(ruler: RulerView, from: Float, to: Float) {
        touch(ruler, MotionEvent.ACTION_DOWN, from, 100f)
        touch(ruler, MotionEvent.ACTION_MOVE, (from + to) / 2, 100f)
        touch(ruler, MotionEvent.ACTION_MOVE, to, 100f)
        touch(ruler, MotionEvent.ACTION_UP, to, 100f)
    }

    @Test
    fun rulerProtractorAndLevelReadTheirMeasures() {
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { sensors.addSensor(it) }
        val main = startToMain()

        // The ruler: a 1 mm tick is MeasureUtils.mmToPx(1) px; a drag to the right moves the reading up, to the left down.
        val ruler = open(tapTool(main, "尺子")) as RulerActivity
        val view = ruler.mBinding.rulerView
        val mm = view.scale.toFloat()
        drag(view, 100f, 100f + 40 * mm)
        assertEquals("4.0cm", ruler.mBinding.valueText.text.toString())
        png(ruler, "measure_ruler")
        drag(view, 400f, 400f - 15 * mm)
        assertEquals("2.5cm", ruler.mBinding.valueText.text.toString())
        drag(view, 400f, 400f - 30 * mm) // stops at the ruler's start
        assertEquals("0.0cm", ruler.mBinding.valueText.text.toString())
        drag(view, 10f, 10f + 20 * mm)
        ruler.mBinding.resetButton.performClick()
        assertEquals("0.0cm", ruler.mBinding.valueText.text.toString())
        ruler.mBinding.backButton.performClick()
        assertEquals(true, ruler.isFinishing)

        // The protractor: from the centre of its baseline, a touch as far right as up is 45°.
        val protractor = open(tapTool(main, "量角器")) as ProtractorActivity
        png(protractor, "measure_protractor")
        val arm = protractor.mBinding.protractorView
        touch(arm, MotionEvent.ACTION_MOVE, arm.width / 2f + 100f, arm.height - 100f)
        assertEquals(45f, arm.angle, 0.01f)
        protractor.finish()

        // The level: the top edge lifted by 30.5°; whole degrees are shown, cut toward zero.
        val level = open(tapTool(main, "水平仪")) as LevelActivity
        png(level, "measure_level")
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(floatArrayOf(0f, 20f, -40f)).build())
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 4.979f, 8.453f)).build())
        assertEquals("-30°", level.mBinding.tvvVertical.text.toString())
        assertEquals("0°", level.mBinding.tvvHorz.text.toString())
    }
}
