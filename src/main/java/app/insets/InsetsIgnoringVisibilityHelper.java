/*
 * Sets, on a builder, the insets that the masked types report whether or not they are visible, and
 * returns what setInsetsIgnoringVisibility returns.
 */
package app.insets;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsIgnoringVisibilityHelper {
    public static WindowInsets.Builder applyInsetsIgnoringVisibility(WindowInsets.Builder builder,
                                                              int typeMask, Insets insets) {
        return builder.setInsetsIgnoringVisibility(typeMask, insets);
    }
}
