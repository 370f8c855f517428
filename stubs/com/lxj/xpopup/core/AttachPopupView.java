// Stand-in for XPopup (not served here): a popup placed next to the Builder's atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override protected int contentGravity() { return Gravity.TOP | Gravity.START; }
}
