/*
 * Asks for a name in a centred dialog and, on confirm, writes a new RealmFoldBean record inside
 * RealmTransactor.executeInternal. The field is prefilled with a fixed prefix plus the current
 * date. confirm rejects blank input and runs createFolder in the transaction. On success it posts
 * onConfirm to the UI thread, which hands the new record's id to the OnNameConfirmListener and
 * dismisses. newFolderId carries that id from the transaction to the callback, and folderId must
 * be set before confirm to link the record to a parent.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin;

import app.realm.RealmTransactor;

import app.brivetec.LogHelper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupCreateUpdateFolderBinding;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import com.luck.picture.lib.utils.DateUtils;
import com.lxj.xpopup.core.CenterPopupView;

import io.realm.Realm;

import java.util.UUID;

public class CreateFileFolderXPopup extends CenterPopupView {
    public XpopupCreateUpdateFolderBinding binding;

    /**
     * createFolder sets this inside the transaction and onConfirm reads it. It stays null until a
     * confirm has succeeded.
     */
    public String newFolderId;

    public CreateFileFolderXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_create_update_folder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupCreateUpdateFolderBinding.bind(getPopupImplView());
        binding.tvTitle.setText("合并后文档名称");
        binding.edittext.setText("扫描猫" + "-" + DateUtils.getYearDataFormat(System.currentTimeMillis()));
        // Placing the cursor at the end of the prefilled name lets the user append to it rather
        // than type before it.
        binding.edittext.setSelection(binding.edittext.getText().toString().length());

        binding.tvCancel.setOnClickListener(v -> {
            if (messageListener != null) {
                messageListener.onLeftButtonClick();
            }
            // On cancel the listener hears onLeftButtonClick first, then the text is wiped and the
            // dialog closes without writing anything.
            binding.edittext.setText("");
            dismiss();
        });
        binding.tvOk.setOnClickListener(v -> {
            // If the text is blank, confirm returns early and the dialog stays open.
            confirm();
        });
        binding.ivClear.setOnClickListener(v -> {
            binding.edittext.setText("");
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setOnMessageClickListener(null);
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    private void onConfirm() {
        binding.edittext.setText("");
        // This is reached only through confirmOnMainThread, which posts it only when a listener is
        // set. The value passed on is the new record's id, not the typed title.
        messageListener.onNameConfirmed(newFolderId); //确认回调id
        dismiss();
    }

    private void createFolder(Realm realm) {
        RealmFoldBean realmFoldBean =
                realm.createObject(RealmFoldBean.class, UUID.randomUUID().toString());
        realmFoldBean.setFolder(false);
        // The title is trimmed the same way as in confirm's blank check, so a stored title is
        // never empty.
        realmFoldBean.setTitle(binding.edittext.getText().toString().trim());
        // The parent id is written only when setFoldId supplied a non-empty value. Otherwise the
        // field keeps whatever default the model has.
        if (!TextUtils.isEmpty(folderId)) {
            realmFoldBean.setFolderId(folderId);
        }
        this.newFolderId = realmFoldBean.getId();
    }

    private void confirmOnMainThread() {
        //不为空才执行
        if (messageListener != null) {
            ThreadUtils.runOnUiThread(() -> {
                onConfirm();
            });
        }
    }

    public final void confirm() {
        // A title made only of spaces counts as empty here. The method logs a message and returns
        // before any Realm write.
        if (TextUtils.isEmpty(binding.edittext.getText().toString().trim())) {
            LogHelper.logMessage("请输入标题");
            return;
        }
        RealmTransactor.executeInternal(
                realm -> {
                    createFolder(realm);
                },
                () -> {
                    confirmOnMainThread();
                },
                new RealmTransactor.ErrorCallback() {
                    @Override
                    public void onError(Throwable error) {
                        // On failure the error is only logged, the listener is not called and the
                        // dialog remains open.
                        LogUtils.e(error.toString());
                    }
                });
    }

    //点击确认之后再回调数据
    public OnNameConfirmListener messageListener;
    //需要新建的文件夹，属于哪个文件夹
    public String folderId;
    /**
     * This must be called before confirm, because createFolder reads folderId while it runs the
     * transaction.
     */
    public void setFoldId(String folderId) {
        this.folderId = folderId;
    }
    //设置文件夹名称回调
    public void setOnMessageClickListener(OnNameConfirmListener onMessageClickListener) {
        this.messageListener = onMessageClickListener;
    }

    /**
     * Callbacks for the dialog's two buttons. onNameConfirmed receives newFolderId, and
     * onLeftButtonClick defaults to doing nothing, so callers may ignore cancel.
     */
    public interface OnNameConfirmListener {
        //确定
        void onNameConfirmed(String newName);
        //取消
        default public void onLeftButtonClick(){};
    }

}
