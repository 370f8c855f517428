/*
 * A centered popup walks the user through photo steps for height measuring, with one image, title
 * and coloured tip per step. onCreate binds the layout and wires the next button, which advances
 * step and either re-renders through refreshStep or, on the last step, saves a ScanSettings flag
 * and dismisses. The flow is picked by guideType: 1 has two steps, 2 has three. The checkbox state
 * is kept in checked and stored negated when the flow finishes.
 */
package com.elvivan.module.measure.height.wiget;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.elvivan.module.measure.R;
import com.elvivan.module.measure.databinding.XpopupGuideMeasureBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.animation.ScanSettings;

import com.bumptech.glide.Glide;

public class GuideMeasureXPopup extends CenterPopupView {

    public XpopupGuideMeasureBinding binding;
    /**
     * One image per land step; its length also caps step in refreshStep.
     */
    public int[] landImages = new int[]{R.mipmap.ic_measure_height_guide_land1, R.mipmap.ic_measure_height_guide_land2};
    /**
     * One image per non-land step, indexed by step directly without clamping.
     */
    public int[] unlandImages = new int[]{R.mipmap.ic_measure_height_guide_unland1, R.mipmap.ic_measure_height_guide_unland2, R.mipmap.ic_measure_height_guide_unland3};
    /**
     * 1 selects the land flow; any other value takes the non-land branch of refreshStep.
     */
    public int guideType = 1;
    /**
     * Zero-based step index; the click handler increments it before testing for the last step.
     */
    public int step = 0;
    /**
     * Mirrors the checkbox, updated by onGuideCheckChanged.
     */
    public boolean checked;
    public String[] titles;

    public GuideMeasureXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_guide_measure;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // binding and titles exist only after this point, so setGuideType and refreshStep must not
        // be called before onCreate.
        binding = XpopupGuideMeasureBinding.bind(getPopupImplView());
        titles = getResources().getStringArray(R.array.measure_height_guide_title);
        // In the land flow, step 0 shows the first image; one click gives step 1, "完成引导"; a second
        // click gives step 2, which matches the finish test and dismisses.
        binding.nextButton.setOnClickListener(view -> {
            step++;
            // Each finish test saves !checked, so a ticked box writes false.
            if (guideType == 1 && step == 2) {
                // 落地引导最后一步
                ScanSettings.setFirstCameraMeasureLand(!checked);
                dismiss();
            } else if (guideType == 2 && step == 3) {
                // 非落地引导最后一步
                ScanSettings.setFirstCameraMeasureUnLand(!checked);
                dismiss();
            } else {
                // Steps before the finish test only re-render; the popup stays open.
                refreshStep();
            }
        });
        // Setting the box fires onGuideCheckChanged, which updates checked, so tapping the row and
        // tapping the box have the same effect.
        binding.checkLayout.setOnClickListener(view -> binding.checkBox.setChecked(!checked));
        binding.checkBox.setOnCheckedChangeListener(this::onGuideCheckChanged);
    }

    private void onGuideCheckChanged(CompoundButton checkBox, boolean checked) {
        this.checked = checked;
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
        // Re-renders at once so the first step matches the new type; this reads binding and
        // titles.
        refreshStep();
    }

    public final void refreshStep() {
        // The title index wraps every three steps and is taken before the land clamp below.
        binding.titleText.setText(titles[step % 3]);
        if (guideType == 1) {
            // With two land images, a step of 2 or more becomes 1, the last land step.
            if (step > landImages.length - 1) {
                step = landImages.length - 1;
            }
            Glide.with(this).load(landImages[step]).into(binding.imageView);
            if (step == 0) {
                // Spans alternate two colour resources: the part of the object to aim at and the
                // button wording use the second one.
                SpanUtils.with(binding.tipText)
                        .append("对准物体")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                        .append("底部，")
                        .setForegroundColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                        .append("然后")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                        .append("点击拍照")
                        .setForegroundColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                        .append("按钮")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_333333)).create();
                binding.nextButton.setText("下一步");
            } else {
                SpanUtils.with(binding.tipText)
                        .append("对准物体")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                        .append("顶部，点击拍照")
                        .setForegroundColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                        .append("按钮")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_333333)).create();
                // The second land step is the last, so the button offers to finish.
                binding.nextButton.setText("完成引导");
            }
        } else {
            // In the non-land flow step runs 0 to 2 here, because the click handler dismisses at
            // step 3 instead of calling refreshStep.
            Glide.with(this).load(unlandImages[step]).into(binding.imageView);
            if (step == 0) {
                SpanUtils.with(binding.tipText)
                        .append("对准物体")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                        .append("正下方地面")
                        .setForegroundColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                        .append("，然后")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                        .append("点击拍照")
                        .setForegroundColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                        .append("按钮")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_333333)).create();
                binding.nextButton.setText("下一步");
            } else if (step == 1) {
                // Middle non-land step: the bottom of the object, after the ground below it.
                SpanUtils.with(binding.tipText)
                        .append("对准物体")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                        .append("底部")
                        .setForegroundColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                        .append("，")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                        .append("点击拍照")
                        .setForegroundColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                        .append("按钮")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_333333)).create();
                binding.nextButton.setText("下一步");
            } else {
                SpanUtils.with(binding.tipText)
                        .append("对准物体")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                        .append("顶部")
                        .setForegroundColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                        .append("，")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                        .append("点击拍照")
                        .setForegroundColor(ColorUtils.getColor(com.elvivan.module.res.R.color.c_3799FF_res))
                        .append("按钮")
                        .setForegroundColor(ColorUtils.getColor(R.color.c_333333)).create();
                // The third non-land step is the last, so the button offers to finish.
                binding.nextButton.setText("完成引导");
            }
        }
    }
}
