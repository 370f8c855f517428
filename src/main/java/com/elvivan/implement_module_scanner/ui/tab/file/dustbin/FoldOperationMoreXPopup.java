/*
 * Shows a bottom sheet of three actions and reports the tapped action's code to a listener after
 * dismissing the sheet. The multi flag can be set before or after the layout is bound: setMultiUI
 * stores it, and applyMultiUI, which also runs at the end of onCreate, applies it once the binding
 * exists.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupFoldOperationMoreBinding;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * More actions for the selection: save the images (0), open for editing (1), rename (2). Editing
 * and renaming act on one document, so they are hidden while several are selected.
 */
public class FoldOperationMoreXPopup extends BottomPopupView {
    public XpopupFoldOperationMoreBinding binding;
    public FoldOperationMoreListener listener;
    public boolean multi;

    public FoldOperationMoreXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_fold_operation_more;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupFoldOperationMoreBinding.bind(getPopupImplView());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvDownload.setOnClickListener(v -> select(0));
        binding.tvEdit.setOnClickListener(v -> select(1));
        binding.tvRename.setOnClickListener(v -> select(2));
        // Applies any multi flag that setMultiUI stored before the view was bound.
        applyMultiUI();
    }

    private void select(int type) {
        // With no listener set, a tap only closes the sheet.
        dismiss();
        if (listener != null) {
            listener.onOptionSelected(type);
        }
    }

    public void setMultiUI(boolean multi) {
        this.multi = multi;
        applyMultiUI();
    }

    private void applyMultiUI() {
        // binding stays null until onCreate runs, so an early call only records the flag in multi.
        if (binding != null) {
            // GONE removes the hidden rows from layout entirely, so they leave no gap under the
            // download option.
            binding.tvEdit.setVisibility(multi ? View.GONE : View.VISIBLE);
            binding.tvRename.setVisibility(multi ? View.GONE : View.VISIBLE);
        }
    }

    public void setListener(FoldOperationMoreListener listener) {
        this.listener = listener;
    }

    public interface FoldOperationMoreListener {
        void onOptionSelected(int type);
    }
}
