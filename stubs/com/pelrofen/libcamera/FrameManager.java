// Stand-in for the pelrofen camera library (not served here): keeps the last detected frame for drawing.
package com.pelrofen.libcamera;

import android.content.Context;

public class FrameManager {
    private final float[] initial;
    private float[] frame;

    public FrameManager(int width, int height, LegacyCameraView view) {
        initial = new float[]{0, 0, width, 0, width, height, 0, height};
        frame = initial;
    }

    /** Stores the frame; answers 0 (no steady frame, so no auto-capture). */
    public int addFrame(int[] border, Object extra, Context context) {
        if (border != null && border.length >= 8) {
            frame = new float[8];
            for (int i = 0; i < 8; i++) frame[i] = border[i];
        }
        return 0;
    }

    public float[] getFrame() {
        return frame;
    }

    /** The frame animation: nothing is animated here. */
    public void makeSureAnim() {
    }

    public void resetFrame() {
        frame = initial;
    }

    /** The card check of a recognised text: 1 = passed (the stand-in checks nothing). */
    public static int isMatchAttack(String text) {
        return 1;
    }
}
