// Stand-in for XPopup (not served here): a centred loading popup with an optional title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public enum Style { Spinner, ProgressBar }

    private final int bindLayoutId;

    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override protected int getImplLayoutId() { return bindLayoutId; }

    /** Shows the title in the layout's first TextView. */
    public LoadingPopupView setTitle(CharSequence title) {
        // Unlike XPopup, which keeps the title and applies it once the popup is built, this stub
        // stores nothing and sets only a TextView already present.
        TextView tv = firstText(getPopupImplView());
        if (tv != null) tv.setText(title);
        return this;
    }

    private static TextView firstText(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }
}
