/*
 * Hosts an ARCore measuring view on a GLSurfaceView and routes user actions to one of two
 * renderers, picked by the mode passed to the constructor. initViews builds the renderer, and
 * onResume creates the Session, configures it and hands the session and config to that same
 * renderer, so initViews must run before the first onResume. Point taps go through a bounded queue
 * that the chosen renderer is given, while undo and clear call the renderer directly. takePhoto
 * passes control to PermissionsAspect before a PixelCopy screenshot is saved through
 * ScreenshotListener.
 */
package com.elvivan.ar.arcore.fragment;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.view.PixelCopy;

import listener.IARAction;

import closure.JoinPointClosure;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;
import com.huawei.hiar.exceptions.ARUnavailableServiceApkTooOldException;
import com.elvivan.ar.databinding.FragmentHuaweiarBinding;
import com.elvivan.implement_module_scanner.widget.dialog.ArCoreUpdateXPopup;

import app.scan.tools.ImageSaver;

import java.lang.annotation.Annotation;
import java.util.concurrent.ArrayBlockingQueue;

import app.brivetec.LogHelper;

import me.charity.core.R;
import me.charity.core.base.fragment.BaseBindingFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import aspect.annotation.NeedsPermission;
import aspect.annotation.PermissionsAspect;

import ar.arcore.ArMeasureRenderer;
import ar.arcore.ArRenderer;

import app.core.ext.ResourceExtKt;

import ar.hiar.DisplayRotationHelper;

import com.blankj.utilcode.util.ScreenUtils;

public class ArCoreFragment extends BaseBindingFragment<FragmentHuaweiarBinding> implements IARAction {
    public static JoinPoint.StaticPart takePhotoJoinPoint;
    public static Annotation takePhotoAnnotation;
    static {
        initTakePhotoJoinPoint();
    }

    /**
     * Builds the static join-point descriptor for takePhoto once, at class load, so that each
     * takePhoto call reuses it instead of rebuilding the signature.
     */
    public static void initTakePhotoJoinPoint() {
        Factory factory = new Factory("ArCoreFragment.java", ArCoreFragment.class);
        takePhotoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "takePhoto", "com.elvivan.ar.arcore.fragment.ArCoreFragment", "", "", "", "void"), 249);
    }

    /**
     * Capacity 2 bounds the pending actions shared with the renderer: if two taps are still
     * queued, a third offer returns false and the failure branch logs instead of blocking the UI
     * thread.
     */
    public ArrayBlockingQueue<Integer> mRenderQueue = new ArrayBlockingQueue<>(2);

    public static final int MODE_AREA = 2;

    public Session arSession;
    public Config arConfig;
    public int arMode;
    /**
     * Starts true and is set true again after each successful configure; onResume calls
     * configureSession again whenever it is false.
     */
    public boolean configured = true;

    public ArMeasureRenderer measureRenderer;
    public ArRenderer arRenderer;
    public ArCoreUpdateXPopup updatePopup;


    public DisplayRotationHelper displayRotationHelper;

    public ArCoreFragment(int arMode) {
        this.arMode = arMode;
    }

    @Override
    public void addPoint() {
        boolean success = mRenderQueue.offer(0x01);
        if (success) {
            LogUtils.e("添加锚点队列成功");
        } else {
            LogUtils.e("添加锚点队列失败");
        }
    }

    /**
     * The right-button handler logs and finishes the host activity, so declining the update leaves
     * the AR screen entirely.
     */
    public final void showUpdatePopup() {
        updatePopup = new ArCoreUpdateXPopup(getContext());
        updatePopup.setOnMessageClickListener(new ArCoreUpdateXPopup.OnButtonClickListener() {
            @Override
            public void onRightButtonClick() {
                LogHelper.logMessage("当前版本不更新，无法使用该功能");
                requireActivity().finish();
            }
        });
    }

    public void setArMode(int arMode) {
        this.arMode = arMode;
    }

    /**
     * Enables environmental HDR lighting, depth only when the device supports AUTOMATIC, and both
     * plane orientations. The finally block runs even when the service is too old, so the renderer
     * still receives the session and config after the update popup is built.
     */
    public final void configureSession(int wrong) {
        try {
            this.arConfig.setLightEstimationMode(Config.LightEstimationMode.ENVIRONMENTAL_HDR);
            if (arSession.isDepthModeSupported(Config.DepthMode.AUTOMATIC)) {
                this.arConfig.setDepthMode(Config.DepthMode.AUTOMATIC);
            } else {
                this.arConfig.setDepthMode(Config.DepthMode.DISABLED);
            }
            this.arConfig.setInstantPlacementMode(Config.InstantPlacementMode.DISABLED);
            this.arConfig.setPlaneFindingMode(Config.PlaneFindingMode.HORIZONTAL_AND_VERTICAL);
            this.arSession.configure(this.arConfig);
            configured = true;
        } catch (ARUnavailableServiceApkTooOldException e) {
            showUpdatePopup();
        } finally {
            if (this.arMode == MODE_AREA) {
                this.measureRenderer.setArSession(this.arSession);
                this.measureRenderer.setArConfig(this.arConfig);
            } else {
                this.arRenderer.setSession(this.arSession);
                this.arRenderer.setArConfig(this.arConfig);
            }
            afterConfigure();
        }
    }

    public final void afterConfigure() {

    }

    @Override
    public void initViews() {
        displayRotationHelper = new DisplayRotationHelper(getContext());
        // Keeping the EGL context across pause avoids recreating GL resources each time onPause
        // and onResume pause and resume the surface view.
        getMBinding().surfaceView.setPreserveEGLContextOnPause(true);
        getMBinding().surfaceView.setEGLContextClientVersion(2);
        // Requests 8-bit RGBA with a 16-bit depth buffer and no stencil, for the OpenGL ES 2
        // context set just above.
        getMBinding().surfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        // Mode 2 uses the measuring renderer and mode 1 the ArRenderer; the same choice
        // decides which renderer the other methods call.
        if (this.arMode == MODE_AREA) {
            this.measureRenderer = new ArMeasureRenderer(getActivity(), getContext());
            this.measureRenderer.setDisplayRotationManager(displayRotationHelper);
            this.measureRenderer.setQueuedActions(mRenderQueue);
            this.measureRenderer.setMode(this.arMode);
            getMBinding().surfaceView.setRenderer(this.measureRenderer);
        } else if (this.arMode == ArMeasureRenderer.MODE_LINE) {
            this.arRenderer = new ArRenderer(getActivity(), getContext());
            this.arRenderer.setDisplayRotationHelper(this.displayRotationHelper);
            this.arRenderer.setQueuedActions(mRenderQueue);
            this.arRenderer.setPendingState(this.arMode);
            getMBinding().surfaceView.setRenderer(this.arRenderer);
        }

        // Continuous mode makes the renderer draw every frame, which lets it pick up queued taps
        // without an explicit redraw request.
        getMBinding().surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

    @Override
    public void rollback() {
        if (this.arMode == MODE_AREA) {
            this.measureRenderer.undoLastPoint();
        } else {
            this.arRenderer.undoLastAnchor();
        }
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    @Override
    public void takePhoto() {
        // 由权限切面检查存储权限后再执行截图
        try {
            JoinPoint joinPoint = Factory.makeJP(takePhotoJoinPoint, this, this);
            PermissionsAspect aspect = PermissionsAspect.Companion.getAspectOf();
            // The resulting ProceedingJoinPoint is what PermissionsAspect receives, together with
            // the NeedsPermission annotation, in place of a direct call to the screenshot code.
            ProceedingJoinPoint proceedingJoinPoint = new JoinPointClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = takePhotoAnnotation;
            // The annotation is read by reflection only on the first call and cached in the static
            // field for later calls.
            if (annotation == null) {
                annotation = ArCoreFragment.class.getDeclaredMethod("takePhoto").getAnnotation(NeedsPermission.class);
                takePhotoAnnotation = annotation;
            }
            aspect.checkPermissions(proceedingJoinPoint, (NeedsPermission) annotation);
        } catch (Throwable throwable) {
            // Checked throwables from the reflection or the aspect leave unwrapped, even though
            // takePhoto declares none.
            throw sneakyThrow(throwable);
        }
    }

    public static final void captureScreenshot(ArCoreFragment owner, JoinPoint joinPoint) {
        // 创建位图对象，用于保存屏幕上的截图
        Bitmap bitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() - ResourceExtKt.getFragmentDimensionPixelSize(owner, R.dimen.dp_200), Bitmap.Config.ARGB_8888);
        // 使用PixelCopy将SurfaceView的内容复制到位图中
        PixelCopy.request(owner.getMBinding().surfaceView, bitmap, new ArCoreFragment.ScreenshotListener(owner, bitmap), new Handler());
    }

    /**
     * Holds the target bitmap so the finish callback can save the exact pixels PixelCopy filled.
     */
    public static class ScreenshotListener implements PixelCopy.OnPixelCopyFinishedListener {
        public final ArCoreFragment fragment;
        public final Bitmap bitmap;

        public ScreenshotListener(ArCoreFragment fragment, Bitmap bitmap) {
            this.fragment = fragment;
            this.bitmap = bitmap;
        }

        @Override
        public void onPixelCopyFinished(int copyResult) {
            // 这个回调将在截图完成后被调用
            if (copyResult == PixelCopy.SUCCESS) {
                Context context = fragment.getContext();
                // getContext is null once the fragment is detached; then nothing is saved and the
                // failure toast shows.
                if (context != null && ImageSaver.saveBitmap(context, bitmap)) {
                    ToastUtils.showShort("保存成功");
                } else {
                    ToastUtils.showShort("保存失败");
                }
            } else {
                ToastUtils.showShort("截屏失败");
            }
        }
    }

    @Override
    public void onDestroy() {
        LogUtils.i("onDestroy start.");
        // The session is closed before the renderers drop their anchors, and set to null so no
        // later callback reuses it.
        if (arSession != null) {
            arSession.close();
            arSession = null;
        }
        if (measureRenderer != null) {
            measureRenderer.detachAnchors();
        }
        if (arRenderer != null) {
            arRenderer.detachAllAnchors();
        }
        super.onDestroy();
        LogUtils.i("onDestroy end.");
    }

    @Override
    public void onPause() {
        LogUtils.i("onPause start.");
        super.onPause();
        // Without a session, onResume returned early and never resumed the helper or surface, so
        // nothing is paused here. The surface view stops drawing before the session itself is
        // paused.
        if (arSession != null) {
            displayRotationHelper.onPause();
            getMBinding().surfaceView.onPause();
            arSession.pause();
        }
        LogUtils.i("onPause end.");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each unavailable case is only logged; the session stays null, and the early return skips
        // configuring and resuming until a later onResume succeeds.
        if (arSession == null) {
            try {
                arSession = new Session(getContext().getApplicationContext());
            } catch (UnavailableArcoreNotInstalledException e) {
                LogHelper.logMessage("请安装ARCore");
            } catch (UnavailableApkTooOldException e) {
                LogHelper.logMessage("请升级ARCore");
            } catch (UnavailableSdkTooOldException e) {
                LogHelper.logMessage("请更新ARCore");
            } catch (UnavailableDeviceNotCompatibleException e) {
                LogHelper.logMessage("设备不支持");
            }
            if (arSession == null) {
                return;
            }
            // Starts from the session's current config and changes only the modes set in
            // configureSession.
            arConfig = arSession.getConfig();
            configureSession(6);
        }
        if (!configured) {
            configureSession(6);
        }
        // If the camera can't open, the session is closed and cleared, so the next onResume builds
        // and configures a new one.
        try {
            arSession.resume();
        } catch (Exception e) {
            LogHelper.logMessage("Camera open failed, please restart the app");
            arSession.close();
            arSession = null;
            return;
        }
        // The rotation helper and surface resume only after the session resumed, mirroring the
        // pause order in reverse.
        displayRotationHelper.onResume();
        getMBinding().surfaceView.onResume();
    }

    @Override
    public void removeAll() {
        if (this.arMode == MODE_AREA) {
            this.measureRenderer.resetMeasurement();
        } else {
            this.arRenderer.clearMeasurements();
        }
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
