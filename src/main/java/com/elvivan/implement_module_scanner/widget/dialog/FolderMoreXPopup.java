/*
 * Shows a bottom sheet of actions for one folder, with the folder name given to the constructor
 * and rename and delete rows. Each action row sends a fixed action code plus the folder id to
 * FolderMoreListener and then dismisses. The close icon only dismisses. The listener comes from
 * setListener and is cleared in onDestroy.
 */
package com.elvivan.implement_module_scanner.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupDocumentFoldMoreBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class FolderMoreXPopup extends BottomPopupView {
    public XpopupDocumentFoldMoreBinding binding;
    /**
     * Kept from the constructor until onCreate, which puts it into nameText.
     */
    public String title;
    /**
     * Passed back unchanged with every action so the caller knows which folder it concerns.
     */
    public String id;
    public FolderMoreListener listener;

    public FolderMoreXPopup(@NonNull Context context, String folderName, String folderId) {
        super(context);
        this.title = folderName;
        this.id = folderId;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_document_fold_more;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupDocumentFoldMoreBinding.bind(getPopupImplView());

        binding.nameText.setText(title);

        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.renameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rename reports code 1; the sheet closes whether or not a listener is set.
                if (listener != null) listener.onActionSelected(1, id);
                dismiss();
            }
        });
        binding.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete reports code 2, again closing the sheet after the callback.
                if (listener != null) listener.onActionSelected(2, id);
                dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    public void setListener(FolderMoreListener listener) {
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

    public interface FolderMoreListener {
        /**
         * actionId is 1 for rename and 2 for delete, and folderId is the id passed to the
         * constructor.
         */
        void onActionSelected(int actionId, String folderId);
    }
}
