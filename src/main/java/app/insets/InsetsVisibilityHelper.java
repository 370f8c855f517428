/*
 * Marks the window-inset types in the mask as visible or hidden on a builder, then returns what
 * setVisible returns.
 */
package app.insets;

import android.view.WindowInsets;

public final class InsetsVisibilityHelper {
    public static WindowInsets.Builder applyVisibility(WindowInsets.Builder builder,
                                                      int typeMask, boolean visible) {
        return builder.setVisible(typeMask, visible);
    }
}
