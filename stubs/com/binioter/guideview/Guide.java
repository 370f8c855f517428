// Stand-in for GuideView (not served here): a dimmed overlay over the activity that shows the components beside the target; a tap dismisses it.
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder builder;
    private FrameLayout overlay;

    Guide(GuideBuilder builder) { this.builder = builder; }

    public void show(Activity activity) {
        if (overlay != null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        overlay = new FrameLayout(activity);
        // The overlay is one even dim; GuideView's mask leaves the target's area clear, which this
        // stub never does.
        overlay.setBackgroundColor(Color.argb(builder.alpha, 0, 0, 0));
        overlay.setOnClickListener(v -> dismiss());
        int[] target = new int[2], base = new int[2];
        View t = builder.targetView;
        if (t != null) t.getLocationInWindow(target);
        content.getLocationInWindow(base);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : builder.components) {
            View v = c.getView(inflater);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int x = target[0] - base[0] + c.getXOffset();
            int y = target[1] - base[1] + c.getYOffset();
            // Only top and bottom anchors shift views here; GuideView also handles left, right and
            // fit positions.
            if (t != null && c.getAnchor() == Component.ANCHOR_BOTTOM) y += t.getHeight();
            v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            if (c.getAnchor() == Component.ANCHOR_TOP) y -= v.getMeasuredHeight();
            lp.leftMargin = Math.max(0, x);
            lp.topMargin = Math.max(0, y);
            overlay.addView(v, lp);
        }
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) builder.listener.onShown();
    }

    public void dismiss() {
        if (overlay == null) return;
        if (overlay.getParent() instanceof ViewGroup) ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        if (builder.listener != null) builder.listener.onDismiss();
    }
}
