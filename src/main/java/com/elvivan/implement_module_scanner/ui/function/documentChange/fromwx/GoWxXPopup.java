/*
 * Centered popup from the xpopup_go_wx layout that offers a choice between staying in the app and
 * going on. The close icon and the stay text only dismiss it. The go text dismisses it and then
 * calls the ConfirmListener given to setListener. Because the listener is read at click time, it
 * may be set after the popup is built.
 */
package com.elvivan.implement_module_scanner.ui.function.documentChange.fromwx;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupGoWxBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class GoWxXPopup extends CenterPopupView {

    public final Context context;

    public XpopupGoWxBinding binding;
    public ConfirmListener listener;


    public GoWxXPopup(@NonNull Context context) {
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
        return R.layout.xpopup_go_wx;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding exists only after onCreate binds the popup's inflated implementation view.
        binding = XpopupGoWxBinding.bind(getPopupImplView());
        binding.imgClose.setOnClickListener(view -> {
            dismiss();
        });
        binding.txtStayApp.setOnClickListener(view -> {
            dismiss();
        });
        binding.txtGoWx.setOnClickListener(view -> {
            // Dismisses before notifying, so the popup closes even when no listener is set.
            dismiss();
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
