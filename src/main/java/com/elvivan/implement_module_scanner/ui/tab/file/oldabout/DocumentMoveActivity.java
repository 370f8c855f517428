/*
 * Lists documents from four Realm tables that are not yet in any folder, lets the user select
 * some, and assigns the selected records to the folder whose id arrives as currentId. loadData
 * converts rows from each table to DocumentNewBean, then merges and sorts them into items, which
 * the adapter displays. Row taps and the select-all toggle flip each item's selected flag, and
 * updateMoveButton then recounts. moveSelected first flattens the selection into the parallel
 * comma-joined strings selectedIds and selectedTypes. In one transaction it then sends each id, by
 * its type code, to a per-table method that sets folderId to currentId.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.realm.RealmTransactor;

import io.realm.RealmResults;
import io.realm.Sort;

import app.document.activity.DocumentMoveActivityBase;

import app.brivetec.LogHelper;

import aspect.annotation.ClickTrace;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.ActivityDocumentMoveBinding;
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentNewAdapter;
import com.elvivan.module.bean.DocumentNewBean;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import com.elvivan.module.bean.arealm.RealmMyImportBean;
import com.elvivan.module.bean.arealm.RealmOutFileBean;
import com.elvivan.module.bean.arealm.RealmWordBean;

import javax.inject.Inject;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 文档移动页面 - 将选中的文档移动到指定文件夹
 */
@Route(path = "/scanner/fragment/DocumentMoveActivity")
public class DocumentMoveActivity extends DocumentMoveActivityBase<ActivityDocumentMoveBinding> {

    /**
     * Target folder id: the generated injector fills it from the "currentId" intent extra, and
     * every move method writes it into the moved record's folderId.
     */
    @Autowired(name = "currentId")
    @Inject
    public String currentId;
    
    /**
     * Backing list shared with the adapter: loadData refills it, and clicks change flags on its
     * elements in place, so adapter positions are indices into this list.
     */
    public List<DocumentNewBean> items = new ArrayList<>();
    public DocumentNewAdapter adapter;
    /**
     * Select-all toggle state; only toggleSelectAll flips it, so tapping single rows leaves it
     * unchanged.
     */
    public boolean allSelected = false;
    public String selectedIds = "";      // 选中的ID列表（逗号分隔）
    public String selectedTypes = "";    // 选中的文件类型

    @Override
    public boolean isCreateBaseTitleBar() {
        // Returns the opposite of the base class's answer; the top area here is the layout's own
        // consTop, which ImmersionBar pads below.
        return !super.isCreateBaseTitleBar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 配置沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .titleBar(getMBinding().consTop)
                .init();
        
        // 绑定点击事件
        addOnClickListener(getMBinding().tvCancel, getMBinding().tvSelectAll, getMBinding().btnMove);
        
        // 配置刷新布局
        getMBinding().smartRefreshLayout.setEnableLoadMore(false);
        // Load-more is disabled just above, so only pull-to-refresh does work here, by reloading
        // the list.
        getMBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
                // finishRefresh runs as soon as loadData returns, without waiting for the
                // transaction's success callback.
                getMBinding().smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 不支持加载更多
            }
        });
        
        // 初始化RecyclerView并加载数据
        initRecyclerView();
        // initRecyclerView has to run first, because loadData's success callback calls
        // adapter.setList.
        loadData();
    }

    @ClickTrace
    @Override
    public void onClick(@NonNull View view) {
        // Only the three views registered in onCreate are routed here by id; any other id does
        // nothing.
        if (view.getId() == R.id.tv_cancel) {
            finish();
        } else if (view.getId() == R.id.tv_select_all) {
            toggleSelectAll();
        } else if (view.getId() == R.id.btn_move) {
            moveSelected();
        }
    }

    public final void initRecyclerView() {
        adapter = new DocumentNewAdapter(this);
        getMBinding().rvFile.setLayoutManager(new LinearLayoutManager(this));
        getMBinding().rvFile.setAdapter(adapter);
        
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes items directly, because loadData gives the adapter this same
                // list.
                DocumentNewBean item = items.get(position);
                item.setSelected(!item.isSelected());
                DocumentMoveActivity.this.adapter.notifyItemChanged(position);
                updateMoveButton();
            }
        });
    }

    public final void loadData() {
        // Cleared before the transaction so that a refresh replaces the list instead of appending
        // duplicates.
        items.clear();
        
        RealmTransactor.executeTransactionWithSuccess(realm -> {
            // 查询各表中未归入文件夹的记录
            RealmResults<RealmFoldBean> folderResults = realm.where(RealmFoldBean.class)
                    .equalTo("folderId", "")
                    .equalTo("isCountFolder", false)
                    .equalTo("isFolder", false)
                    .sort("updateTime", Sort.DESCENDING)
                    .findAll();
            
            // These three queries only filter on an empty folderId and do not sort; the final
            // order comes from the merged sort below.
            RealmResults<RealmMyImportBean> importedResults = realm.where(RealmMyImportBean.class)
                    .equalTo("folderId", "")
                    .findAll();
            
            RealmResults<RealmWordBean> wordResults = realm.where(RealmWordBean.class)
                    .equalTo("folderId", "")
                    .findAll();
            
            RealmResults<RealmOutFileBean> outFileResults = realm.where(RealmOutFileBean.class)
                    .equalTo("folderId", "")
                    .findAll();
            
            // 将RealmFoldBean转换为DocumentNewBean
            List<DocumentNewBean> folders = new ArrayList<>();
            // copyFromRealm detaches the rows, so the beans hold plain values that stay readable
            // after the transaction ends.
            for (RealmFoldBean folder : realm.copyFromRealm(folderResults)) {
                DocumentNewBean item = new DocumentNewBean();
                item.setId(folder.getId());
                item.setFolderType(folder.getFolderType());
                item.setImages(folder.getImages());
                item.setTitle(folder.getTitle());
                item.setCoverImage(folder.getCoverImage());
                item.setSelected(folder.isSelected());
                item.setCreateTime(folder.getCreateTime());
                item.setUpdateTime(folder.getUpdateTime());
                item.setFolder(folder.isFolder());
                // Folder rows keep their stored item type, and moveSelected only routes type 2 to
                // moveFolderRecord.
                item.setItemType(folder.getItemType());
                folders.add(item);
            }

            // 将导入文件转换为DocumentNewBean
            List<DocumentNewBean> importedFolders = new ArrayList<>();
            for (RealmMyImportBean importedFile : realm.copyFromRealm(importedResults)) {
                DocumentNewBean item = new DocumentNewBean();
                item.setId(importedFile.getId());
                item.setTitle(importedFile.getTitle());
                item.setCreateTime(importedFile.getCreateTime());
                item.setUpdateTime(importedFile.getUpdateTime());
                item.setFileType(importedFile.getFileType());
                item.setPath(importedFile.getPath());
                item.setProgress(importedFile.getProgress());
                // The fixed codes 3, 4 and 6 given to the other tables match the strings that
                // moveSelected dispatches on.
                item.setItemType(3);
                importedFolders.add(item);
            }

            // 将Word文档转换为DocumentNewBean
            List<DocumentNewBean> wordFolders = new ArrayList<>();
            for (RealmWordBean wordFile : realm.copyFromRealm(wordResults)) {
                DocumentNewBean item = new DocumentNewBean();
                item.setId(wordFile.getId());
                item.setTitle(wordFile.getTitle());
                item.setSelected(wordFile.isSelected());
                item.setCreateTime(wordFile.getCreateTime());
                item.setUpdateTime(wordFile.getUpdateTime());
                item.setFileType(wordFile.getFileType());
                item.setPath(wordFile.getWordPath());
                item.setItemType(4);
                wordFolders.add(item);
            }

            // 将RealmOutFileBean转换为DocumentNewBean
            List<DocumentNewBean> outFileFolders = new ArrayList<>();
            for (RealmOutFileBean outFile : realm.copyFromRealm(outFileResults)) {
                DocumentNewBean item = new DocumentNewBean();
                item.setId(outFile.getId());
                item.setTitle(outFile.getTitle());
                item.setCreateTime(outFile.getCreateTime());
                item.setUpdateTime(outFile.getUpdateTime());
                item.setFileType(outFile.getFileType());
                item.setPath(outFile.getPath());
                item.setItemType(6);
                outFileFolders.add(item);
            }

            // 按更新时间倒序排序
            Comparator<DocumentNewBean> comparator = (o1, o2) -> Long.compare(o2.getUpdateTime(), o1.getUpdateTime());
            List<DocumentNewBean> merged = new ArrayList<>();
            merged.addAll(folders);
            merged.addAll(importedFolders);
            merged.addAll(wordFolders);
            merged.addAll(outFileFolders);
            
            try {
                // Collections.sort is stable, so items with equal updateTime keep source order:
                // folders, imports, Word, then out-files. For example, a folder with updateTime 5
                // and a Word file with 9 sort Word first.
                java.util.Collections.sort(merged, comparator);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // items is filled inside the transaction body, and the adapter only receives it in the
            // success callback below.
            items.addAll(merged);
        }, () -> {
            adapter.setList(items);
            updateMoveButton();
            // 如果没有可移动的文件，显示提示并关闭页面
            if (adapter.getItemCount() == 0) {
                LogHelper.logMessage("应用内暂无可移动文档~");
                finish();
            }
        });
    }

    public final void toggleSelectAll() {
        allSelected = !allSelected;
        // The label shows the action the next tap will perform.
        getMBinding().tvSelectAll.setText(allSelected ? "取消全选" : "全选");
        
        for (DocumentNewBean item : items) {
            // Select-all leaves items flagged as folders as they are, though a row tap can still
            // select them.
            if (!item.isFolder()) {
                item.setSelected(allSelected);
            }
        }
        // A full refresh is used because any row may have changed.
        adapter.notifyDataSetChanged();
        updateMoveButton();
    }

    public final void updateMoveButton() {
        // Counts over items rather than keeping a running counter, so the count stays right after
        // any mix of row taps and select-all. For example, three selected items give the label
        // "移入(3)".
        int selectedCount = 0;
        for (DocumentNewBean item : items) {
            if (item.isSelected()) {
                selectedCount++;
            }
        }
        
        if (selectedCount == 0) {
            getMBinding().btnMove.setText("移入");
        } else {
            getMBinding().btnMove.setText(String.format("移入(%d)", selectedCount));
        }
    }

    public final void moveSelected() {
        // Rebuilds the id and type strings from the current flags before the transaction reads
        // them.
        collectSelection();
        
        // 执行移动操作，完成后在主线程显示toast
        RealmTransactor.executeTransaction(new RealmTransactor.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Both strings begin with a comma, so index 0 of each array is empty and the check
                // below skips it. Index i in ids and types refers to the same item. Example: "a"
                // of type 3 and "b" of type 4 give ids ["", "a", "b"] and types ["", "3", "4"].
                // With nothing selected, both arrays are [""], no record changes, and the success
                // message still appears.
                String[] types = selectedTypes.split(",");
                String[] ids = selectedIds.split(",");
                
                for (int i = 0; i < ids.length; i++) {
                    String id = ids[i];
                    if (id != null && !"".equals(id)) {
                        // 根据文件类型调用不同的移动方法
                        if ("2".equals(types[i])) {
                            // 文件夹
                            moveFolderRecord(ids[i], realm);
                        } else if ("3".equals(types[i])) {
                            // 导入的文件
                            moveImportRecord(ids[i], realm);
                        } else if ("4".equals(types[i])) {
                            // Word文档
                            moveWordRecord(ids[i], realm);
                        } else if ("6".equals(types[i])) {
                            // RealmOutFileBean记录
                            moveOutFileRecord(ids[i], realm);
                        }
                    }
                }
                
                // Posted to the main thread because the message and finish are UI work, while this
                // body runs inside the transaction.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogHelper.logMessage("移动成功");
                        finish();
                    }
                });
            }
        });
    }

    public final void collectSelection() {
        // Reset first so that each call reflects only the current selection.
        selectedIds = "";
        selectedTypes = "";
        
        for (DocumentNewBean item : items) {
            if (item.isSelected()) {
                // Each selected item appends ",id" and ",type" together, which keeps the two lists
                // the same length and aligned.
                selectedIds = selectedIds + "," + item.getId();
                selectedTypes = selectedTypes + "," + item.getItemType();
            }
        }
    }

    /**
     * 移动文件夹
     */
    public final void moveFolderRecord(String id, Realm realm) {
        // An empty id returns without querying. Otherwise the first folder row with that id gets
        // folderId set to currentId, and the enclosing transaction saves the change.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        RealmFoldBean currentFile = realm.where(RealmFoldBean.class)
                .equalTo("id", id)
                .findFirst();
        currentFile.setFolderId(currentId);
    }

    /**
     * 移动导入的文件
     */
    public final void moveImportRecord(String id, Realm realm) {
        // Same steps as moveFolderRecord, applied to the imported-file table.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        RealmMyImportBean currentFile = realm.where(RealmMyImportBean.class)
                .equalTo("id", id)
                .findFirst();
        currentFile.setFolderId(currentId);
    }

    /**
     * 移动Word文档
     */
    public final void moveWordRecord(String id, Realm realm) {
        // Same steps as moveFolderRecord, applied to the Word table.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        RealmWordBean currentFile = realm.where(RealmWordBean.class)
                .equalTo("id", id)
                .findFirst();
        currentFile.setFolderId(currentId);

    }
    
    /**
     * 移动RealmOutFileBean记录
     */
    public final void moveOutFileRecord(String id, Realm realm) {
        // Same steps as moveFolderRecord, applied to the out-file table.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        RealmOutFileBean currentFile = realm.where(RealmOutFileBean.class)
                .equalTo("id", id)
                .findFirst();
        currentFile.setFolderId(currentId);
    }

    // Body of onClick as the click aspect's closure calls it.
    public static void handleClick(DocumentMoveActivity activity, View view, org.aspectj.lang.JoinPoint point) {
        // Takes the activity explicitly so a static caller can run the instance's onClick
        // dispatch.
        activity.onClick(view);
    }
}
