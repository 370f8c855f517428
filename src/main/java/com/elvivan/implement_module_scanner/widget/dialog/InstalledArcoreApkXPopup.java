/*
 * Shows a centered dialog with a download action and a close icon. Download calls
 * ArcoreInstallListener.onConfirmed and then dismisses, while close only dismisses. The listener
 * is supplied through setOnMessageClickListener and must be set before download is tapped.
 * onDestroy resets it through the same setter.
 */
package com.elvivan.implement_module_scanner.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupInstalledArApkBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class InstalledArcoreApkXPopup extends CenterPopupView {
    public ArcoreInstallListener listener;
    public XpopupInstalledArApkBinding binding;

    public InstalledArcoreApkXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_installed_ar_apk;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupInstalledArApkBinding.bind(getPopupImplView());

        binding.tvDownload.setOnClickListener(view -> {
            // The callback runs before dismiss, so the caller acts while the dialog is still
            // showing.
            listener.onConfirmed();
            dismiss();
        });
        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing through the setter releases the caller's listener once the dialog is destroyed.
        setOnMessageClickListener(null);
    }

    public void setOnMessageClickListener(ArcoreInstallListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    public interface ArcoreInstallListener {
        void onConfirmed();
    }
}
