/*
 * Builds the sheet from xpopup_document_fold_copy_move and wires its buttons in onCreate. A choice
 * closes the sheet and reports 0 or 1 to the listener, set through setListener or the public
 * field; the close icon dismisses without reporting.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.lxj.xpopup.core.BottomPopupView;

/** Bottom sheet asking whether the selected documents are moved (0) or copied (1). */
public class FoldCopyMoveXPopup extends BottomPopupView {
    public FoldCopyMoveListener listener;

    public FoldCopyMoveXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_document_fold_copy_move;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_move).setOnClickListener(v -> select(0));
        findViewById(R.id.tv_copy).setOnClickListener(v -> select(1));
    }

    private void select(int type) {
        // The sheet is already closing when the listener runs, and with no listener set the choice
        // is dropped.
        dismiss();
        if (listener != null) {
            listener.onOptionSelected(type);
        }
    }

    public void setListener(FoldCopyMoveListener listener) {
        this.listener = listener;
    }

    public interface FoldCopyMoveListener {
        void onOptionSelected(int type);
    }
}
