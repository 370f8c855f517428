// Stand-in for XPopup (not served here): a popup whose content sits at the bottom, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override protected int contentGravity() { return Gravity.BOTTOM; }

    @Override protected int contentWidth() { return ViewGroup.LayoutParams.MATCH_PARENT; }
}
