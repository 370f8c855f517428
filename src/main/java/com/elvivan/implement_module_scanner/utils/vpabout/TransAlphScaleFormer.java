/*
 * ViewPager2 page transformer that shrinks and fades pages by their distance from the centre:
 * position 0 is full size and opaque, and pages beyond ±1 sit at minScale and minAlpha.
 */
package com.elvivan.implement_module_scanner.utils.vpabout;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class  TransAlphScaleFormer implements ViewPager2.PageTransformer {

    public static float minScale = 0.8f;
    public static float minAlpha = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(minAlpha);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        } else if (position <= 1) {
            float scaleFactor = Math.max(minScale, 1 - Math.abs(position));
            if (position < 0) {
                // Scale runs linearly from 0.8 at ±1 to 1 at 0, so -0.5 gives 0.9; both branches
                // use the literals 0.2 and 0.8 rather than minScale.
                float scale = position * 0.2f;
                page.setScaleX(scale + 1);
                page.setScaleY(scale + 1);
            } else {
                float scale = (1 - position) * 0.2f;
                page.setScaleX(scale + 0.8f);
                page.setScaleY(scale + 0.8f);
            }
            // Alpha reaches its floor sooner than scale: position 0.1 gives scaleFactor 0.9 and
            // alpha 0.75, and any |position| of 0.2 or more gives 0.5.
            page.setAlpha(minAlpha + (scaleFactor - minScale) / (1 - minScale) * (1 - minAlpha));

        }
    }
}
