/*
 * Keeps the current viewport size and a dirty flag, and pushes the display rotation plus that size
 * into either an ARCore or a HiAR session. onSurfaceChanged and display-change callbacks set the
 * flag; updateGeometry or updateHiArGeometry send the geometry and clear it. onResume registers
 * the display listener and onPause removes it, so the two should be called in pairs.
 */
package ar.hiar;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.ar.core.Session;
import com.huawei.hiar.ARSession;

public class DisplayRotationHelper implements DisplayManager.DisplayListener {
    public static final String TAG = DisplayRotationHelper.class.getSimpleName();

    /**
     * Set by onSurfaceChanged and onDisplayChanged and cleared only by the two update methods, so
     * it reads true until geometry has been sent to a session.
     */
    public boolean viewportChanged;

    public int viewportWidth;

    public int viewportHeight;

    public final Context context;

    public final Display display;

    /**
     * If the window service is unavailable, display stays null and rotation is later reported as
     * 0.
     */
    public DisplayRotationHelper(@NonNull Context context) {
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            display = wm.getDefaultDisplay();
        } else {
            display = null;
        }
    }

    public void onPause() {
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        if (dm != null) {
            dm.unregisterDisplayListener(this);
        }
    }

    public void onSurfaceChanged(int width, int height) {
        viewportWidth = width;
        viewportHeight = height;
        viewportChanged = true;
    }

    public void onResume() {
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        if (dm != null) {
            // A null handler makes callbacks arrive on the calling thread's looper.
            dm.registerDisplayListener(this, null);
        }
    }

    public void updateGeometry(Session session) {
        // The rotation is read here rather than stored, so a change flagged by onDisplayChanged is
        // picked up on this call.
        session.setDisplayGeometry(display != null ? display.getRotation() : 0,
                                   viewportWidth,
                                   viewportHeight);
        viewportChanged = false;
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        // Only marks the geometry stale; the next update call reads the new rotation.
        viewportChanged = true;
    }

    /**
     * Same steps as updateGeometry, but for a HiAR session.
     */
    public void updateHiArGeometry(ARSession session) {
        session.setDisplayGeometry(display != null ? display.getRotation() : 0,
                                   viewportWidth,
                                   viewportHeight);
        viewportChanged = false;
    }

    public boolean getViewportChanged() {
        return viewportChanged;
    }
}
