package ar.hiar;

import android.opengl.GLES20;

import com.blankj.utilcode.util.LogUtils;

/** Debug logging for the measuring renderers; GlLog also reports a pending GL error. */
public class DebugLog {
    public static final DebugLog INSTANCE = new DebugLog();

    public void d(String tag, String message) {
        LogUtils.dTag(tag, message);
    }

    public static class GlLog {
        public static void log(String tag, String message) {
            int error = GLES20.glGetError();
            if (error != GLES20.GL_NO_ERROR) {
                LogUtils.eTag(tag, message + ": glError " + error);
            }
        }
    }
}
