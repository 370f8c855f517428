// Stand-in for GuideView (not served here): collects the target view, mask settings and components of a guide.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    /**
     * Guide here never reads the corner and top padding, which in GuideView shape the cleared
     * target area.
     */
    int alpha = 150, highTargetCorner, highTargetPaddingTop;
    OnVisibilityChangedListener listener;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) { targetView = view; return this; }

    public GuideBuilder setAlpha(int alpha) { this.alpha = alpha; return this; }

    public GuideBuilder setHighTargetCorner(int corner) { highTargetCorner = corner; return this; }

    public GuideBuilder setHighTargetPaddingTop(int padding) { highTargetPaddingTop = padding; return this; }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener l) { listener = l; return this; }

    public GuideBuilder addComponent(Component component) { components.add(component); return this; }

    public Guide createGuide() { return new Guide(this); }
}
