// Stand-in for the pelrofen camera library (not served here): shake detection; the stand-in never reports a shake.
package com.pelrofen.libcamera;

import android.content.Context;

public class SensorManagerHelper {
    private OnShakeListener listener;

    public SensorManagerHelper(Context context) {
    }

    public void setOnShakeListener(OnShakeListener listener) {
        this.listener = listener;
    }

    public void stop() {
        listener = null;
    }

    public interface OnShakeListener {
        void onShake();

        void onNoShake();
    }
}
