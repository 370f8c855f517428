// Stand-in for the pelrofen camera view (not served here): no preview; takePicture() hands the bytes of an image file to the callback. The file is the path in the system property "camera.stub.image", else <app files dir>/camera_stub.jpg.
package com.pelrofen.libcamera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import java.io.File;
import java.nio.file.Files;

public class LegacyCameraView extends FrameLayout {
    public boolean boolOneshotPreviewCallback;
    /** No camera device here. */
    public Camera mCamera;
    public Camera.Size mPreviewSize;
    public final View mRenderView;
    private CameraStatusCallback callback;
    private int light;
    private boolean front;

    public LegacyCameraView(Context context) {
        this(context, null);
    }

    public LegacyCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderView = new View(context);
        addView(mRenderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start(CameraStatusCallback callback) {
        this.callback = callback;
        CameraStatusCallback.Size size = callback.getPreviewSize();
        mPreviewSize = cameraSize(size != null ? size.width : 1280, size != null ? size.height : 720);
    }

    /** A Camera.Size with no camera behind it (the class is an inner class of Camera). */
    private static Camera.Size cameraSize(int width, int height) {
        try {
            java.lang.reflect.Constructor<Camera.Size> c = Camera.Size.class.getDeclaredConstructor(Camera.class, int.class, int.class);
            c.setAccessible(true);
            return c.newInstance(null, width, height);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setResumeCamera(LegacyCameraView view) {
    }

    public void stop() {
    }

    public void requestRender() {
        mRenderView.invalidate();
    }

    public void turnLightOff() { light = 0; }

    public void turnLightOn() { light = 1; }

    public void turnLightAuto() { light = 2; }

    public void switchCamera() {
        front = !front;
    }

    /** The image file the stand-in camera "takes". */
    public static File pictureFile(Context context) {
        String path = System.getProperty("camera.stub.image");
        return path != null ? new File(path) : new File(context.getFilesDir(), "camera_stub.jpg");
    }

    public void takePicture() {
        final CameraStatusCallback cb = callback;
        if (cb == null) return;
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(pictureFile(getContext()).toPath());
        } catch (Exception e) {
            bytes = null;
        }
        final byte[] picture = bytes;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (picture == null) cb.onError(-1); else cb.onPicture(picture);
        });
    }
}
