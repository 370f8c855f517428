// Stand-in for the pelrofen camera library (not served here): the callbacks a LegacyCameraView reports to.
package com.pelrofen.libcamera;

import android.graphics.Canvas;
import android.hardware.Camera;

public interface CameraStatusCallback {
    Size getPictureSize();

    Size getPreviewSize();

    void onConnect(Camera.Size previewSize, Camera.Size pictureSize);

    void onPicture(byte[] picture);

    void onPreview(byte[] data, int width, int height);

    void onRender(Canvas canvas);

    void onClose();

    void onError(int error);

    class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
