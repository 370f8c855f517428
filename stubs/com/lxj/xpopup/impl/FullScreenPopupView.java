// Stand-in for XPopup (not served here): a popup whose content fills the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(@NonNull Context context) {
        super(context);
    }

    @Override protected int contentWidth() { return ViewGroup.LayoutParams.MATCH_PARENT; }

    @Override protected int contentHeight() { return ViewGroup.LayoutParams.MATCH_PARENT; }
}
