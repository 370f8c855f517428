/*
 * Centered XPopup dialog for creating a folder. onCreate binds the layout, installs a
 * CharInputFilter, pre-fills a timestamped default name and wires the cancel, OK and clear
 * buttons; beforeShow resets the title, filter and default name each time. OK calls
 * submitFolderName. Within one Realm transaction it creates a RealmFoldBean with a random UUID
 * key, has queryFolds report folders already using the typed title, and lets DuplicateNameCallback
 * add a count suffix. It then saves the title and the optional parent folderId. On success the
 * field is cleared, the listener is notified and the dialog is dismissed on the UI thread.
 */
package com.elvivan.implement_module_scanner.ui.tab.file;

import app.realm.RealmTransactor;
import app.realm.RealmOutFileUtils;

import utils.TimeUtils;

import app.brivetec.LogHelper;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupCreateUpdateFolderBinding;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import com.lxj.xpopup.core.CenterPopupView;

import app.animation.CharInputFilter;

import java.util.UUID;

public class CreateFolderXPopup extends CenterPopupView {
    /**
     * Parent folder id; when it is null or empty the new folder is saved without one.
     */
    public String folderId;
    public OnMessageClickListener messageClickListener;
    public XpopupCreateUpdateFolderBinding binding;

    public CreateFolderXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_create_update_folder;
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
    public void onCreate() {
        super.onCreate();
        binding = XpopupCreateUpdateFolderBinding.bind(getPopupImplView());
        binding.tvTitle.setText("新建文件夹");
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new CharInputFilter();
        binding.edittext.setFilters(filters);
        binding.edittext.setText("扫描猫 " + TimeUtils.formatTime(System.currentTimeMillis()));
        // Places the caret at the end of the default text.
        binding.edittext.setSelection(binding.edittext.getText().toString().length());
        binding.tvCancel.setOnClickListener(v -> {
            if (messageClickListener != null) {
                messageClickListener.onLeftButtonClick();
            }
            binding.edittext.setText("");
            dismiss();
        });

        binding.tvOk.setOnClickListener(v -> {
            submitFolderName();
        });
        binding.ivClear.setOnClickListener(v -> {
            binding.edittext.setText("");
        });

    }

    public final void submitFolderName() {
        // Blank or whitespace-only input is only logged; the dialog stays open and nothing is
        // written.
        if (TextUtils.isEmpty(binding.edittext.getText().toString().trim())) {
            LogHelper.logMessage("文件名不能为空");
            return;
        }
        String name = binding.edittext.getText().toString().trim();
        // A single-element array lets both the transaction lambda and DuplicateNameCallback
        // replace the name, which a local String captured by the lambda could not.
        String[] realName = new String[]{name};
        RealmTransactor.executeTransactionWithSuccess(realm -> {
            //创建文件夹，并获取重命名结果
            RealmFoldBean realmFoldBean = realm.createObject(RealmFoldBean.class, UUID.randomUUID().toString());
            // The new object has no title until later in this transaction, so it cannot match the
            // duplicate query against itself.
            realmFoldBean.setFolder(true);
            /**查询是否存在重名文件夹**/
            RealmOutFileUtils.queryFolds("title", name, realm,
                    new CreateFolderXPopup$DuplicateNameCallback(this, realName, name));
            // Typing "Docs" when two folders are already titled "Docs" gives "Docs(2)"; if the
            // callback reports no match, the title stays "Docs".
            realmFoldBean.setTitle(realName[0]);
            if (!TextUtils.isEmpty(folderId)) {
                realmFoldBean.setFolderId(folderId);
            }
        }, () -> {
            // With no listener set, success neither clears nor dismisses the dialog; otherwise the
            // view work is posted through ThreadUtils.runOnUiThread so it runs on the main thread.
            if (messageClickListener != null) {
                ThreadUtils.runOnUiThread(() -> {
                    binding.edittext.setText("");
                    messageClickListener.onRightButtonClick();
                    dismiss();
                });
            }
        });
    }

    @Override
    public void beforeShow() {
        super.beforeShow();
        binding.tvTitle.setText("新建文件夹");
        // Filters are installed only when none are present, so an existing CharInputFilter is
        // kept.
        if (binding.edittext.getFilters() == null || binding.edittext.getFilters().length == 0) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new CharInputFilter();
            binding.edittext.setFilters(filters);
        }
        // The default name is rebuilt from the current time on every show.
        binding.edittext.setText("扫描猫 " + TimeUtils.formatTime(System.currentTimeMillis()));
        binding.edittext.setSelection(binding.edittext.getText().toString().length());
    }

    public void setFoldId(String id) {
        this.folderId = id;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the caller's listener once the popup is destroyed.
        setOnMessageClickListener(null);
    }

    public void setOnMessageClickListener(OnMessageClickListener onMessageClickListener) {
        this.messageClickListener = onMessageClickListener;
    }

    public interface OnMessageClickListener {
        /**
         * Cancel handling is optional; implementers must supply only onRightButtonClick, which
         * fires after a successful create.
         */
        default void onLeftButtonClick() {
        }

        void onRightButtonClick();
    }
}
