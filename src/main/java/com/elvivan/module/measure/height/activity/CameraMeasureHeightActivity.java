/*
 * Measures an object's height with the back camera and the device's orientation sensor, using the
 * user's own entered height as the known length. The user picks a two-step mode (measureType 1) or
 * a three-step mode (measureType 2), aims at a point in each step and taps save, which stores the
 * current pitch angle for that step. After the last step, computeHeight turns the angles and the
 * entered height into centimetres. A service dialog then chooses between taking a photo and
 * opening the member center, and a saved photo is written to Realm with the height before the
 * result screen opens. The click handler, the bubble popups and the sensor listener share step,
 * measureType, the three angles and currentAngle; onResume registers the sensor and binds the
 * camera, and onPause releases both.
 */
package com.elvivan.module.measure.height.activity;

import com.google.common.util.concurrent.ListenableFuture;

import files.FileUtils;

import app.brivetec.CenterServicesUtils;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.module.bean.arealm.RealmFileBean;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import com.elvivan.module.measure.databinding.ActivityMeasureHeightBinding;
import com.elvivan.module.measure.height.wiget.CustomBubbleAttachPopup;
import com.elvivan.module.measure.height.wiget.EditHeightXPopup;
import com.elvivan.module.measure.height.wiget.GuideMeasureXPopup;
import com.elvivan.module.res.R;
import com.lxj.xpopup.core.BasePopupView;

import app.animation.ScanSettings;
import utils.TimeUtils;

import io.realm.Realm;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.charity.core.base.activity.BaseBindingActivity;

import com.lxj.xpopup.util.XPopupUtils;

import com.lxj.xpopup.XPopup;

import app.core.ext.RouteUtilKt;

import com.lxj.xpopup.interfaces.SimpleCallback;

import aspect.annotation.ClickTrace;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * desc: 测量（手机）-高度
 */
@Route(path = "/measure/activity/CameraMeasureHeightActivity")
public class CameraMeasureHeightActivity extends BaseBindingActivity<ActivityMeasureHeightBinding> {
    /**
     * Sensor.TYPE_ORIENTATION source; the listener is registered with it in onResume and removed
     * in onPause.
     */
    private Sensor orientationSensor;
    /**
     * Latest pitch reading in degrees, rounded to two decimals by the listener; its absolute value
     * is copied into an angle field each time save is tapped.
     */
    private float currentAngle;

    //用于配置相机
    private final CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

    //画面宽高
    private int previewHeight = 1920;
    /**
     * previewWidth and previewHeight are passed as the 1080 by 1920 target resolution for
     * ImageCapture in bindUseCases.
     */
    private int previewWidth = 1080;

    //执行拍照回调
    private ExecutorService executor = null;

    //拍照配置
    private ImageCapture imageCapture;
    private SensorManager sensorManager;
    /**
     * One bubble per step, shown above the matching indicator; the references are kept so
     * dismissPopups can close whichever one is showing before a new one opens.
     */
    private CustomBubbleAttachPopup firstStepPopup;
    private CustomBubbleAttachPopup secondStepPopup;
    private CustomBubbleAttachPopup thirdStepPopup;
    //第一步的角度
    private float firstAngle;
    //第二步的角度
    private float secondAngle;
    //第三步的角度
    private float thirdAngle;
    //当前步骤
    private int step = 1;
    //测量类型：1-tv_type_land，2-tv_type
    private int measureType = 1;
    //单位为cm
    private int measuredHeight;
    // 身高偏移量（单位：cm），从输入的身高中减去
    private int heightOffset = 0;
    /**
     * Holds the result of computeHeight until the photo-saved callback, which runs later, passes
     * it to saveMeasurement.
     */
    private double computedHeight;
    /**
     * Keeps only the pitch component of each event; accuracy changes are ignored.
     */
    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // values[1] of the orientation sensor is pitch in degrees; multiplying by 100,
            // rounding and dividing by 100 keeps two decimals, e.g. -45.678 becomes round(-4567.8)
            // = -4568, then -45.68.
            currentAngle = (Math.round(event.values[1] * 100)) / 100f;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    // 相机提供者，用于管理相机和预览的绑定
    private ProcessCameraProvider cameraProvider;
    // 相机提供者的 Future 对象，用于异步获取相机提供者
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    /**
     * SimpleDateFormat pattern for photo file names; its finest unit is the second.
     */
    private static final String datePattern = "yyyy-MM-dd-HH-mm-ss";

    //初始化传感器
    private void initSensor() {
        // Only looks the sensor up; registration waits for onResume so that readings stop while
        // paused. getDefaultSensor returns null on a device without this sensor type.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        //获得方向传感器
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    /**
     * Refreshes everything that depends on measureType after a type tab is tapped; the caller
     * resets step to 1 first, so the bubble and labels start at the first step.
     */
    private void updateTypeViews() {
        //类型1时隐藏第三步视图
        mBinding.layoutBottom.dash2.setVisibility(measureType == 1 ? View.GONE : View.VISIBLE);
        // Two-step mode has no third indicator, so that indicator and the dash before it are
        // hidden when measureType is 1.
        mBinding.layoutBottom.tvIndicator3.setVisibility(measureType != 1 ? View.VISIBLE : View.GONE);
        //类型标签选中背景
        mBinding.tvTypeLand.setBackgroundColor(measureType == 1 ? getResources().getColor(R.color.c_3799FF_res) : getResources().getColor(R.color.transparent));
        mBinding.tvType.setBackgroundColor(measureType != 1 ? getResources().getColor(R.color.c_3799FF_res) : getResources().getColor(R.color.transparent));

        //气泡
        updateStepUi();

        //显示教程指南
        if ((ScanSettings.isFirstCameraMeasureLand() && measureType == 1) || ScanSettings.isFirstCameraMeasureUnLand() && measureType == 2) {
            // The guide opens automatically only on the first use of each mode, as reported by
            // ScanSettings; the tip icon opens it at any time.
            showGuideDialog();
        }
    }

    /**
     * Shows one of the two target labels: content type 2 shows the top label, and any other type
     * shows the bottom one. Both labels get the same text, so whichever is visible reads
     * correctly.
     */
    private void updateTypeLabels() {
        int type = getContentType();
        boolean isDefaultVis = type == 2;
        String showTitle = type == 1 ? "底部" : type == 2 ? "顶部" : "地面";
        boolean isVis = isDefaultVis;
        mBinding.tvTopLabel.setVisibility(isDefaultVis ? View.VISIBLE : View.GONE);
        mBinding.tvBottomLabel.setVisibility(isVis ? View.GONE : View.VISIBLE);
        mBinding.tvTopLabel.setText(showTitle);
        mBinding.tvBottomLabel.setText(showTitle);
    }

    /**
     * The popup is destroyed on dismiss, so each call builds a fresh guide; the mode is set in
     * onCreated so the guide matches the measureType in effect when it appears.
     */
    private void showGuideDialog() {
        final GuideMeasureXPopup guidePopup = new GuideMeasureXPopup(this);
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {

                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                        guidePopup.setGuideType(measureType);
                    }
                }).asCustom(guidePopup)
                .show();
    }

    //1-底部，2-顶部，3-地面
    private int getContentType() {
        // Maps mode and step to the target the user aims at (1 bottom, 2 top, 3 ground): mode 1
        // goes bottom then top, and mode 2 goes ground, bottom, top. Any other combination, such
        // as mode 1 step 1, falls through to 1.
        if ((measureType == 1 && step == 2)) {
            return 2;
        } else if (measureType == 2 && step == 2) {
            return 1;
        } else if (measureType == 2 && step == 3) {
            return 2;
        } else if (measureType == 2 && step == 1) {
            return 3;
        } else {
            return 1;
        }
    }

    /**
     * Runs when the capture dialog reports false; the bundle tags the request source with
     * orderFrom "Height".
     */
    @ClickTrace
    private void jumpMemberCenter() {
        Bundle bundle = new Bundle();
        bundle.putString("orderFrom", "Height");
        CenterServicesUtils.requestWithTopActivity(bundle, null);
    }

    /**
     * The photo goes to FileUtils.getSaveDir under a timestamped name. The callback runs on the
     * single-thread executor and passes its work to the UI thread itself. imageCapture is created
     * only in bindUseCases, so that binding must have happened first.
     */
    @ClickTrace
    private void takePhoto() {
        String fileName = "picture-" + new SimpleDateFormat(datePattern, Locale.CHINA).format(System.currentTimeMillis()) + ".jpg";
        LogUtils.d("测量有点小问题咯", "1111", fileName);
        File file = new File(FileUtils.getSaveDir(), fileName);
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file).build();
        imageCapture.takePicture(options, executor, new PhotoSavedCallback(this));
    }

    /**
     * Called from onCreate and again from every onResume, so any earlier executor is shut down
     * before a new single-thread one replaces it.
     */
    private void initCamera() {
        if (executor != null) {
            executor.shutdown();
        }
        executor = Executors.newSingleThreadExecutor();
        // 创建相机提供者的 Future 对象
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);

        // 添加监听器，当相机提供者准备好时执行绑定
        // ContextCompat.getMainExecutor 获取主线程执行器
        cameraProviderFuture.addListener(() -> {
            // The listener runs on the main thread, so bindUseCases can touch the preview view;
            // get() returns at once because the future has already completed when its listeners
            // fire.
            try {
                // 获取相机提供者
                cameraProvider = cameraProviderFuture.get();
                bindUseCases(cameraProvider);
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    //绑定所需要的用例
    private void bindUseCases(ProcessCameraProvider cameraProvider) {
        // 创建预览用例
        Preview preview = new Preview.Builder().build();
        // 设置预览的 SurfaceProvider
        preview.setSurfaceProvider(mBinding.previewView.getSurfaceProvider());

        // Rebuilt on every bind, so takePhoto uses the capture use case bound to the current
        // lifecycle; the target size is width by height, 1080 by 1920.
        imageCapture = new ImageCapture.Builder() // 创建 ImageCapture.Builder
                .setTargetResolution(new Size(previewWidth, previewHeight))
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY) // 设置捕获模式为最小延迟
                .build(); // 构建 ImageCapture

        // The flash stays off. All earlier use cases are then unbound, so the repeated binds from
        // onResume don't stack on the same lifecycle.
        imageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
        // 在绑定新用例之前解绑所有用例
        cameraProvider.unbindAll();
        // 将用例绑定到生命周期中
        cameraProvider.bindToLifecycle(this, cameraSelector, imageCapture, preview);
    }

    /**
     * Tapping a type tab restarts at step 1. The back control lowers step by one, and save
     * advances the step and records the angle for the step just finished.
     */
    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == com.elvivan.module.measure.R.id.iv_back) {
            finish();
        } else if (id == com.elvivan.module.measure.R.id.iv_tip) {
            showGuideDialog();
        } else if (id == com.elvivan.module.measure.R.id.tv_type) {
            measureType = 2;
            step = 1;
            updateTypeViews();
        } else if (id == com.elvivan.module.measure.R.id.tv_type_land) {
            measureType = 1;
            step = 1;
            updateTypeViews();
        } else if (id == com.elvivan.module.measure.R.id.tv_pre_back) {
            // updateStepUi disables the back control at step 1, so step does not drop below 1
            // through this branch.
            step--;
            updateStepUi();
        } else if (id == com.elvivan.module.measure.R.id.tv_edit_height || id == com.elvivan.module.measure.R.id.tv_edit_height2) {
            showEditHeightDialog(true);
        } else if (id == com.elvivan.module.measure.R.id.iv_save) {
            // Save handler: step is incremented first, so step 2 means the first aim is done and
            // its angle goes into firstAngle, step 3 into secondAngle and step 4 into thirdAngle;
            // taking the absolute value drops the pitch sign.
            LogUtils.d("测量有点小问题咯", "0000");
            //下一步，拍照
            step++;
            //保存当前角度
            if (step == 2) {
                //第一步的角度
                firstAngle = Math.abs(currentAngle);
            } else if (step == 3) {
                secondAngle = Math.abs(currentAngle);
            } else if (step == 4) {
                thirdAngle = Math.abs(currentAngle);
            }
            // Passing the last step of the mode (3 in two-step mode, 4 in three-step mode) sets
            // step back to the final step so the UI stays there. The height is then computed from
            // the stored angles and the service dialog decides what follows; otherwise the next
            // step's bubble is shown.
            if (measureType == 1 && step == 3) {
                //拍照 / 高级升级提醒
                step = 2;
                computedHeight = computeHeight();
                CenterServicesUtils.showDialogWithListener(this, this::handleCaptureChoiceAlt);
            } else if (measureType == 2 && step == 4) {
                step = 3;
                computedHeight = computeHeight();
                CenterServicesUtils.showDialogWithListener(this, this::handleCaptureChoice);
            } else {
                updateStepUi();
            }
        }
    }

    /**
     * Dialog result: true captures the photo that leads to the saved record, and false opens the
     * member center instead.
     */
    private void handleCaptureChoice(boolean isSuc) {
        if (isSuc) {
            takePhoto();
        } else {
            jumpMemberCenter();
        }
    }

    /**
     * Used for two-step mode; it gives the same outcome as handleCaptureChoice.
     */
    private void handleCaptureChoiceAlt(boolean isSuc) {
        if (isSuc) {
            takePhoto();
        } else {
            jumpMemberCenter();
        }
    }

    /**
     * Shows only the bubble for the current step (a step outside 1 to 3 shows none), then
     * refreshes the target labels and enables the back control from step 2 onward.
     */
    private void updateStepUi() {
        if (step == 1) {
            showFirstStepPopup();
        } else if (step == 2) {
            showSecondStepPopup();
        } else if (step == 3) {
            showThirdStepPopup();
        }
        updateTypeLabels();

        mBinding.layoutBottom.tvPreBack.setEnabled(step == 1 ? false : true);
    }

    /**
     * Setup order: sensor and camera first, then the view chrome and click wiring, then the step-1
     * bubble, then the stored-height check and the first-use guide.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSensor();
        initCamera();

        Map<String, Object> event_bean = new HashMap<>();
        event_bean.put("page_name", "page_from");

        getBaseTitleBar().setVisibility(View.GONE);
        ImmersionBar.with(this).statusBarColor
                (R.color.transparent).statusBarDarkFont(true)
                .navigationBarColor(com.elvivan.module.measure.R.color.black)
                .titleBar(getMBinding().topBar).init();
        // The default mode is 1, so its tab starts highlighted before any click.
        mBinding.tvTypeLand.setBackgroundColor(getResources().getColor(R.color.c_3799FF_res));

        addOnClickListener(mBinding.ivBack, mBinding.tvType, mBinding.tvTypeLand
                , mBinding.ivTip, mBinding.layoutBottom.ivSave, mBinding.layoutBottom.tvPreBack,
                mBinding.layoutBottom.tvEditHeight2, mBinding.layoutBottom.tvEditHeight);

        showFirstStepPopup();
        //检查是否编辑过身高
        if (TextUtils.isEmpty(ScanSettings.getHeightNum())) {
            // No measurement can be scaled without a stored height, so the edit dialog opens in
            // its forced form, where cancelling leaves the activity.
            showEditHeightDialog(false);
        } else {
            // A stored value is converted to centimetres at once, so computeHeight has
            // measuredHeight ready.
            computeHeightFromInput();
            mBinding.layoutBottom.tvEditHeight.setText(ScanSettings.getHeightNum());
        }
        // Mode 1 is the starting mode, so only its first-use flag is checked here.
        if (ScanSettings.isFirstCameraMeasureLand()) {
            showGuideDialog();
        }
    }

    /**
     * With isShowCancel false, the dialog is the forced first-entry form: back and outside taps
     * don't dismiss it, and cancel or back leaves the screen. With true, it is the edit form
     * opened from the bottom bar, which can simply be dismissed and restores its previous state.
     */
    private void showEditHeightDialog(boolean isShowCancel) {
        final EditHeightXPopup editPopup = new EditHeightXPopup(this);
        editPopup.setConfirmClickListener(new EditHeightXPopup.ConfirmCallback() {
            @Override
            public void onConfirm(String result) {
                // Recomputes from the value stored in ScanSettings, not from result; result is
                // only shown in the bottom bar.
                computeHeightFromInput();
                mBinding.layoutBottom.tvEditHeight.setText(result);
            }

            @Override
            public void onCancel() {
                //仅dismiss
                if (isShowCancel) {
                    editPopup.dismiss();
                } else {
                    // In the forced form, cancelling without a height leaves the screen through
                    // the activity's back handling.
                    CameraMeasureHeightActivity.this.onBackPressed();
                }
            }
        });
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .dismissOnBackPressed(isShowCancel)
                .dismissOnTouchOutside(isShowCancel).isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // The forced form does not dismiss on the back key, so the activity is
                        // finished here instead.
                        if (!isShowCancel) {
                            finish();
                        }
                        return super.onBackPressed(popupView);
                    }

                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                        if (isShowCancel) {
                            editPopup.restoreState();
                        }
                    }
                }).asCustom(editPopup).show();
    }

    /**
     * 读取输入的身高（厘米）
     */
    private void computeHeightFromInput() {
        // Converts the stored height to whole centimetres: unit 1 means metres, so "1.75" gives
        // 175, while any other unit is already centimetres. The int cast drops any fraction, and a
        // non-numeric string makes Double.parseDouble throw NumberFormatException.
        if (ScanSettings.getHeightUnit() == 1) {
            //米转成厘米
            measuredHeight = (int) (Double.parseDouble(ScanSettings.getHeightNum()) * 100);
        } else {
            measuredHeight = (int) (Double.parseDouble(ScanSettings.getHeightNum()));
        }
        // heightOffset defaults to 0, which leaves the value unchanged, e.g. 175 stays 175.
        measuredHeight -= heightOffset;
    }

    /**
     * Stops sensor events and releases the camera while the screen is not visible; cameraProvider
     * is null until the first provider future completes, hence the check.
     */
    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(sensorListener);
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
    }

    /**
     * Mirrors onPause: resumes pitch readings and rebuilds the executor and the camera binding.
     */
    @Override
    public void onResume() {
        super.onResume();
        sensorManager.registerListener(sensorListener, orientationSensor, SensorManager.SENSOR_DELAY_NORMAL);
        initCamera();
    }

    /**
     * Stops the photo executor so its thread does not outlive the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdown();
    }

    /**
     * Closes whichever step bubble is showing so that only one is visible at a time; the null
     * checks cover bubbles that were never created.
     */
    private void dismissPopups() {
        if (firstStepPopup != null && firstStepPopup.isShow()) {
            firstStepPopup.dismiss();
        }
        if (secondStepPopup != null && secondStepPopup.isShow()) {
            secondStepPopup.dismiss();
        }
        if (thirdStepPopup != null && thirdStepPopup.isShow()) {
            thirdStepPopup.dismiss();
        }
    }

    /**
     * Attached above the first indicator, with isLand selecting view mode. The content type is set
     * before showing and again in onCreated, so the text reflects the step at creation. Back and
     * outside taps don't close the bubble; dismissPopups does.
     */
    private void showFirstStepPopup() {
        dismissPopups();
        boolean isLand = measureType == 1 || (measureType == 2 && step == 2);
        int offset = isLand ? 0 : XPopupUtils.dp2px(CameraMeasureHeightActivity.this, 20f);
        firstStepPopup = new CustomBubbleAttachPopup(CameraMeasureHeightActivity.this);
        firstStepPopup.setBubbleBgColor(Color.WHITE);
        firstStepPopup.setArrowWidth(XPopupUtils.dp2px(CameraMeasureHeightActivity.this, 5));
        firstStepPopup.setArrowHeight(XPopupUtils.dp2px(CameraMeasureHeightActivity.this, 6));
        firstStepPopup.setArrowRadius(XPopupUtils.dp2px(CameraMeasureHeightActivity.this, 3));
        firstStepPopup.setContentType(getContentType());
        new XPopup.Builder(CameraMeasureHeightActivity.this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isViewMode(isLand)
                .hasStatusBar(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .atView(mBinding.layoutBottom.tvIndicator1)
                .hasShadowBg(false)
                .popupPosition(com.lxj.xpopup.enums.PopupPosition.Top)
                .isCenterHorizontal(true)
                .offsetY(XPopupUtils.dp2px(CameraMeasureHeightActivity.this, 6))
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                        firstStepPopup.setContentType(getContentType());
                    }
                })
                .asCustom(firstStepPopup)
                .show();
    }

    /**
     * Same layout as the first bubble, but anchored to the second indicator and shifted
     * horizontally by offset: 0 in view mode, 20dp otherwise.
     */
    private void showSecondStepPopup() {
        dismissPopups();
        //显示第二步
        secondStepPopup = new CustomBubbleAttachPopup(CameraMeasureHeightActivity.this);
        secondStepPopup.setBubbleBgColor(Color.WHITE);
        secondStepPopup.setArrowWidth(XPopupUtils.dp2px(CameraMeasureHeightActivity.this, 5));
        secondStepPopup.setArrowHeight(XPopupUtils.dp2px(CameraMeasureHeightActivity.this, 6));
        secondStepPopup.setArrowRadius(XPopupUtils.dp2px(CameraMeasureHeightActivity.this, 3));
        secondStepPopup.setContentType(getContentType());
        boolean isLand = measureType == 1 || (measureType == 2 && step == 2);
        int offset = isLand ? 0 : XPopupUtils.dp2px(CameraMeasureHeightActivity.this, 20f);
        new XPopup.Builder(CameraMeasureHeightActivity.this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isViewMode(isLand)
                .hasStatusBar(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .atView(mBinding.layoutBottom.tvIndicator2)
                .hasShadowBg(false)
                .popupPosition(com.lxj.xpopup.enums.PopupPosition.Top)
                .isCenterHorizontal(true)
                .offsetX(offset)
                .offsetY(XPopupUtils.dp2px(CameraMeasureHeightActivity.this, 6))
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                        secondStepPopup.setContentType(getContentType());
                    }
                })
                .asCustom(secondStepPopup)
                .show();
    }

    /**
     * Anchored to the third indicator, which is visible only in three-step mode.
     */
    private void showThirdStepPopup() {
        dismissPopups();
        //显示第三步
        boolean isLand = measureType == 1 || (measureType == 2 && step == 2);
        int offset = isLand ? 0 : XPopupUtils.dp2px(CameraMeasureHeightActivity.this, 20f);
        thirdStepPopup = new CustomBubbleAttachPopup(CameraMeasureHeightActivity.this);
        thirdStepPopup.setBubbleBgColor(Color.WHITE);
        thirdStepPopup.setArrowWidth(XPopupUtils.dp2px(CameraMeasureHeightActivity.this, 5));
        thirdStepPopup.setArrowHeight(XPopupUtils.dp2px(CameraMeasureHeightActivity.this, 6));
        thirdStepPopup.setArrowRadius(XPopupUtils.dp2px(CameraMeasureHeightActivity.this, 3));

        new XPopup.Builder(CameraMeasureHeightActivity.this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isViewMode(isLand)
                .hasStatusBar(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .atView(mBinding.layoutBottom.tvIndicator3)
                .hasShadowBg(false)
                .popupPosition(com.lxj.xpopup.enums.PopupPosition.Top)
                .isCenterHorizontal(true)
                .offsetY(XPopupUtils.dp2px(CameraMeasureHeightActivity.this, 6))
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                        thirdStepPopup.setContentType(getContentType());
                    }
                })
                .asCustom(thirdStepPopup)
                .show();
    }

    //计算高度
    private double computeHeight() {
        // Two-step mode: with h the user's height in cm, a1 the first pitch and a2 the second,
        // height = (1 - tan(a1)·tan(90 - a2))·h. For a1 = 45, a2 = 60 and h = 170: tan 45 = 1 and
        // tan 30 ≈ 0.5774, so (1 - 0.5774)·170 ≈ 71.8 cm.
        if (measureType == 1) {
            return (1f - Math.tan(Math.toRadians(firstAngle)) * Math.tan(Math.toRadians(90f - secondAngle))) * measuredHeight;
        } else {
            // Three-step mode: height = (tan(a3 - 90) + tan(90 - a2))·tan(a1)·h. For a1 = 45, a2 =
            // 60, a3 = 120 and h = 170: (0.5774 + 0.5774)·1·170 ≈ 196.3 cm. The angles are already
            // stored as absolute values.
            return (Math.tan(Math.toRadians(Math.abs(thirdAngle) - 90f)) + Math.tan(Math.toRadians(90f - Math.abs(secondAngle)))) * Math.tan(Math.toRadians(Math.abs(firstAngle))) * measuredHeight;
        }
    }

    /**
     * Static nested class that holds the activity explicitly; CameraX calls it on the executor
     * given to takePicture, so UI work is posted to the main thread.
     */
    public static class PhotoSavedCallback implements ImageCapture.OnImageSavedCallback {

        private final CameraMeasureHeightActivity activity;

        PhotoSavedCallback(CameraMeasureHeightActivity measureHeightActivity) {
            activity = measureHeightActivity;
        }

        @Override
        public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
            LogUtils.d("测量有点小问题咯", "2222");
            // The path is resolved on the executor thread before the hop to the UI thread.
            String path = FileUtils.getPathFromUri(activity, outputFileResults.getSavedUri());

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.d("测量有点小问题咯", "3333");
                    // computedHeight is read here at save time, so it holds the value set just
                    // before the dialog.
                    activity.saveMeasurement(path, activity.computedHeight);
                }
            });

        }

        @Override
        public void onError(@NonNull ImageCaptureException exception) {
            // Failure only logs and shows a short toast. Step remains the final step, so tapping
            // save again records the last angle anew, recomputes and shows the dialog again.
            LogUtils.e("onError:", exception);
            ToastUtils.showShort("拍照失败");
        }
    }


    /**
     * Builds one record (a RealmFoldBean with folder false and type 4) that holds a single
     * RealmFileBean with the photo and the formatted height. The record is saved asynchronously,
     * and on success the result screen opens with the image path and record id.
     */
    private void saveMeasurement(final String imagePath, double height) {
        // The instance is closed in both the success and the error callback; it stays open until
        // then because the async transaction reports back to this thread, which is the UI thread
        // here.
        final Realm realm = Realm.getDefaultInstance();

        //先创建记录
        final RealmFoldBean fold = new RealmFoldBean();
        // A random UUID gives each save its own id, so copyToRealmOrUpdate inserts a new record.
        fold.setId(UUID.randomUUID().toString());
        fold.setTitle("高度测量-" + TimeUtils.formatTime(System.currentTimeMillis()));
        fold.setFolder(false);
        fold.setFolderType(4);
        fold.setCoverImage(imagePath);


        RealmFileBean fileBean = new RealmFileBean();
        fileBean.setId(UUID.randomUUID().toString());
        fileBean.setTitle(getBaseTitleBar().getTitle().toString());
        fileBean.setImage(imagePath);

        fileBean.setTitle("高度测量-" + TimeUtils.formatTime(System.currentTimeMillis()));

        // The default centimetre text truncates, e.g. 196.3 gives "196".
        String contentStr = String.valueOf((int) height);
        String contentStr2 = "cm";

        // Metre unit: height / 100 is rounded half-up to two decimals, e.g. 196.3 becomes 1.963
        // and then "1.96" with unit "m".
        if (ScanSettings.getHeightUnit() == 1) {
            BigDecimal bigDecimal = new BigDecimal(height / 100.0D);
            contentStr = String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            contentStr2 = "m";
        }

        fileBean.setContentStr(contentStr);
        fileBean.setContentStr2(contentStr2);

        fileBean.setOriginalImage(imagePath);

        // The file bean joins the fold's image list before the transaction, so copying the fold
        // persists both.
        fold.getImages().add(fileBean);


        // The copy runs on a Realm background thread, and the success and error callbacks come
        // back to this thread.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(fold);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                realm.close();
                Bundle bundle = new Bundle();
                bundle.putString("imagePath", imagePath);
                bundle.putString("foldId", fold.getId());

                // The result screen receives the photo path and the fold id, which it can use to
                // look up the saved record.
                RouteUtilKt.navigateTo(CameraMeasureHeightActivity.this, "/measure/activity/CameraMeasureResultActivity", bundle, true);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                // Failure only closes the instance; no message is shown, and the screen stays
                // open.
                realm.close();
            }
        });
    }


}
