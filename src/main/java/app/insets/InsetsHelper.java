/*
 * Sets the insets for every window-inset type in the mask on a builder, then returns what
 * setInsets returns so calls can chain.
 */
package app.insets;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsHelper {
    public static WindowInsets.Builder applyInsets(WindowInsets.Builder builder,
                                               int typeMask, Insets insets) {
        return builder.setInsets(typeMask, insets);
    }
}
