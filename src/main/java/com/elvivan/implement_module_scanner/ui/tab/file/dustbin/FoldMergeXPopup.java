/*
 * Shows a bottom sheet with two merge choices and passes the tapped choice's code to a listener.
 * onCreate binds the inflated layout and wires the close image and both options to it. The
 * listener is read at tap time, so it can be set at any point before the user taps.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupFoldMergeBinding;
import com.lxj.xpopup.core.BottomPopupView;

/** Bottom sheet for merging: keep the source documents (0) or delete them after merging (1). */
public class FoldMergeXPopup extends BottomPopupView {
    public XpopupFoldMergeBinding binding;
    public FoldMergeListener listener;

    public FoldMergeXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_fold_merge;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupFoldMergeBinding.bind(getPopupImplView());
        binding.closeImage.setOnClickListener(v -> dismiss());
        binding.mergeBothText.setOnClickListener(v -> select(0));
        binding.mergeDeleteText.setOnClickListener(v -> select(1));
    }

    private void select(int type) {
        // The sheet is dismissed first, then the choice is reported; with no listener set, a tap
        // only closes the sheet.
        dismiss();
        if (listener != null) {
            listener.onOptionSelected(type);
        }
    }

    public void setListener(FoldMergeListener listener) {
        this.listener = listener;
    }

    public interface FoldMergeListener {
        void onOptionSelected(int type);
    }
}
