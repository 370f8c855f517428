/*
 * Shows a bottom sheet of actions for one RealmFoldBean, using the same
 * xpopup_document_fold_operation layout and wiring as the DocumentNewBean variant. The bean must
 * be set through setContentData before creation, since onCreate shows its title and each action
 * sends its id. The moveText, renameText and deleteText views pass 0, 1 and 2 to an optional
 * OnFoldOperationListener and then dismiss. closeIcon only dismisses, and onDestroy clears the
 * listener.
 */
package com.elvivan.implement_module_scanner.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupDocumentFoldOperationBinding;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import com.lxj.xpopup.core.BottomPopupView;

public class FoldOperationXPopup extends BottomPopupView {

    public XpopupDocumentFoldOperationBinding binding;
    public RealmFoldBean document;
    public OnFoldOperationListener listener;

    public FoldOperationXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_document_fold_operation;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupDocumentFoldOperationBinding.bind(getPopupImplView());
        // document is read without a null check, so showing the popup before setContentData fails
        // here.
        binding.nameText.setText(document.getTitle());

        binding.closeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.moveText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes whether or not a listener is set.
                if (listener != null) {
                    listener.onOperation(
                            0,
                            document.getId());
                }
                dismiss();

            }
        });
        binding.renameText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // 1 is the only value that marks this view; for the same bean, a move tap
                    // sends 0 and a delete tap sends 2.
                    listener.onOperation(
                            1,
                            document.getId());
                }
                dismiss();
            }
        });
        binding.deleteText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOperation(
                            2,
                            document.getId());
                }
                dismiss();

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    public void setContentData(RealmFoldBean realmFoldBean) {
        document = realmFoldBean;
        // Before onCreate there is no binding yet, so only the field is kept and the title shows
        // on creation; afterwards the label updates at once.
        if (binding != null) {
            binding.nameText.setText(realmFoldBean.getTitle());
        }

    }

    public void setListener(OnFoldOperationListener listener) {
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

    public interface OnFoldOperationListener {

        /**
         * Declared separately from the DocumentNewBean popup's interface with the same shape, so a
         * listener for one cannot be passed to the other.
         */
        void onOperation(int operation,String folderId);

    }

}
