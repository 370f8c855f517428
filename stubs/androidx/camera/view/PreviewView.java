// Stand-in for CameraX (not served here): the preview surface, black as CameraX's is before a frame arrives (none arrives here); getBitmap() answers the stand-in camera's picture (see ImageCapture), null without one.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.Preview;
import com.pelrofen.libcamera.LegacyCameraView;

public class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {};

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.BLACK);
        }
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public Bitmap getBitmap() {
        return BitmapFactory.decodeFile(LegacyCameraView.pictureFile(getContext()).getPath());
    }
}
