/*
 * Shows a centred popup where the user types a distance and picks its unit, then hands the pair to
 * a listener. onCreate binds the layout and fills a SettingDistanceAdapter list with four unit
 * labels. Tapping the content row shows that list, and picking a row stores its position in
 * unitIndex and hides the list again. Confirm parses the text, checks that it lies between 0.1 and
 * 999, and passes the number with getUnit's short code to the listener before dismissing. Cancel
 * notifies the listener and dismisses. Both buttons read the listener at click time, so
 * setListener must be called before the user taps either one.
 */
package com.elvivan.module.measure.photo_area;

import app.brivetec.LogHelper;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.measure.R;
import com.elvivan.module.measure.databinding.XpopupSettingDistanceBinding;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class SettingDistanceXpopup extends CenterPopupView {
    @Nullable
    public SettingDistanceListener listener;
    public XpopupSettingDistanceBinding binding;
    /**
     * Position in the unit list. It starts at 1, so the dialog opens on centimetres, and getUnit
     * maps it to the code sent on confirm.
     */
    public int unitIndex = 1;

    public SettingDistanceXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_setting_distance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupSettingDistanceBinding.bind(getPopupImplView());
        // Only the picked index reaches the listener, not the label, so this order must match the
        // cases in getUnit.
        final List<String> unitList = new ArrayList<>();
        unitList.add("毫米(mm)");
        unitList.add("厘米(cm)");
        unitList.add("米(m)");
        unitList.add("千米(km)");
        final BaseQuickAdapter adapter = new SettingDistanceAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        adapter.setList(unitList);
        // Shows the label for the starting unitIndex before any row has been picked.
        binding.unitView.setText(unitList.get(unitIndex));
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String unit = unitList.get(position);
                unitIndex = position;
                binding.unitView.setText(unit);
                // Hiding the list after a pick brings back the input view; a tap on the content
                // row shows the list again.
                binding.recyclerView.setVisibility(GONE);
            }
        });
        binding.contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.recyclerView.setVisibility(VISIBLE);
            }
        });
        binding.cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // onCancel is sent only when a listener is set, but the dialog dismisses either
                // way.
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
        // Confirm starts disabled and the text watcher below toggles it, so it can only be pressed
        // while the field holds text.
        binding.okView.setEnabled(false);
        binding.okView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String distanceStr = binding.editText.getText().toString();
                if (TextUtils.isEmpty(distanceStr)) {
                    return;
                }
                // With no listener set, the text is not parsed or checked and the dialog simply
                // closes.
                if (listener != null) {
                    double distance;
                    try {
                        // Double.valueOf also accepts exponent forms. For example, "1e2" parses to
                        // 100 and passes the range check, while "1e4" parses to 10000 and is
                        // rejected.
                        distance = Double.valueOf(distanceStr);
                    } catch (NumberFormatException e) {
                        LogHelper.logMessage("请输入0.1 ~ 999之内的数字");
                        return;
                    }
                    // Both bounds are inclusive: 0.1 and 999 pass, while 0.05 or 1000 log the
                    // range hint and keep the dialog open.
                    if (distance < 0.1 || distance > 999) {
                        LogHelper.logMessage("请输入0.1 ~ 999之内的数字");
                        return;
                    }
                    // The same string is parsed again here, so the value sent equals the distance
                    // that was just checked.
                    listener.onConfirm(Double.valueOf(distanceStr), getUnit());
                }
                dismiss();
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is checked, so text such as "." enables the button and is then
                // rejected by the parse on confirm.
                if (s.length() > 0) {
                    binding.okView.setEnabled(true);
                } else {
                    binding.okView.setEnabled(false);
                }
            }
        });
    }

    public void setListener(@Nullable SettingDistanceListener listener) {
        this.listener = listener;
    }

    private String getUnit() {
        // Case 1 shares its branch with default, so any index outside 0 to 3 reports "cm".
        switch (unitIndex) {
            case 0:
                return "mm";
            case 1:
            default:
                return "cm";
            case 2:
                return "m";
            case 3:
                return "km";
        }
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    /**
     * Receives the dialog's outcome. onConfirm gets the range-checked number and one of "mm",
     * "cm", "m" or "km", and onCancel fires when cancel is tapped.
     */
    public interface SettingDistanceListener {
        void onConfirm(double distance, String unit);

        void onCancel();
    }
}
