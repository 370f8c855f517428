/*
 * Centered popup where the user types a height as a decimal number and picks meters or
 * centimeters, both kept in ScanSettings. onCreate binds the layout and wires the unit toggle and
 * the three buttons. restoreState and submitHeight read that binding, so they work only after
 * onCreate. A unit choice is written to ScanSettings as soon as it is tapped, while the number is
 * written only by submitHeight, which then passes it to the ConfirmCallback and closes the popup.
 */
package com.elvivan.module.measure.height.wiget;

import app.brivetec.LogHelper;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.measure.R;
import com.elvivan.module.measure.databinding.XpopupEditHeightBinding;
import com.lxj.xpopup.core.CenterPopupView;

import app.animation.ScanSettings;

public class EditHeightXPopup extends CenterPopupView {
    public XpopupEditHeightBinding binding;
    /**
     * Set through setConfirmClickListener and cleared in onDestroy. onCancelClick calls it
     * directly, so a listener must be set before the cancel button is tapped.
     */
    public ConfirmCallback confirmListener;

    public EditHeightXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_edit_height;
    }

    private void onCancelClick(View view) {
        confirmListener.onCancel();
    }

    private void onSubmitClick(View view) {
        submitHeight();
    }

    /**
     * The submit and save buttons both end in submitHeight, so they behave the same.
     */
    private void onSaveClick(View view) {
        submitHeight();
    }

    /**
     * Empty input or a lone point only logs and keeps the popup open; nothing is saved and the
     * listener is not called. Otherwise the text and current unit are stored before the listener
     * sees them, then the popup closes.
     */
    public final void submitHeight() {
        String heightNum = binding.etHeight.getText().toString();

        if (!TextUtils.isEmpty(heightNum) && !".".equals(heightNum)) {
            ScanSettings.setHeightNum(heightNum);
            ScanSettings.setHeightUnit(unit);
            if (confirmListener != null) confirmListener.onConfirm(heightNum);
            dismiss();
        } else {
            LogHelper.logMessage("请输入身高");
        }
    }

    public int unit = 0; // 1米（m) 2厘米(cm)

    /**
     * Fills the title with the edit prompt, puts the stored number in the field with the cursor
     * after it, and labels the stored unit. The unit field itself is left as onCreate set it.
     */
    public void restoreState() {
        binding.tvTitle.setText("请修改您的身高");
        binding.etHeight.setText(ScanSettings.getHeightNum());
        binding.etHeight.setSelection(ScanSettings.getHeightNum().length());
        binding.tvUnit.setText(ScanSettings.getHeightUnit() == 1 ? "米(m)" : "厘米(cm)");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupEditHeightBinding.bind(getPopupImplView());
        binding.tvTitle.setText("APP根据您的身高计算物体高度请先输入您的身高");

        binding.etHeight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etHeight.addTextChangedListener(new textwatcher.DecimalInputWatcher(binding.etHeight, 5, 3));

        // Tapping the unit label shows or hides the option list, and picking an option hides it
        // again through setUnitUI.
        binding.tvUnit.setOnClickListener(v -> binding.layoutUnitOptions.setVisibility(binding.layoutUnitOptions.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Uses the stored unit unless one was set, and writes it to ScanSettings right away.
        setUnitUI(unit != 0 ? unit : ScanSettings.getHeightUnit());
        binding.tvMeter.setOnClickListener(v -> setUnitUI(1));
        binding.tvCentimeter.setOnClickListener(v -> setUnitUI(2));
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
        binding.btnSave.setOnClickListener(this::onSaveClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * Any value other than 1 gets the centimeter label, so 0 and 2 both show cm.
     */
    private void setUnitUI(int unit) {
        this.unit = unit;
        ScanSettings.setHeightUnit(unit);
        binding.tvUnit.setText(unit == 1 ? "米(m)" : "厘米(cm)");
        binding.layoutUnitOptions.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the callback so the destroyed popup no longer refers to the caller.
        setConfirmClickListener(null);
    }

    public void setConfirmClickListener(ConfirmCallback confirmClickListener) {
        this.confirmListener = confirmClickListener;
    }

    public interface ConfirmCallback {

        void onCancel();

        void onConfirm(String value);
    }

    /**
     * Both size limits return 0 instead of the library's defaults.
     */
    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }
}
