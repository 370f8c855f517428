/*
 * Shows a centered popup for the second guide step; its heading and fourth instruction depend on
 * type. ARActivity.TYPE_DISTANCE gets one wording, and any other value gets the other. type may be
 * set before or after creation. setType stores it and calls updateContent, which does nothing
 * while binding is null. onCreate calls updateContent itself, so a value set earlier still shows.
 * The next-step button only dismisses.
 */
package com.elvivan.ar.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.elvivan.ar.activity.ARActivity;
import com.elvivan.ar.databinding.XpopupDistanceGuideStep2Binding;
import com.lxj.xpopup.core.CenterPopupView;

import me.charity.core.R;

public class GuideStepTwoXpopup extends CenterPopupView {

    public XpopupDistanceGuideStep2Binding binding;
    /**
     * Read only by updateContent; set it through setType so the shown text follows the change.
     */
    public int type;

    public GuideStepTwoXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return com.elvivan.ar.R.layout.xpopup_distance_guide_step2;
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
        binding = XpopupDistanceGuideStep2Binding.bind(getPopupImplView());
        // desc3 does not depend on type, so it is built once here rather than in updateContent.
        SpanUtils.with(binding.desc3)
                .append("a.")
                .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                .append("出现绿球时，可以使用")
                .setForegroundColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                .append("，按点击\"+\"确定。\nb.出现\"灰球\"，请按提示对应操作")
                .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                .create();
        binding.desc3.setHighlightColor(ColorUtils.getColor(R.color.transparent));
        // Applies any type set before creation, since setType could not update views while
        // binding was null.
        updateContent();
        binding.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Rebuilds tvName and desc4 from the current type; each create call replaces desc4's text, so
     * switching type after creation swaps the wording fully.
     */
    public final void updateContent() {
        // Before onCreate binding is null, so an early setType only stores the value.
        if (binding == null) return;
        if (type == ARActivity.TYPE_DISTANCE) {
            binding.tvName.setText("第二步：测量物体");
            SpanUtils.with(binding.desc4)
                    .append("3.")
                    .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                    .append("移动手机")
                    .setForegroundColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                    .append("至测量物体终点，再次点\"+\"确定，完成测量")
                    .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                    .create();
            binding.desc4.setHighlightColor(ColorUtils.getColor(R.color.transparent));
        } else {
            binding.tvName.setText("第二步：测量物体面积");
            SpanUtils.with(binding.desc4)
                    .append("3.多次")
                    .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                    .append("移动手机")
                    .setForegroundColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                    .append("点击\"+\"")
                    .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                    .append("完成闭合")
                    .setForegroundColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                    .append("的图像绘制，即可自动测出面积")
                    .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                    .create();
            binding.desc4.setHighlightColor(ColorUtils.getColor(R.color.transparent));
        }
    }

    /**
     * Can be called before or after the popup is shown; after creation the views update at once.
     */
    public void setType(int type) {
        this.type = type;
        updateContent();
    }

}
