/*
 * Shows a measurement result. The Intent extras supply an image path and a fold id. onCreate loads
 * the image with Glide and runs a Realm transaction that copies the fold's first file, and the
 * success callback fills two text views from that file. The copy button reads currentFile, which
 * is only set inside that transaction, while share previews the image at imagePath.
 */
package com.elvivan.module.measure.height.activity;

import app.realm.RealmTransactor;

import app.brivetec.LogHelper;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.module.bean.arealm.RealmFileBean;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import com.elvivan.module.measure.databinding.ActivityMeasureResultBinding;

import io.realm.Realm;

import java.util.ArrayList;

import me.charity.core.base.activity.BaseBindingActivity;

import com.bumptech.glide.Glide;

import app.scan.tools.ImagePreviewHelper;

@Route(path = "/measure/activity/CameraMeasureResultActivity")
public class CameraMeasureResultActivity extends BaseBindingActivity<ActivityMeasureResultBinding> {

    /**
     * Filled from the Intent extra imagePath; handed to Glide and to the image preview.
     */
    @Autowired(name = "imagePath")
    public String imagePath;
    @Autowired(name = "height")
    public double height;

    /**
     * Detached copy of the fold's first file; it stays null until the load transaction sets it,
     * and it is read by the success callback and the copy button.
     */
    public RealmFileBean currentFile;


    /**
     * Id of the RealmFoldBean whose first image is shown; it is also passed to the title view.
     */
    @Autowired(name = "foldId")
    public String foldId;

    // Copies the fold's first file out of Realm, then shows its text.
    public final void loadCurrentFile() {
        RealmTransactor.executeTransactionWithSuccess(new RealmTransactor.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // Matches the fold on its id field and uses only the first result.
                RealmFoldBean foldBean=realm.where(RealmFoldBean.class).equalTo("id",foldId).findFirst();
                RealmFileBean fileBean=foldBean.getImages().get(0);
                // copyFromRealm returns an unmanaged object, so currentFile can still be read
                // after the transaction ends, including from the click listeners.
                currentFile=realm.copyFromRealm(fileBean);

            }
        }, new RealmTransactor.SuccessCallback() {
            @Override
            public void onSuccess() {
                // Runs only once the transaction has succeeded, so execute has already set
                // currentFile.
                mBinding.tvHeight2.setText(currentFile.getContentStr());
                mBinding.tvHeight3.setText(currentFile.getContentStr2());
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(getMBinding().consTitle)
                .init();
        Glide.with(this)
                .load(imagePath)
                .into(mBinding.image);
        mBinding.title.setFoldId(foldId);
        loadCurrentFile();
        mBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogHelper.logMessage("复制成功");
                // Joins the two content strings with nothing between them; these are the same two
                // strings shown in tvHeight2 and tvHeight3.
                ClipboardUtils.copyText(currentFile.getContentStr()+currentFile.getContentStr2());
            }
        });
        mBinding.finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview takes a list, so the single image path is wrapped in a one-element
                // list.
                ArrayList<String> urls=new ArrayList<>();
                urls.add(imagePath);
                ImagePreviewHelper.showPreview(CameraMeasureResultActivity.this,urls);
            }
        });

    }

    @Override
    public boolean isCreateBaseTitleBar() {
        // Returns false so the base class adds no title bar; the layout's own consTitle is used
        // instead, and ImmersionBar pads it in onCreate.
        return false;
    }

}
