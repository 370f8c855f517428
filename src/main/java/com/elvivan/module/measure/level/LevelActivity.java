/*
 * Runs a spirit-level screen. On create it gets the sensor service; while resumed it listens to
 * the accelerometer and the magnetic-field sensor. Each reading updates a stored copy of that
 * sensor's values, and the pair is turned into a rotation matrix and then into orientation angles.
 * Roll, with its sign flipped, and pitch go to the level view and are also shown as whole degrees
 * in two text fields. The listener is removed in both onPause and onStop.
 */
package com.elvivan.module.measure.level;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.module.measure.R;
import com.elvivan.module.measure.databinding.ActivityMeasureLevelBinding;

import me.charity.core.base.activity.BaseBindingActivity;

/**
 * 水平仪
 */
@Route(path = "/measure/activity/LevelActivity")
public class LevelActivity extends BaseBindingActivity<ActivityMeasureLevelBinding> implements SensorEventListener {

    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;

    /**
     * Latest reading of each sensor, kept between events so that each event can be combined with
     * the other sensor's last values.
     */
    public float[] accelerometerValues = new float[3];
    public float[] magnetometerValues = new float[3];
    /**
     * A 3x3 rotation matrix, which getRotationMatrix accepts as 9 elements; orientationAngles
     * receives azimuth, pitch and roll in radians.
     */
    public float[] rotationMatrix = new float[9];
    public float[] orientationAngles = new float[3];

    public final void initView() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseTitleName("水平仪");
        // 获取传感器服务
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // 初始化视图
        initView();
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(this); // 取消监听器
        super.onPause();
    }

    @Override
    public void onResume() {
        // The sensors are looked up on every resume; getDefaultSensor returns null on a device
        // without that sensor.
        super.onResume();
        // 获取加速度传感器
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // 获取磁力传感器
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // 注册监听器
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();//获取传感器类型
        switch (type) {//根据类型进行分别计算
            case Sensor.TYPE_ACCELEROMETER://加速度传感器
                // The values are copied because the framework may reuse the event's array for
                // later events.
                accelerometerValues = event.values.clone();//clone()：返回该对象数组的一个副本。获取加速度数值
                break;
            case Sensor.TYPE_MAGNETIC_FIELD://磁场传感器
                magnetometerValues = event.values.clone();//获取磁场数值
                break;
        }
        // When getRotationMatrix cannot build a matrix from the stored readings it returns false,
        // and the view is left unchanged for this event.
        if (!SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues)) {
            return;
        }
        // 从旋转矩阵中计算方向角
        SensorManager.getOrientation(rotationMatrix, orientationAngles);

        float azimuth = orientationAngles[0]; // 偏航角（绕z轴旋转）
        float pitch = orientationAngles[1];   // 俯仰角（绕x轴旋转）
        // The view adds roll times a scale to the bubble's x, so negating roll here reverses the
        // bubble's horizontal direction.
        float roll = -orientationAngles[2];    // 翻滚角（绕y轴旋转）
        updateAngles(roll, pitch, azimuth);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Angles arrive in radians and are shown truncated toward zero: 0.015 rad is 0.859° and shows
     * "0°", and -0.02 rad is -1.146° and shows "-1°".
     */
    public final void updateAngles(float roll, float pitch, float yaw) {
        if(mBinding.levelView != null){
            mBinding.levelView.setAngles(roll, pitch);
        }
        mBinding.tvvHorz.setText(String.valueOf((int) Math.toDegrees(roll)) + "°");
        mBinding.tvvVertical.setText(String.valueOf((int) Math.toDegrees(pitch)) + "°");
    }

    @Override
    public void onStop() {
        // The listener is also removed on stop, after onPause has already removed it.
        sensorManager.unregisterListener(this); // 取消监听器
        super.onStop();
    }
}
