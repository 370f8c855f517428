package tools;

import android.util.TypedValue;
import android.view.View;

import com.blankj.utilcode.util.Utils;

/** Size helpers for the measuring views. */
public final class MeasureUtils {

    private MeasureUtils() {
    }

    /** The size a measure spec allows: its size when exact, at most defaultSize when bounded, else defaultSize. */
    public static int measureSize(int measureSpec, int defaultSize) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        if (mode == View.MeasureSpec.EXACTLY) return size;
        if (mode == View.MeasureSpec.AT_MOST) return Math.min(defaultSize, size);
        return defaultSize;
    }

    public static int measure(int measureSpec, int defaultSize) {
        return measureSize(measureSpec, defaultSize);
    }

    /** Whole pixels in the given number of millimetres on this screen. */
    public static int mmToPx(float mm) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, mm,
                Utils.getApp().getResources().getDisplayMetrics()));
    }
}
