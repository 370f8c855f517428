/*
 * Shows a bubble popup, attached to another view, with one line of text telling the user where to
 * align before shooting. The popup inflates its own layout, and onCreate looks up the text view
 * that setContentType later fills. setContentType must therefore run after the popup is created,
 * or tvContent is still null.
 */
package com.elvivan.module.measure.height.wiget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.elvivan.module.measure.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;

public class CustomBubbleAttachPopup extends BubbleAttachPopupView {

    /**
     * Stays null until onCreate finds it in the inflated layout.
     */
    public TextView tvContent;
    public CustomBubbleAttachPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.measure_popup_custom_bubble_attach;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tvContent = findViewById(R.id.tv_content);
    }

    /**
     * Types 1 and 2 share the lead-in and differ in the highlighted part, and only type 2 adds a
     * black tail. Any other value also changes the lead-in and leaves title3 empty, so the last
     * span appends nothing.
     */
    public void setContentType(int type) {
        String title1 = "将黄线对准";
        String title2;
        String title3 = "";

        if (type == 1) {
            title2 = "目标底部拍摄";
        } else if (type == 2) {
            title2 = "目标顶部";
            title3 = "后拍摄";
        } else {
            title1 = "将黄线对准正下方";
            title2 = "地面拍摄";
        }
        // black lead-in, highlighted target part, black tail
        SpanUtils.with(tvContent)
                .append(title1)
                .setForegroundColor(ColorUtils.getColor(R.color.black))
                .append(title2)
                .setForegroundColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                .append(title3)
                .setForegroundColor(ColorUtils.getColor(R.color.black))
                .create();
    }

}
