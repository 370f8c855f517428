/*
 * Returns the waterfall insets of a display cutout through one static call.
 */
package app.insets;

import android.graphics.Insets;
import android.view.DisplayCutout;

public final class DisplayCutoutHelper {
    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        // A null cutout throws NullPointerException here, since no check precedes the call.
        return displayCutout.getWaterfallInsets();
    }
}
