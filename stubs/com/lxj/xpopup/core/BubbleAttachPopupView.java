// Stand-in for XPopup (not served here): an attached popup drawn as a bubble next to its anchor.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class BubbleAttachPopupView extends AttachPopupView {
    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
    }

    protected int bubbleBgColor, arrowWidth, arrowHeight, arrowRadius;

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleBgColor = color;
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        arrowRadius = radius;
        return this;
    }
}
