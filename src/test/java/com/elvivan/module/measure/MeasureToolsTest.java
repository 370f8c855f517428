package com.elvivan.module.measure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.elvivan.module.measure.level.LevelActivity;
import com.elvivan.module.measure.protractor.ProtractorActivity;
import com.elvivan.module.measure.protractor.ProtractorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** J12: the measuring tools show what they compute from the sensors. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeasureToolsTest {

    @Test
    public void levelShowsPitchAndRollFromTheSensors() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Utils.init(RuntimeEnvironment.getApplication());
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensorManager);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadow.addSensor(accelerometer);
        shadow.addSensor(magnetometer);

        ActivityController<LevelActivity> controller = Robolectric.buildActivity(LevelActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        LevelActivity activity = controller.setup().get();

        // The top edge lifted by 30.5°: gravity splits between y and z; whole degrees are shown, cut toward zero.
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[]{0f, 20f, -40f}).build());
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0f, 4.979f, 8.453f}).build());

        assertEquals("-30°", activity.getMBinding().tvvVertical.getText().toString());
        assertEquals("0°", activity.getMBinding().tvvHorz.getText().toString());

        // Paused, the level stops listening.
        controller.pause();
        assertEquals(0, shadow.getListeners().size());
    }

    @Test
    public void protractorReadsTheAngleOfTheDraggedArm() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Utils.init(RuntimeEnvironment.getApplication());
        ActivityController<ProtractorActivity> controller = Robolectric.buildActivity(ProtractorActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        ProtractorView protractor = controller.setup().get().getMBinding().protractorView;
        protractor.layout(0, 0, 400, 200);

        // From the centre of the bottom edge (200, 200), a touch 100 px right and 100 px up is 45°.
        long now = SystemClock.uptimeMillis();
        protractor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 300f, 100f, 0));
        assertEquals(45f, protractor.getAngle(), 0.01f);

        // Below the baseline on the left the arm stops at 180°.
        protractor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0f, 250f, 0));
        assertEquals(180f, protractor.getAngle(), 0.01f);
    }
}
