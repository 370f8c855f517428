// Stand-in for the pelrofen camera library (not served here): keeps the last detected frame for drawing.
package com.pelrofen.libcamera;

import android.content.Context;

public class FrameManager {
    private int[] frame;

    public FrameManager(int width, int height, LegacyCameraView view) {
        frame = new int[]{0, 0, width, 0, width, height, 0, height};
    }

    /** Stores the frame; answers 0 (no steady frame, so no auto-capture). */
    public int addFrame(int[] border, Object extra, Context context) {
        if (border != null && border.length >= 8) frame = border;
        return 0;
    }

    public int[] getFrame() {
        return frame;
    }
}
