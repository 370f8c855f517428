/*
 * ViewPager2 page transformer that shrinks neighboring pages toward minScale and moves their pivot
 * so they shrink toward the current page. Pages more than one position away keep minScale.
 */
package com.elvivan.implement_module_scanner.utils.scan;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Scales the pages beside the current one down towards minScale.
 */

public class ScaleInTransformer implements ViewPager2.PageTransformer {

    public static final float DEFAULT_MIN_SCALE = 0.85f;
    public static final float HALF_SCALE = 0.5f;

    public final float minScale;

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        final float width = page.getWidth();
        final float height = page.getHeight();
        page.setPivotY(height / 2);
        page.setPivotX(width / 2);
        // A page beyond the left neighbor is pinned at minScale, pivoting on its right edge.
        if (position < -1) {
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setPivotX(width);
        } else if (position <= 1) {
            if (position < 0) {
                // Scale rises linearly from minScale at -1 to 1 at 0. With minScale 0.85 and
                // position -0.5, scale = 0.5*0.15+0.85 = 0.925, and pivotX = width*(0.5+0.25) =
                // 0.75*width, which is toward the right edge.
                final float scaleFactor = (1 + position) * (1 - minScale) + minScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(width * (HALF_SCALE + HALF_SCALE * -position));
            } else {
                final float scaleFactor = (1 - position) * (1 - minScale) + minScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // At position 0.5 the pivot is 0.25*width; at position 1 it reaches the left edge.
                page.setPivotX(width * ((1 - position) * HALF_SCALE));
            }
        } else {
            page.setPivotX(0);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        }
    }
}
