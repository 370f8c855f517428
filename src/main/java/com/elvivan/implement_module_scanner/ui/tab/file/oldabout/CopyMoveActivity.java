/*
 * Lets the user choose a destination folder for moving or copying the folders whose ids are joined
 * by commas in originId. Each screen lists the folders under currentId, or the top-level folders
 * when isRoot is set. They are loaded in a Realm transaction on every resume into folderList,
 * which is then handed to the adapter. Tapping a row opens another instance of this route one
 * level deeper, with the folder title appended to the path. The action button does nothing at
 * root. Elsewhere it either reparents each origin or writes a copy record under currentId, then
 * routes to the main screen.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.core.ext.RouteUtilKt;

import app.document.activity.CopyMoveActivityBase;

import app.realm.RealmTransactor;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.ActivityCopyMoveBinding;
import com.elvivan.implement_module_scanner.ui.tab.file.CreateFolderXPopup;
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentAdapter;
import com.elvivan.module.bean.arealm.RealmFoldBean;

import io.realm.Realm;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import com.lxj.xpopup.XPopup;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The same path is used for drill-down in initAdapter, so each folder level is its own instance.
 */
@Route(path = "/scanner/fragment/CopyMoveActivity")
public class CopyMoveActivity extends CopyMoveActivityBase<ActivityCopyMoveBinding> {
    
    /**
     * May hold several ids joined by commas; onMoveCopyClick and withoutMoved split it.
     */
    @Autowired(name = "originId")
    public String originId; // 原来fold id
    
    @Autowired(name = "currentId")
    public String currentId; // 当前fold id
    
    @Autowired(name = "isRoot")
    public boolean isRoot = false; // 是否是根目录
    
    @Autowired(name = "isCopy")
    public boolean isCopy = false; // 是复制还是移动
    
    @Autowired(name = "title")
    public String currentTitle; // 当前fold title
    
    public DocumentAdapter adapter;
    /**
     * The root branch of loadFolders replaces this list, and the other branch appends to it after
     * loadData clears it; the adapter receives this same object.
     */
    public List<RealmFoldBean> folderList = new ArrayList<>();
    public CreateFolderXPopup folderPopup;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
    
    public final void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .titleBar(getMBinding().consTop)
                .init();
        addOnClickListener(getMBinding().ivBack, getMBinding().tvNewFold, getMBinding().tvMoveCopy);
        
        if (isRoot) {
            mBinding.tvTitle.setText("所有文档");
        }
        
        // Selected marks the action as available only off root, matching the early return in
        // onClick.
        mBinding.tvMoveCopy.setSelected(!isRoot);
        
        initAdapter();
        updateTitle();
        
        getMBinding().tvMoveCopy.setText(isCopy ? "复制" : "移动");
    }
    
    @Override
    public boolean isCreateBaseTitleBar() {
        return !super.isCreateBaseTitleBar();
    }
    
    /**
     * 更新标题
     */
    public final void updateTitle() {
        // An empty title means top level. Storing the prefix text here makes it the parent part of
        // every child title built in onItemClick.
        if (TextUtils.isEmpty(currentTitle)) {
            currentTitle = "当前位置：所有文档";
            getMBinding().tvLocation.setText(currentTitle);
            return;
        }
        // Example: "当前位置：所有文档/A" splits into "当前位置：所有文档" drawn in c_999999 and "/A" drawn in
        // c_333333; the slash stays with the last part.
        int lastIndex = currentTitle.lastIndexOf("/");
        String parentPart = currentTitle.substring(0, lastIndex);
        String lastPart = currentTitle.substring(lastIndex, currentTitle.length());
        SpanUtils.with(getMBinding().tvLocation)
                .append(parentPart)
                .setForegroundColor(ColorUtils.getColor(R.color.c_999999))
                .append(lastPart)
                .setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                .create();
        
    }
    
    public final void initAdapter() {
        adapter = new DocumentAdapter(this);
        adapter.setDisplayMode(1);
        getMBinding().rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                LogUtils.d(position);
                Bundle bundle = new Bundle();
                // position indexes folderList, which holds the rows because updateAdapterList
                // passes this list to the adapter.
                bundle.putString("currentId", folderList.get(position).getId());
                bundle.putString("originId", originId);
                bundle.putBoolean("isCopy", isCopy);
                // isRoot is not put in the bundle, so every deeper level starts with its default
                // of false.
                bundle.putString("title", currentTitle + "/" + folderList.get(position).getTitle());
                RouteUtilKt.navigateContext(CopyMoveActivity.this, "/scanner/fragment/CopyMoveActivity", bundle);
            }
        });
    }
    
    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_new_fold) {
            showNewFolderDialog();
        } else if (id == R.id.tv_move_copy) {
            if (isRoot) return;
            onMoveCopyClick();
        }
    }
    
    /**
     * 移动或复制文档
     */
    public final void onMoveCopyClick() {
        RealmTransactor.executeTransaction(new RealmTransactor.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // If currentId has no record, this is null and every moveOrCopyFold call returns
                // at once, but the UI still routes to the main screen.
                RealmFoldBean currentFoldBean = realm.where(RealmFoldBean.class).equalTo("id", currentId).findFirst();
                // Empty segments, such as one after a trailing comma, are skipped by the isEmpty
                // check in moveOrCopyFold.
                String[] split = originId.split(",");
                for (String id : split) {
                    moveOrCopyFold(currentFoldBean, id, realm);
                }
                // Posted through runOnUiThread so the route starts on the main thread, whatever
                // thread runs the transaction body.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RouteUtilKt.navigateContext(CopyMoveActivity.this, "/scanner/activity/MainActivity", null);
                    }
                });
            }
        });
    }
    
    /**
     * 移动或复制文件夹
     */
    public final void moveOrCopyFold(RealmFoldBean currentFoldBean, String originId, @NonNull Realm realm) {
        if (TextUtils.isEmpty(originId) || currentFoldBean == null) return;
        RealmFoldBean originFoldBean = realm.where(RealmFoldBean.class).equalTo("id", originId).findFirst();
        if (!isCopy) {
            // A move keeps the same record and only relinks its parent to the activity's currentId
            // field.
            originFoldBean.setFolderId(currentId);
        } else {
            // A copy is a new record keyed by a random UUID. Only the fields set below are carried
            // over, and records whose folderId points at the original stay attached to the
            // original.
            RealmFoldBean realmFoldBean = realm.createObject(RealmFoldBean.class, UUID.randomUUID().toString());
            realmFoldBean.setFolderType(originFoldBean.getFolderType());
            realmFoldBean.setTitle(originFoldBean.getTitle());
            realmFoldBean.setFolderId(currentId);
            realmFoldBean.setImages(originFoldBean.getImages());
            realmFoldBean.setCoverImage(originFoldBean.getCoverImage());
        }
    }
    
    public final void showNewFolderDialog() {
        // The popup is built once and reused. Its folder id is set only here, which holds because
        // currentId does not change within one instance.
        if (folderPopup == null) {
            folderPopup = new CreateFolderXPopup(this);
            folderPopup.setOnMessageClickListener(new CreateFolderXPopup.OnMessageClickListener() {
                @Override
                public void onRightButtonClick() {
                    // Reloads so a newly created folder shows up.
                    loadData();
                }
            });
            if (!isRoot) folderPopup.setFoldId(currentId);
        }
        new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#000000"))
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(folderPopup)
                .show();
    }
    
    
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from a deeper level.
        loadData();
    }
    
    public final void loadData() {
        folderList.clear();
        // The success callback pushes folderList to the adapter once the transaction has finished.
        RealmTransactor.executeTransactionWithSuccess(new RealmTransactor.Transaction() {
                                                          @Override
                                                          public void execute(@NonNull Realm realm) {
                                                              loadFolders(realm);
                                                          }
                                                      },
                () -> updateAdapterList());
    }
    
    private void updateAdapterList() {
        adapter.setList(folderList);
    }
    
    /**
     * 加载文件夹
     */
    private void loadFolders(@NonNull Realm realm) {
        if (isRoot) { // 根目录
            // With an empty _id, notEqualTo excludes only records whose id is empty.
            String _id = "";
            // A folder is left out when currentId equals originId, and on a move every folder being
            // moved is left out, so it is not offered as a target for itself.
            if (currentId.equals(originId)) _id = currentId;
            // Lists folders whose folderId is empty. copyFromRealm detaches the results so they
            // stay usable after the transaction, and assigning them replaces the list object.
            folderList = realm.copyFromRealm(withoutMoved(realm.where(RealmFoldBean.class).equalTo("folderId", "")
                    .notEqualTo("id", _id))
                    .equalTo("isFolder", true)
                    .findAll());
        } else {
            // 当前文件夹
            RealmFoldBean realmFoldBean = realm.copyFromRealm(realm.where(RealmFoldBean.class).equalTo("id", currentId).findFirst());
            
            // 当前文件夹下的文件夹
            RealmResults<RealmFoldBean> realmResults = withoutMoved(realm.where(RealmFoldBean.class).equalTo("folderId", currentId)).equalTo("isFolder", true).findAll();
            // Unlike the root branch, this appends to the list that loadData cleared.
            folderList.addAll(realm.copyFromRealm(realmResults));
            
            // The detached bean lets the UI task read its title outside the transaction.
            ThreadUtils.runOnUiThread(new UpdateViewsTask(this, realmFoldBean));
        }
    }
    
    /**
     * On a move, each origin id is excluded so a folder cannot be picked as its own target; for
     * example, "a,b" adds two notEqualTo conditions. On a copy the query is returned unchanged.
     */
    private RealmQuery<RealmFoldBean> withoutMoved(RealmQuery<RealmFoldBean> query) {
        if (!isCopy) {
            for (String id : originId.split(",")) {
                query.notEqualTo("id", id);
            }
        }
        return query;
    }
    
    /**
     * Holds the activity explicitly so the task can reach its binding and list from the UI thread.
     */
    private static class UpdateViewsTask implements Runnable {
        private final CopyMoveActivity activity;
        private final RealmFoldBean bean;
        
        UpdateViewsTask(CopyMoveActivity activity, RealmFoldBean bean) {
            this.activity = activity;
            this.bean = bean;
        }
        
        @Override
        public void run() {
            // Reads folderList when the task runs and hides the list when there are no folders.
            activity.getMBinding().rvContent.setVisibility(activity.folderList.size() == 0 ? View.GONE : View.VISIBLE);
            // Shows the current folder's own title as the screen heading; at root, initView sets
            // the heading instead.
            activity.mBinding.tvTitle.setText(bean.getTitle());
        }
    }
}
