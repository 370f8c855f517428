/*
 * Shows a centered confirmation popup from the xpopup_finish_filechange layout. The cancel text
 * closes it, and the quit text calls the ConfirmListener passed to setListener. The listener is
 * read at click time, so it may be set before or after the popup is shown.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupFinishFilechangeBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class BackChangeXPopup extends CenterPopupView {

    public final Context context;

    public XpopupFinishFilechangeBinding binding;
    public ConfirmListener listener;


    public BackChangeXPopup(@NonNull Context context) {
        super(context);
        this.context = context;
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
        return R.layout.xpopup_finish_filechange;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds to the view XPopup inflated from getImplLayoutId, so binding stays null until
        // onCreate has run.
        binding = XpopupFinishFilechangeBinding.bind(getPopupImplView());
        binding.cancelText.setOnClickListener(view -> {
            dismiss();
        });
        binding.quitText.setOnClickListener(view -> {
            // With no listener the quit tap does nothing; this handler never dismisses, so closing
            // the popup is left to the listener.
            if(listener!=null){
                listener.onConfirm();
            }
        });
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }


    public interface ConfirmListener {
        void onConfirm();
    }
}
