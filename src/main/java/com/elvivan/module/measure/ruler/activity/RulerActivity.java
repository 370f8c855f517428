/*
 * Shows a full-screen landscape ruler with a text readout of its current value. onCreate hides the
 * system bars and forces landscape before initView runs, and initView wires the reset and back
 * buttons to onClick. It also attaches a RulerView change listener that writes each value to
 * valueText with one decimal, so 12.34 is shown as "12.3cm".
 */
package com.elvivan.module.measure.ruler.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.module.measure.R;
import com.elvivan.module.measure.databinding.ActivityRulerBinding;
import com.elvivan.module.measure.ruler.RulerView;

import com.gyf.immersionbar.BarHide;

import me.charity.core.base.activity.BaseBindingActivity;

/**
 * 尺子功能
 */
@Route(path = "/measure/activity/RulerActivity")
public class RulerActivity extends BaseBindingActivity<ActivityRulerBinding> {

    @Override
    public boolean isCreateBaseTitleBar() {
        // Returns false so the base activity builds no title bar, leaving the landscape screen to
        // the ruler.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        initView();
    }

    public final void initView(){
        addOnClickListener(mBinding.resetButton, mBinding.backButton);

        mBinding.rulerView.setmOnChangeValueListener(new RulerView.OnChangeValueListener() {
            @Override
            public void onValueChanged(float value) {
                // No locale is passed, so the default locale picks the decimal separator, and
                // "12,3cm" is possible.
                String cmString = String.format("%.1fcm", value);
                mBinding.valueText.setText(cmString);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.reset) {
            // Moves the ruler back to zero rather than closing the screen.
            mBinding.rulerView.setValue(0);
        } else if (id == R.id.back) {
            finish();
        }
    }
}
