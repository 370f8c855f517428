/*
 * Shows a full-screen back-camera preview with a lock button that toggles an overlay image.
 * onResume calls initCamera, which asynchronously fetches the camera provider; its listener stores
 * it in cameraProvider and binds the preview and capture use cases to this activity's lifecycle.
 * onPause and locking unbind everything, while unlocking runs the same setup again. cameraProvider
 * stays null until the first listener call succeeds, so every use of it is null-checked.
 */
package com.elvivan.module.measure.protractor;

import com.google.common.util.concurrent.ListenableFuture;

import aspect.annotation.ClickTrace;
import aspect.annotation.NeedsPermission;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Size;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.module.measure.R;
import com.elvivan.module.measure.databinding.ActivityProtractorBinding;

import java.util.concurrent.ExecutionException;

import me.charity.core.base.activity.BaseBindingActivity;

@Route(path="/measure/activity/ProtractorActivity")
public class ProtractorActivity extends BaseBindingActivity<ActivityProtractorBinding> {
    public Camera camera;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public ProcessCameraProvider cameraProvider;
    /**
     * Read only in bindUseCases, so changing it takes effect at the next bind.
     */
    public CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    public ImageCapture imageCapture;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFullScreen();

        addOnClickListener(mBinding.back, mBinding.tvLock);
    }

    @Override
    public boolean isCreateBaseTitleBar() {
        return false;
    }

    //全屏显示
    private void initFullScreen() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing before the provider future completes leaves the field null, so the check avoids
        // a crash.
        if(cameraProvider!=null){
            cameraProvider.unbindAll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause unbinds all use cases, so every resume fetches the provider and binds again.
        initCamera();
    }

    @NeedsPermission({
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    private void initCamera(){
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The main executor makes the bind, which touches views and the lifecycle owner, run on
        // the UI thread.
        cameraProviderFuture.addListener(() -> onCameraProviderReady(), ContextCompat.getMainExecutor(this));
    }

    private void onCameraProviderReady() {
        try {
            // get() does not block here because the listener fires only after the future
            // completes. On failure, cameraProvider keeps its old value and nothing is bound.
            cameraProvider = cameraProviderFuture.get();
            bindUseCases(cameraProvider);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public final void bindUseCases(ProcessCameraProvider cameraProvider){
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(mBinding.previewView.getSurfaceProvider());

        // The target resolution is the screen size in pixels; for example, a 1080x2340 screen
        // requests 1080x2340.
        imageCapture = new ImageCapture.Builder()
                .setTargetResolution(new Size(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()))
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build();
        imageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
        // Clearing earlier bindings first lets a repeated bind from resume or unlock succeed
        // without use-case conflicts.
        cameraProvider.unbindAll();
        camera = cameraProvider.bindToLifecycle(this, cameraSelector, imageCapture, preview);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_lock) {
            Bitmap bitmap = mBinding.previewView.getBitmap();
            setLockUI(bitmap);
        } else if (id == R.id.back) {
            finish();
        }
    }

    @ClickTrace
    private void setLockUI(Bitmap bitmap){
        int image_vis = mBinding.image.getVisibility();
        mBinding.tvLock.setText((image_vis == View.VISIBLE)? "锁定":"预览");
        // The overlay image flips between View.GONE and View.VISIBLE, and the button label is
        // chosen from the state before the flip.
        mBinding.image.setVisibility(image_vis==View.GONE?View.VISIBLE:View.GONE);
        // A hidden overlay has just been shown, so the camera is stopped; otherwise the overlay
        // was hidden and the camera restarts.
        if(image_vis==View.GONE){
            if(cameraProvider!=null){
                cameraProvider.unbindAll();
            }
        }else{
            initCamera();
        }
    }
}
