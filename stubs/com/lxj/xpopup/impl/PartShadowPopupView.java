// Stand-in for XPopup (not served here): a full-width popup shown below its anchor view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override protected int contentWidth() { return ViewGroup.LayoutParams.MATCH_PARENT; }
}
