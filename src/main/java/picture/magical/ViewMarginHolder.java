/*
 * Wraps one view and its margin layout params so that animation code can read and set the width,
 * the height and each margin. Every setter writes into the one shared params object and then
 * passes it back through setLayoutParams, which makes the view lay itself out again. Getters read
 * that same object and do not touch the view.
 */
package picture.magical;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ViewMarginHolder {

    public final View itemView;

    public final ViewGroup.MarginLayoutParams layoutParams;

    /**
     * The view must already hold MarginLayoutParams, or the cast throws. Inside a LinearLayout,
     * its gravity is set to START once, here.
     */
    public ViewMarginHolder(View view) {
        itemView = view;
        layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.START;
        }
    }

    public void setRightMargin(int margin) {
        layoutParams.rightMargin = margin;
        itemView.setLayoutParams(layoutParams);
    }

    public int getLeftMargin() {
        return layoutParams.leftMargin;
    }

    public int getWidth() {
        return layoutParams.width;
    }

    /**
     * Float sizes are rounded to the nearest pixel, so 120.5f is stored as 121 and 120.4f as 120.
     */
    public void setHeight(float height) {
        layoutParams.height = Math.round(height);
        itemView.setLayoutParams(layoutParams);
    }

    public void setBottomMargin(int margin) {
        layoutParams.bottomMargin = margin;
        itemView.setLayoutParams(layoutParams);
    }

    public int getBottomMargin() {
        return layoutParams.bottomMargin;
    }

    public void setLeftMargin(int margin) {
        layoutParams.leftMargin = margin;
        itemView.setLayoutParams(layoutParams);
    }

    public int getRightMargin() {
        return layoutParams.rightMargin;
    }

    public void setTopMargin(int margin) {
        layoutParams.topMargin = margin;
        itemView.setLayoutParams(layoutParams);
    }

    public void setWidth(float width) {
        layoutParams.width = Math.round(width);
        itemView.setLayoutParams(layoutParams);
    }

    public int getTopMargin() {
        return layoutParams.topMargin;
    }

    public int getHeight() {
        return layoutParams.height;
    }
}
