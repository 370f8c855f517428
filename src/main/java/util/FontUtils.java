package util;

import android.graphics.Paint;

/** Text metrics. */
public final class FontUtils {

    private FontUtils() {
    }

    /** Height of a line of text drawn with the paint. */
    public static float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }
}
