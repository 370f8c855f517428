/*
 * Shows a centered popup for the first guide step. onCreate binds the content the base class
 * inflated, fills three instruction lines with multi-colored spans and wires the next-step button.
 * A tap dismisses the popup and then calls the registered listener, if there is one. A caller
 * chains a following step by calling setListener before the user taps.
 */
package com.elvivan.ar.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.elvivan.ar.R;
import com.elvivan.ar.databinding.XpopupGuideStep1Binding;
import com.lxj.xpopup.core.CenterPopupView;

public class GuideStepOneXpopup extends CenterPopupView {

    /**
     * Stays null until onCreate runs, so views cannot be touched before the popup is created.
     */
    public XpopupGuideStep1Binding binding;

    /**
     * When null, the next-step tap only dismisses.
     */
    public OnNextStepListener listener;

    public GuideStepOneXpopup(@NonNull Context context) {
        super(context);

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_guide_step1;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getPopupImplView is the view inflated from getImplLayoutId, so that id must be the
        // layout this binding expects.
        binding = XpopupGuideStep1Binding.bind(getPopupImplView());
        // Each setForegroundColor colors the segment appended just before it, and create writes
        // the finished span into desc1, replacing its text.
        SpanUtils.with(binding.desc1)
                .append("1.手机距测量平面")
                .setForegroundColor(ColorUtils.getColor(me.charity.core.R.color.c_333333))
                .append("垂直")
                .setForegroundColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                .append("距离>50cm")
                .setForegroundColor(ColorUtils.getColor(me.charity.core.R.color.c_333333))
                .create();
        // A transparent highlight color keeps the spanned text from showing a colored background
        // when it is selected.
        binding.desc1.setHighlightColor(ColorUtils.getColor(me.charity.core.R.color.transparent));
        SpanUtils.with(binding.desc2)
                .append("2.保持手机与拍摄")
                .setForegroundColor(ColorUtils.getColor(me.charity.core.R.color.c_333333))
                .append("平面平行")
                .setForegroundColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                .create();
        binding.desc2.setHighlightColor(ColorUtils.getColor(me.charity.core.R.color.transparent));
        SpanUtils.with(binding.desc3)
                .append("3.")
                .setForegroundColor(ColorUtils.getColor(me.charity.core.R.color.c_333333))
                .append("缓慢")
                .setForegroundColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                .append("的")
                .setForegroundColor(ColorUtils.getColor(me.charity.core.R.color.c_333333))
                .append("逆时针(顺时针)")
                .setForegroundColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                .append("移动手机")
                .setForegroundColor(ColorUtils.getColor(me.charity.core.R.color.c_333333))
                .create();
        binding.desc3.setHighlightColor(ColorUtils.getColor(me.charity.core.R.color.transparent));
        binding.nextStep.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so a popup the listener opens is requested while
                // this one is already closing.
                dismiss();
                if (listener != null) {
                    listener.onNextStep();
                }
            }
        });
    }

    public void setListener(OnNextStepListener listener) {
        this.listener = listener;
    }

    public interface OnNextStepListener {
        void onNextStep();
    }
}
