/*
 * Bubble popup attached to a view, offering three actions (scan, import and move) and reporting
 * the chosen one to a FloatAddListener as 0, 1 or 2. Each button dismisses the popup before it
 * notifies. The listener is optional, and with none set a tap only dismisses.
 */
package com.elvivan.implement_module_scanner.ui.tab.file;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.ruffian.library.widget.RLinearLayout;

public class FolderFloatAddXPopup extends BubbleAttachPopupView {
    /**
     * Set through setListener before the user taps; cleared in onDestroy.
     */
    public FloatAddListener listener;
    public FolderFloatAddXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_folder_float_add;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Looked up after super.onCreate; if an id is absent from the layout, the lookup returns
        // null and setOnClickListener throws.
        RLinearLayout scan = findViewById(R.id.btn_scan);
        RLinearLayout importstr = findViewById(R.id.btn_import);
        RLinearLayout move = findViewById(R.id.btn_move);

        scan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener!= null){
                    listener.onOptionSelected(0);
                }
            }
        });

        importstr.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener!= null){
                    listener.onOptionSelected(1);
                }
            }
        });

        move.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener!= null){
                    listener.onOptionSelected(2);
                }
            }
        });
    }

    public interface FloatAddListener {
        void onOptionSelected(int position);
    }

    public void setListener(FloatAddListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference stops a destroyed popup from calling back into its host or
        // holding on to it.
        listener = null;
    }
}
