// Stand-in for XPopup (not served here): a centred popup with a title, one text field and a confirm button.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends CenterPopupView {
    public final EditText editText;

    public InputConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
                                 CharSequence inputContent, CharSequence hint, OnInputConfirmListener listener) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        box.addView(titleView);
        if (content != null && content.length() > 0) {
            TextView contentView = new TextView(context);
            contentView.setText(content);
            box.addView(contentView);
        }
        editText = new EditText(context);
        editText.setText(inputContent);
        editText.setHint(hint);
        box.addView(editText);
        // Only a confirm button is built, unlike XPopup's input dialog, which also has a cancel
        // button; here the popup closes only through confirm, a tap outside or Back.
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm(editText.getText().toString());
            dismiss();
        });
        box.addView(confirm);
        getPopupImplView();
        ((android.view.ViewGroup) getChildAt(0)).addView(box);
    }
}
