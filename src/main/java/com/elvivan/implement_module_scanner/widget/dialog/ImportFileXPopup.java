/*
 * Shows a bottom sheet offering two file import sources, each reported to ImportFileListener as an
 * integer code. Each source button dismisses the sheet first and then reports, so the callback
 * runs once dismissal has begun. setListener must be called before either button is tapped, since
 * the handlers call the listener directly; onDestroy clears it.
 */
package com.elvivan.implement_module_scanner.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupDocumentImportFileBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class ImportFileXPopup extends BottomPopupView {
    public final Context context;
    public XpopupDocumentImportFileBinding binding;
    public ImportFileListener listener;

    public ImportFileXPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_document_import_file;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupDocumentImportFileBinding.bind(getPopupImplView());

        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.wechatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // wechatButton is reported as option 0.
                dismiss();
                listener.onOptionSelected(0);
            }
        });
        binding.systemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // systemBtn is reported as option 1.
                listener.onOptionSelected(1);
            }
        });

        // Replaces the tip text from the layout with a fixed string each time the sheet is
        // created.
        binding.tipText.setText("扫描猫  时刻保护你的文档安全");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    public void setListener(ImportFileListener listener) {
        this.listener = listener;
    }

    public interface ImportFileListener {
        /**
         * type is 0 for the wechatButton source or 1 for the systemBtn source.
         */
        void onOptionSelected(int type);
    }
}
