// Stand-in for CameraX (not served here): still capture; takePicture() "takes" the picture by copying the stand-in camera's image file (LegacyCameraView.pictureFile: system property "camera.stub.image", else <app files dir>/camera_stub.jpg) to the requested file.
package androidx.camera.core;

import android.net.Uri;
import android.util.Size;
import com.pelrofen.libcamera.LegacyCameraView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int FLASH_MODE_OFF = 2;
    private int flashMode = FLASH_MODE_OFF;

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> {
            try {
                File source = LegacyCameraView.pictureFile(context);
                Files.copy(source.toPath(), options.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file)));
            } catch (Exception e) {
                callback.onError(new ImageCaptureException("capture failed", e));
            }
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class Builder {
        /**
         * The size is ignored in this stub, unlike CameraX, which uses it to choose the capture
         * resolution.
         */
        public Builder setTargetResolution(Size size) {
            return this;
        }

        /**
         * The mode is ignored here, unlike CameraX, where it trades latency against quality.
         */
        public Builder setCaptureMode(int mode) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
