/*
 * Image view whose measured height follows its drawable's aspect ratio at whatever width the
 * parent offers; without a drawable it measures as ImageFilterView normally does.
 */
package com.elvivan.implement_module_scanner.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public class ResizableImageView extends ImageFilterView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            // height follows the drawable's aspect ratio at the given width, rounded up
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, width 1080 with a 400×300 drawable gives 1080 × 300 / 400 = 810; the
            // width is the spec size, whatever the spec mode.
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
