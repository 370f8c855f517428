// Stand-in for BlurView (not served here): a FrameLayout that shows the overlay colour instead of a live blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    public BlurView(Context context) { super(context); }

    public BlurView(Context context, AttributeSet attrs) { super(context, attrs); }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) { return this; }

    @Override public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) { return this; }

    @Override public BlurViewFacade setOverlayColor(int overlayColor) { setBackgroundColor(overlayColor); return this; }

    @Override public BlurViewFacade setBlurRadius(float radius) { return this; }
}
