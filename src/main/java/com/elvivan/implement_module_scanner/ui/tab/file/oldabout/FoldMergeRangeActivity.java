/*
 * Lets the user reorder a set of selected folds and merge all their files into one target fold.
 * onCreate splits the comma-separated selectIds, loads a detached copy of each fold into folds,
 * and shows that list with drag support. Tapping merge opens a popup, and the fold id it confirms
 * goes to executeMerge. executeMerge runs mergeFolds inside a Realm transaction, then returns
 * RESULT_OK and closes. position picks the mode: 0 copies every image file so the new records
 * point at the copies, and 1 deletes the source folds and their files after merging.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.realm.RealmTransactor;

import io.realm.Sort;

import app.scan.tools.StoragePaths;

import app.document.activity.FoldMergeRangeHiltBase;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import files.FileUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.bar.TitleBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.ActivityFoldMergeRangeBinding;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.CreateFileFolderXPopup;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.FoldMergeRangeAdapter;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.MyItemTouchHelper;
import com.elvivan.module.bean.arealm.RealmFileBean;
import com.elvivan.module.bean.arealm.RealmFoldBean;

import metadata.KotlinMetadata;

import javax.inject.Inject;

import com.hjq.bar.OnTitleBarListener;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import me.charity.core.frame.decoration.SpacesItemDecoration;

/**
 * @description 合并文件 排序
 */
@Route(path = "/scanner/fragment/FoldMergeRangeActivity")
@KotlinMetadata
public class FoldMergeRangeActivity extends FoldMergeRangeHiltBase<ActivityFoldMergeRangeBinding> {

    /**
     * Comma-separated fold ids; the "" default keeps split from being called on null when the
     * extra is absent.
     */
    @Autowired(name = "selectIds")
    @Inject
    public String selectIds = "";

    /**
     * Merge mode read in mergeFolds: 0 duplicates files on disk, 1 removes the source folds, and
     * any other value does neither.
     */
    @Autowired(name = "position")
    @Inject
    public int position;

    /**
     * Handed to the popup through setFoldId each time it is shown.
     */
    @Autowired(name = "parentId")
    @Inject
    public String parentId;

    /**
     * Holds unmanaged copies, so mergeFolds can reverse them and reassign ids outside the Realm.
     */
    public ArrayList<RealmFoldBean> folds = new ArrayList<>();

    public CreateFileFolderXPopup createFolderPopup;
    public FoldMergeRangeAdapter adapter;

    /**
     * The popup and its listener are built once; later calls only refresh the fold id. Outside
     * taps and back presses are disabled, so only the popup's own controls close it.
     */
    public final void showCreateFolderPopup() {
        if (createFolderPopup == null) {
            createFolderPopup = new CreateFileFolderXPopup(this);
            createFolderPopup.setOnMessageClickListener(new CreateFileFolderXPopup.OnNameConfirmListener() {
                @Override
                public void onNameConfirmed(String id) {
                    // The confirmed id is the target fold's id, which mergeFolds looks up.
                    LogUtils.e(id);
                    executeMerge(id);
                }
            });
        }
        createFolderPopup.setFoldId(parentId);
        new com.lxj.xpopup.XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(createFolderPopup)
                .show();

    }

    /**
     * 复制文件并以 merge_ 前缀命名，返回新文件路径。源路径为空、文件不存在或复制失败时返回 null
     */
    public final String copyToMergeDir(String srcPath) {
        if (TextUtils.isEmpty(srcPath)) return null;
        File srcFile = new File(srcPath);
        if (!srcFile.exists()) return null;

        String ext = FileUtils.getFileExtension(srcPath);
        // Millis plus the first 8 characters of a random UUID keep names distinct; for a source
        // "x.jpg" the name is "merge_<millis>_<8 chars>.jpg", and with no extension no dot is
        // appended.
        String baseName = "merge_" + System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8);
        String newName = TextUtils.isEmpty(ext) ? baseName : baseName + "." + ext;
        // No separator is inserted between the directory and the name.
        String targetPath = StoragePaths.getPictureDir() + newName;
        File targetFile = new File(targetPath);

        if (FileUtils.copyFile(srcFile, targetFile)) {
            LogUtils.d("文件合并", "复制文件成功", srcPath, "->", targetPath);
            return targetPath;
        } else {
            LogUtils.d("文件合并", "复制文件失败", srcPath);
            return null;
        }
    }

    /**
     * An id with no matching fold adds nothing, and an id listed twice adds that fold twice.
     */
    public final void loadFold(String selectId) {
        Realm realm = RealmTransactor.getInstance().getRealm();
        List<RealmFoldBean> foldeds = realm.copyFromRealm(realm.where(RealmFoldBean.class).equalTo("id", selectId).findAll());
        folds.addAll(foldeds);
    }

    /**
     * Must run inside a write transaction, since it inserts, edits and deletes objects.
     */
    public final void mergeFolds(String id, Realm realm) {
        ArrayList<RealmFileBean> realmFileBeans = new ArrayList<>();
        // Reverses folds in place. The top row of the list is therefore merged last and gets the
        // newest times.
        Collections.reverse(folds);
        // Times grow by 20 ms per file across all folds; with three files in total they get
        // now+20, now+40 and now+60, so the later rows sort after the earlier ones.
        long timeStamp = System.currentTimeMillis();
        for (RealmFoldBean fold : folds) {
            for (RealmFileBean file : fold.getImages()) {
                // A new id makes insertOrUpdate write a new record instead of overwriting the
                // source file's record.
                file.setId(UUID.randomUUID().toString());
                timeStamp += 20L;//每条记录错开更新时间，保持排序
                file.setUpdateTime(timeStamp);

                // position == 0 时复制文件，记录改用新的文件路径
                if (position == 0) {
                    copyImagePaths(file);
                }

                // The file is written only after its paths are swapped, so in mode 0 the stored
                // record points at the copies.
                realm.insertOrUpdate(file);
                realmFileBeans.add(file);
            }
        }
        // The id must name a fold that exists in this Realm, because findFirst returns null
        // otherwise.
        RealmFoldBean fold = realm.where(RealmFoldBean.class).equalTo("id", id).findFirst();
        for (RealmFileBean file : realmFileBeans) {
            // Each file is fetched again by its new id and added to the target's images in the
            // order it was written, which is ascending updateTime.
            RealmFileBean realmFileBean = realm.where(RealmFileBean.class).equalTo("id", file.getId()).findFirst();
            RealmFileBean copiedBean = realm.copyFromRealm(realmFileBean);
            fold.getImages().add(copiedBean);
        }

        // The merged file with the latest updateTime, which was added last, becomes the target's
        // cover.
        if (!realmFileBeans.isEmpty()) {
            fold.setCoverImage(realmFileBeans.get(realmFileBeans.size() - 1).getImage());
        }

        // In mode 1 each source fold is fetched by id and deleted together with all its files, in
        // the same transaction as the merge.
        for (RealmFoldBean item : folds) {
            if (position == 1) {
                RealmFoldBean realmFoldBean = realm.where(RealmFoldBean.class).equalTo("id", item.getId()).findFirst();
                realmFoldBean.getImages().deleteAllFromRealm();
                realmFoldBean.deleteFromRealm();
            }
        }
    }

    /**
     * The merge runs through RealmTransactor, and only its success callback sets the result and
     * finishes.
     */
    public final void executeMerge(final String id) {
        RealmTransactor.executeTransactionWithSuccess(
                new RealmTransactor.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        mergeFolds(id, realm);
                    }
                },
                new RealmTransactor.SuccessCallback() {
                    @Override
                    public void onSuccess() {
                        // RESULT_OK tells the caller that the folds changed; cancelling from the
                        // title bar finishes with no result set.
                        setResult(RESULT_OK);
                        finish();
                    }
                }
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The left side of the title bar becomes a text-only cancel button.
        getBaseTitleBar().setLeftTitle("取消");
        getBaseTitleBar().setLeftIcon(null);
        getBaseTitleBar().setTitle("合并排序");
        getBaseTitleBar().setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        getMBinding().tvMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCreateFolderPopup();
            }
        });

        // Folds are loaded in the order the ids are listed, before initRecyclerView, so the
        // adapter receives the filled list.
        String[] selectArray = selectIds.split(",");
        folds.clear();
        for (String id : selectArray) {
            loadFold(id);
        }
        initRecyclerView();

    }

    /**
     * 复制 RealmFileBean 中的所有图片文件，并替换为新路径
     */
    public final void copyImagePaths(RealmFileBean file) {
        // The seven path fields are copied one by one; a field that is empty, points at a missing
        // file, or fails to copy keeps its old path, so one record can mix copied and original
        // paths.
        String newPath;
        // image
        newPath = copyToMergeDir(file.getImage());
        if (newPath != null) file.setImage(newPath);
        // originalImage
        newPath = copyToMergeDir(file.getOriginalImage());
        if (newPath != null) file.setOriginalImage(newPath);
        // cutOriginalImage
        newPath = copyToMergeDir(file.getCutOriginalImage());
        if (newPath != null) file.setCutOriginalImage(newPath);
        // sourceFilterPath
        newPath = copyToMergeDir(file.getSourceFilterPath());
        if (newPath != null) file.setSourceFilterPath(newPath);
        // sourceTwo
        newPath = copyToMergeDir(file.getSourceTwo());
        if (newPath != null) file.setSourceTwo(newPath);
        // cutOriginalTwoImage
        newPath = copyToMergeDir(file.getCutOriginalTwoImage());
        if (newPath != null) file.setCutOriginalTwoImage(newPath);
        // sourceTwoFilterPath
        newPath = copyToMergeDir(file.getSourceTwoFilterPath());
        if (newPath != null) file.setSourceTwoFilterPath(newPath);
    }

    public final void initRecyclerView() {
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(this, 1);
        spacesItemDecoration.setDivider(R.color.c_fafafa, me.charity.core.R.dimen.dp_6);
        getMBinding().rvContent.addItemDecoration(spacesItemDecoration);
        getMBinding().rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new FoldMergeRangeAdapter(this);
        getMBinding().rvContent.setAdapter(adapter);
        // The touch callback receives folds itself, the same list that mergeFolds later reverses
        // and reads.
        adapter.setList(folds);
        ItemTouchHelper.Callback callback = new MyItemTouchHelper<RealmFoldBean>(this.folds, adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(getMBinding().rvContent);

    }
}
