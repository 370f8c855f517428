/*
 * Shows a centered dialog with a single text field for entering a folder name, used both to name a
 * new folder and to rename an existing one. Before display, the field is filled either from
 * foldText or, failing that, from the title of the Realm folder record whose id is foldId. On OK,
 * an empty trimmed input only logs and closes. Without a foldId, the name goes straight to the
 * RenameListener. With a foldId, the record's title is first written in a Realm transaction, and
 * the listener is told once that transaction succeeds.
 */
package com.elvivan.implement_module_scanner.widget.dialog;

import app.realm.RealmTransactor;

import app.brivetec.LogHelper;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupCreateUpdateFolderBinding;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import com.lxj.xpopup.core.CenterPopupView;

import app.animation.CharInputFilter;

import io.realm.Realm;

public class RenameFolderXPopup extends CenterPopupView {
    public XpopupCreateUpdateFolderBinding binding;
    public RenameListener listener;
    public String foldText;
    public String foldId;

    public RenameFolderXPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Reads the new title from the text field at transaction time, so the field must still hold
     * the entered name when the write runs.
     */
    private void updateFolderTitle(String foldId, Realm realm) {
        RealmFoldBean foldBean = realm.where(RealmFoldBean.class)
                .equalTo("id", foldId)
                .findFirst();
        foldBean.setTitle(binding.edittext.getText().toString().trim());
        realm.insertOrUpdate(foldBean);
    }

    /**
     * Reads and trims the field again, then clears it; when no listener is set the field is left
     * as is.
     */
    private void submitNewName() {
        if (listener != null) {
            listener.onRename(binding.edittext.getText().toString().trim());
            binding.edittext.setText("");
        }
    }

    /**
     * foldText takes priority: if it is non-empty the database is never queried. In both branches
     * the cursor is moved to the end of the filled text. If no record matches foldId, the field
     * stays unchanged.
     */
    public final void populateInput() {
        if (binding == null) {
            return;
        }
        if (!TextUtils.isEmpty(foldText)) {
            binding.edittext.setText(foldText);
            int length = binding.edittext.getText() == null ? 0 : binding.edittext.getText().length();
            binding.edittext.setSelection(length);
            return;
        }
        if (!TextUtils.isEmpty(foldId)) {
            Realm defaultRealm = RealmTransactor.getInstance().getRealm();
            RealmFoldBean foldBean = defaultRealm.where(RealmFoldBean.class)
                    .equalTo("id", foldId)
                    .findFirst();
            if (foldBean != null) {
                binding.edittext.setText(foldBean.getTitle());
                int length = binding.edittext.getText() == null ? 0 : binding.edittext.getText().length();
                binding.edittext.setSelection(length);
            }
        }
    }

    /**
     * Passes the title write and submitNewName to RealmTransactor, with submitNewName as the
     * success step, so the listener hears the new name only after the write.
     */
    public final void renameFolder(String mFoldId) {
        RealmTransactor.executeTransactionWithSuccess(
                realm -> updateFolderTitle(mFoldId, realm),
                this::submitNewName
        );
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_create_update_folder;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupCreateUpdateFolderBinding.bind(this.getPopupImplView());
        // The dialog title is fixed here and is not configurable through any setter.
        binding.title.setText("重命名");
        // CharInputFilter is attached to every edit of the field, including text set
        // programmatically by populateInput and setFoldText.
        binding.edittext.setFilters(new InputFilter[]{new CharInputFilter()});
        binding.tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftButtonClick();
            }
            binding.edittext.setText("");
            dismiss();
        });
        binding.tvOk.setOnClickListener(v -> {
            String trim = binding.edittext.getText().toString().trim();
            // Whitespace-only input trims to empty, e.g. "   ", so it is rejected the same way as
            // an empty field.
            if (trim.isEmpty()) {
                LogHelper.logMessage("文件夹名不能为空");
                dismiss();
                return;
            }
            // An empty foldId means there is no stored folder to update, so no database write
            // happens and the name is only reported.
            if (TextUtils.isEmpty(foldId)) {
                listener.onRename(binding.edittext.getText().toString().trim());
            } else {
                renameFolder(foldId);
            }
            dismiss();
        });
        binding.ivClear.setOnClickListener(v -> binding.edittext.setText(""));
        // Fills the field from values set before creation, since setFoldText and setFoldId could
        // only store them while binding was null.
        populateInput();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setOnMessageClickListener(null);
    }

    public void setOnMessageClickListener(RenameListener onMessageClickListener) {
        this.listener = onMessageClickListener;
    }

    /**
     * Unlike populateInput, this only applies the text; an empty text leaves the field as it was
     * rather than falling back to the folder's stored title.
     */
    public void setFoldText(String text) {
        this.foldText = text;
        if (binding == null) {
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            binding.edittext.setText(this.foldText);
            int length = binding.edittext.getText() == null ? 0 : binding.edittext.getText().length();
            binding.edittext.setSelection(length);
        }
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
        // Because foldText wins in populateInput, a new id does not change the field while a
        // non-empty foldText is set.
        populateInput();
    }

    public interface RenameListener {
        void onRename(String name);

        default void onLeftButtonClick() {
        }
    }
}
