/*
 * Shows the documents of one folder as a checklist and runs batch actions on whatever is ticked.
 * loadDocuments reads four Realm record kinds filtered by foldId inside a transaction and merges
 * them newest-first into documentList. onDocumentsLoaded then hands that list to the adapter and
 * ticks the entry whose id equals currentId. Each selection change goes through updateSelectionUi,
 * which enables or greys the five bottom actions from the item types ticked. Share flows first
 * copy the selected images into the document temp directory off the main thread, then build a PDF,
 * Word file or long picture or share the images; generated files reach a chooser fed by static
 * share-target lists that loadShareAppLists fills in the background. hasMinSelected stores the
 * comma-joined ids in selectedIds, which the merge, detail and rename flows read afterwards, so it
 * has to run before them.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.realm.RealmTransactor;

import io.realm.RealmResults;
import io.realm.Sort;

import app.scan.tools.StoragePaths;
import app.scan.tools.ImagePreviewHelper;

import app.document.activity.DocumentSelectNewActivityBase;

import app.brivetec.CenterServicesUtils;
import toast.ToastUtils2;

import aspect.annotation.NeedsPermission;
import aspect.annotation.ClickTrace;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import storage.StorageEnv;
import files.FileUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.ActivityDocumentSelectNewBinding;
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentNewAdapter;
import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.BottomAllAppsXPopup;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ChangeToWordXpopup;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.CommonListBottomXPopup;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.FoldCopyMoveXPopup;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.FoldMergeXPopup;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.FoldOperationMoreXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup;
import com.elvivan.module.bean.AppInfo;
import com.elvivan.module.bean.CommonItemBean;
import com.elvivan.module.bean.DocumentNewBean;
import com.elvivan.module.bean.arealm.RealmFileBean;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import com.elvivan.module.bean.arealm.RealmMyImportBean;
import com.elvivan.module.bean.arealm.RealmOutFileBean;
import com.elvivan.module.bean.arealm.RealmWordBean;
import com.elvivan.module.common.bean.ChangeToWordImageBean;
import com.luck.picture.lib.utils.DateUtils;

import imageconvert.WordConverter;
import doctask.LongPictureTask;
import doctask.PdfCreateTask;

import imaging.ImageMergeListener;

import metadata.KotlinMetadata;

import app.animation.TempFileUtils;
import app.animation.MyXPopupUtils;
import app.animation.ShareTargetLoader;

import app.core.ext.RouteUtilKt;

import com.lxj.xpopup.XPopup;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

@Route(path = "/scanner/fragment/DocumentSelectNewActivity")
@KotlinMetadata
public class DocumentSelectNewActivity extends DocumentSelectNewActivityBase<ActivityDocumentSelectNewBinding> {

    /**
     * Id of the entry to tick when the list first loads. updateSelectionUi resets it to an empty
     * string, so later reloads such as a refresh or the one after deleting don't tick it again.
     */
    @Autowired(name = "currentId")
    public String currentId;
    /**
     * Parent folder id. Every query in queryDocumentsInRealm filters folderId by it, and it is
     * passed on as parentId to the merge screen and as currentId to the copy/move screen.
     */
    @Autowired(name = "foldId")
    public String foldId;
    /**
     * Passed to scrollToPosition in onCreate right after the first load is started.
     */
    @Autowired(name = "position")
    public int mPosition;//定位返回
    /**
     * True when every non-folder entry is ticked. It is flipped by toggleSelectAll and recomputed
     * after each row tap, and it picks the select-all label between "取消全选" (clear all) and "全选"
     * (select all).
     */
    public boolean allSelected;
    /**
     * Filled by loadDocuments and given to the adapter. Row taps index into it by adapter
     * position, so its order has to match what is shown.
     */
    public List<DocumentNewBean> documentList = new ArrayList<>();
    public DocumentNewAdapter documentAdapter;
    public CommonListBottomXPopup sharePopup;
    public FoldOperationMoreXPopup morePopup;
    public FoldMergeXPopup foldMergePopup;
    public FoldCopyMoveXPopup copyMovePopup;
    public RenameFolderXPopup renameFolderPopup;
    public ChangeToWordXpopup changeToWordPopup;
    /**
     * Comma-joined ids of the ticked entries, as last computed by hasMinSelected. It keeps its old
     * value when a call finds nothing ticked.
     */
    public String selectedIds;
    /**
     * Read by showShareMenu at the same index as the share category labels, so it needs at least
     * as many entries as the labels shown.
     */
    public int[] icons = new int[]{
            com.elvivan.module.res.R.mipmap.ic_common_document_pdf,
            com.elvivan.module.res.R.mipmap.ic_common_document_word,
            com.elvivan.module.res.R.mipmap.ic_common_document_long_picture,
            com.elvivan.module.res.R.mipmap.ic_common_document_picture,
    };

    /**
     * Receives the temp copies made by collectSelectedImagePaths on the main thread, in selection
     * order. An entry whose copy failed is an empty string.
     */
    public interface PathListCallback {
        void onPathsCollected(List<String> paths);
    }

    @Override
    public boolean isCreateBaseTitleBar() {
        // Returns the opposite of the base class's answer.
        return super.isCreateBaseTitleBar() ? false : true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives a transparent status bar with dark icons, and titleBar(consTop) lets ImmersionBar
        // offset the top container below the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .titleBar(getMBinding().consTop)
                .init();
        // All seven header and bottom views route their taps to onClick.
        addOnClickListener(getMBinding().tvShare,
                getMBinding().tvMoveCopy,
                getMBinding().tvCombine,
                getMBinding().tvDelete,
                getMBinding().tvMore,
                getMBinding().tvCancel,
                getMBinding().tvSelectAll);
        // Only pull-to-refresh is used. finishRefresh is called as soon as loadDocuments returns,
        // not from onDocumentsLoaded.
        getMBinding().smartRefreshLayout.setEnableLoadMore(false);
        getMBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadDocuments();
                getMBinding().smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

        });
        // The adapter must exist before loadDocuments runs, because onDocumentsLoaded calls
        // setList on it.
        initDocumentList();
        loadDocuments();

        com.blankj.utilcode.util.LogUtils.d("当前index已过来", "0000", mPosition);
        mBinding.rvFile.scrollToPosition(mPosition);

        // The share-target lookups run on a pool thread, and loadShareAppLists posts the finished
        // lists back to the UI thread.
        ThreadUtils.getFixedPool(10).execute(new Runnable() {
            @Override
            public void run() {
                loadShareAppLists();
            }
        });
    }

    public final void initDocumentList() {
        documentAdapter = new DocumentNewAdapter(this);
        getMBinding().rvFile.setLayoutManager(new LinearLayoutManager(this));
        getMBinding().rvFile.setAdapter(documentAdapter);

        documentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped row flips whatever its kind, and the bar is refreshed. allSelected is
                // then recomputed over non-folder rows only. Example: three files and one folder
                // with all three files ticked gives selectableCount 3 and selectedCount 3, so
                // allSelected is true and the button reads "取消全选". A list holding only folders
                // gives selectableCount 0 and false.
                DocumentNewBean bean = documentList.get(position);
                boolean selected = bean.isSelected();
                bean.setSelected(!selected);
                documentAdapter.notifyItemChanged(position);
                updateSelectionUi();
                int selectableCount = 0;
                int selectedCount = 0;
                for (DocumentNewBean item : documentList) {
                    if (item.isFolder()) {
                        continue;
                    }
                    selectableCount++;
                    if (item.isSelected()) {
                        selectedCount++;
                    }
                }
                allSelected = selectableCount > 0 && selectedCount == selectableCount;
                getMBinding().tvSelectAll.setText(allSelected ? "取消全选" : "全选");
            }
        });
    }

    /**
     * Clears documentList, then runs queryDocumentsInRealm inside a Realm transaction and
     * onDocumentsLoaded on success.
     */
    public final void loadDocuments() {
        documentList.clear();
        RealmTransactor.executeTransactionWithSuccess(
                this::queryDocumentsInRealm,
                this::onDocumentsLoaded
        );
    }

    private void queryDocumentsInRealm(Realm realm) {
        // Fold records are limited to this folder and to rows whose isCountFolder and isFolder are
        // both false. Import, Word and out-file records are filtered by folderId alone.
        RealmResults<RealmFoldBean> foldList = realm.where(RealmFoldBean.class)
                .equalTo("folderId", foldId)
                .equalTo("isCountFolder", false)
                .equalTo("isFolder", false)
                .sort("updateTime", Sort.DESCENDING)
                .findAll();
        RealmResults<RealmMyImportBean> importList = realm.where(RealmMyImportBean.class)
                .equalTo("folderId", foldId)
                .findAll();
        RealmResults<RealmWordBean> wordList = realm.where(RealmWordBean.class)
                .equalTo("folderId", foldId)
                .findAll();
        RealmResults<RealmOutFileBean> outList = realm.where(RealmOutFileBean.class)
                .equalTo("folderId", foldId)
                .findAll();

        List<DocumentNewBean> foldDocuments = new ArrayList<>();
        // copyFromRealm gives unmanaged copies, so the beans built here don't depend on the Realm
        // instance once the transaction ends. Fold rows keep their stored itemType and selection
        // flag, and setFolder copies a flag the query has already restricted to false.
        for (RealmFoldBean bean : realm.copyFromRealm(foldList)) {
            DocumentNewBean document = new DocumentNewBean();
            document.setId(bean.getId());
            document.setFolderType(bean.getFolderType());
            document.setImages(bean.getImages());
            document.setTitle(bean.getTitle());
            document.setCoverImage(bean.getCoverImage());
            document.setSelected(bean.isSelected());
            document.setCreateTime(bean.getCreateTime());
            document.setUpdateTime(bean.getUpdateTime());
            document.setFolder(bean.isFolder());
            document.setItemType(bean.getItemType());
            foldDocuments.add(document);
        }

        List<DocumentNewBean> importDocuments = new ArrayList<>();
        for (RealmMyImportBean bean : realm.copyFromRealm(importList)) {
            DocumentNewBean document = new DocumentNewBean();
            document.setId(bean.getId());
            document.setTitle(bean.getTitle());
            document.setCreateTime(bean.getCreateTime());
            document.setUpdateTime(bean.getUpdateTime());
            document.setFileType(bean.getFileType());
            document.setPath(bean.getPath());
            document.setProgress(bean.getProgress());
            // Fixed item types tag each source: imports 3, Word files 4 and out files 6.
            // deleteSelectedInRealm matches these values when it picks a table. Imports and out
            // files start unticked, while Word rows keep their stored selection flag.
            document.setItemType(3);
            importDocuments.add(document);
        }

        List<DocumentNewBean> wordDocuments = new ArrayList<>();
        for (RealmWordBean bean : realm.copyFromRealm(wordList)) {
            DocumentNewBean document = new DocumentNewBean();
            document.setId(bean.getId());
            document.setTitle(bean.getTitle());
            document.setSelected(bean.isSelected());
            document.setCreateTime(bean.getCreateTime());
            document.setUpdateTime(bean.getUpdateTime());
            document.setFileType(bean.getFileType());
            document.setPath(bean.getWordPath());
            document.setItemType(4);
            wordDocuments.add(document);
        }

        List<DocumentNewBean> outDocuments = new ArrayList<>();
        for (RealmOutFileBean bean : realm.copyFromRealm(outList)) {
            DocumentNewBean document = new DocumentNewBean();
            document.setId(bean.getId());
            document.setTitle(bean.getTitle());
            document.setCreateTime(bean.getCreateTime());
            document.setUpdateTime(bean.getUpdateTime());
            document.setFileType(bean.getFileType());
            document.setPath(bean.getPath());
            document.setItemType(6);
            outDocuments.add(document);
        }
        // Negating Long.compare orders all four kinds by updateTime descending, which replaces the
        // fold query's own sort. Collections.sort is stable, so equal times keep the order fold,
        // import, Word, out. Example: fold 100, import 200 and Word 300 come out as Word, import,
        // fold.
        Comparator<DocumentNewBean> comparator = (o1, o2) -> -Long.compare(o1.getUpdateTime(), o2.getUpdateTime());
        List<DocumentNewBean> allDocument = new ArrayList<>();
        allDocument.addAll(foldDocuments);
        allDocument.addAll(importDocuments);
        allDocument.addAll(wordDocuments);
        allDocument.addAll(outDocuments);
        // If sorting throws, the trace is printed and the entries are still added in their current
        // order.
        try {
            Collections.sort(allDocument, comparator);
        } catch (Exception e) {
            e.printStackTrace();
        }
        documentList.addAll(allDocument);
    }

    private void onDocumentsLoaded() {
        // The entry matching currentId is ticked before the list reaches the adapter.
        // updateSelectionUi clears currentId right after.
        for (DocumentNewBean bean : documentList) {
            if (bean.getId().equals(currentId)) {
                bean.setSelected(true);
            }
        }
        documentAdapter.setList(documentList);
        updateSelectionUi();
        // An empty result shows "文件已清空~" (files cleared) and closes the screen, which is what
        // follows deleting the last entries.
        if (documentAdapter.getItemCount() == 0) {
            ToastUtils2.show("文件已清空~");
            finish();
        }
    }

    public final void updateSelectionUi() {
        // Resetting currentId here ends the one-time preselection from onDocumentsLoaded.
        currentId = "";
        List<Integer> selectedTypes = new ArrayList<>();
        int selectedCount = 0;
        for (DocumentNewBean bean : documentList) {
            if (bean.isSelected()) {
                selectedCount++;
                selectedTypes.add(bean.getItemType());
            }
        }
        getMBinding().tvTitle.setText(String.format("已选择%d项", selectedCount));
        boolean hasSelected = selectedCount > 0;
        // canShare stays true only when at least one entry is ticked and every ticked entry has
        // itemType 2.
        boolean canShare = hasSelected;
        if (canShare) {
            for (Integer type : selectedTypes) {
                if (type == null || type != 2) {
                    canShare = false;
                    break;
                }
            }
        }
        // Three states follow. Nothing ticked greys all five actions, and only type 2 entries
        // enable all five. Any other type keeps copy/move and delete but greys share, combine and
        // more. Example: a type 2 record plus a type 4 Word file gives canShare false, so only
        // copy/move and delete respond.
        if (!hasSelected) {
            setMenuItemState(getMBinding().tvShare, com.elvivan.module.res.R.mipmap.ic_common_share_gray, false);
            setMenuItemState(getMBinding().tvMoveCopy, com.elvivan.module.res.R.mipmap.ic_common_document_copy_gray, false);
            setMenuItemState(getMBinding().tvCombine, com.elvivan.module.res.R.mipmap.ic_common_document_combine_gray, false);
            setMenuItemState(getMBinding().tvDelete, com.elvivan.module.res.R.mipmap.ic_common_document_rubbish_bin_gray, false);
            setMenuItemState(getMBinding().tvMore, com.elvivan.module.res.R.mipmap.ic_common_more_dot_gray, false);
        } else {
            if (canShare) {
                setMenuItemState(getMBinding().tvShare, com.elvivan.module.res.R.mipmap.ic_common_share, true);
                setMenuItemState(getMBinding().tvMoveCopy, com.elvivan.module.res.R.mipmap.ic_common_document_copy, true);
                setMenuItemState(getMBinding().tvCombine, com.elvivan.module.res.R.mipmap.ic_common_document_combine, true);
                setMenuItemState(getMBinding().tvDelete, com.elvivan.module.res.R.mipmap.ic_common_document_rubbish_bin, true);
                setMenuItemState(getMBinding().tvMore, com.elvivan.module.res.R.mipmap.ic_common_more_dot, true);
            } else {
                setMenuItemState(getMBinding().tvShare, com.elvivan.module.res.R.mipmap.ic_common_share_gray, false);
                setMenuItemState(getMBinding().tvMoveCopy, com.elvivan.module.res.R.mipmap.ic_common_document_copy, true);
                setMenuItemState(getMBinding().tvCombine, com.elvivan.module.res.R.mipmap.ic_common_document_combine_gray, false);
                setMenuItemState(getMBinding().tvDelete, com.elvivan.module.res.R.mipmap.ic_common_document_rubbish_bin, true);
                setMenuItemState(getMBinding().tvMore, com.elvivan.module.res.R.mipmap.ic_common_more_dot_gray, false);
            }

        }
    }

    /**
     * Sets the top icon and both enabled and clickable, so a greyed action also stops receiving
     * taps.
     */
    public final void setMenuItemState(TextView textView, int iconResId, boolean enabled) {
        setDrawableTop(textView, iconResId);
        textView.setEnabled(enabled);
        textView.setClickable(enabled);
    }

    @ClickTrace
    @Override
    public void onClick(@NonNull View view) {
        // Each action first checks the count through hasMinSelected, which also refreshes
        // selectedIds for the flow that follows. Share, copy/move and delete need one ticked
        // entry, combine needs two, and the toasts ask for at least one or two. More has no check
        // here; its options check when picked.
        if (view.getId() == R.id.tv_share) {
            if (hasMinSelected(1)) {
                showShareMenu(getSelectedIdList().size());
            } else {
                ToastUtils2.show("请至少选择一项！");
            }
        } else if (view.getId() == R.id.tv_move_copy) {
            if (hasMinSelected(1)) {
                showCopyMoveDialog();
            } else {
                ToastUtils2.show("请至少选择一项！");
            }
        } else if (view.getId() == R.id.tv_combine) {
            if (hasMinSelected(2)) {
                showMergeDialog();
            } else {
                ToastUtils2.show("请至少选择两项！");
            }
        } else if (view.getId() == R.id.tv_delete) {
            if (hasMinSelected(1)) {
                showDeleteDialog();
            } else {
                ToastUtils2.show("请至少选择一项！");
            }
        } else if (view.getId() == R.id.tv_more) {
            showMoreMenu();
        } else if (view.getId() == R.id.tv_cancel) {
            finish();
        } else if (view.getId() == R.id.tv_select_all) {
            toggleSelectAll();
        }
    }

    public final boolean hasMinSelected(int minNum) {
        // Joins the ticked ids with commas, drops the trailing comma, stores the result in
        // selectedIds and compares the part count with minNum. Example: ticked ids a and b build
        // "a,b,", which becomes "a,b", splits into two parts and passes for minNum 2. With nothing
        // ticked it returns false before touching selectedIds.
        StringBuilder stringBuilder = new StringBuilder();
        for (DocumentNewBean bean : documentList) {
            if (bean.isSelected()) {
                stringBuilder.append(bean.getId()).append(",");
            }
        }
        if (TextUtils.isEmpty(stringBuilder.toString())) {
            return false;
        }
        if (stringBuilder.toString().endsWith(",")) {
            selectedIds = stringBuilder.substring(0, stringBuilder.length() - 1);
        } else {
            selectedIds = stringBuilder.toString();
        }
        return selectedIds.split(",").length >= minNum;
    }

    public final void showMoreMenu() {
        // The popup and its listener are built once and reused on later opens.
        if (morePopup == null) {
            morePopup = new FoldOperationMoreXPopup(this);
            morePopup.setListener(new FoldOperationMoreXPopup.FoldOperationMoreListener() {
                @Override
                public void onOptionSelected(int type) {
                    // The check refreshes selectedIds. Option 0 saves the ticked images through
                    // shareSelectedImages, option 1 opens the detail screen with selectedIds as
                    // currentId, and any other option opens rename for selectedIds.
                    if (!hasMinSelected(1)) {
                        ToastUtils2.show("请至少选择一项！");
                        return;
                    }
                    if (type == 0) {
                        shareSelectedImages();
                    } else if (type == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("currentId", selectedIds);
                        RouteUtilKt.navigateContext(DocumentSelectNewActivity.this, "/scanner/document/DocumentDetailActivity", bundle);
                    } else {
                        showRenameFolderDialog(selectedIds);
                    }
                }
            });
        }
        // Tells the popup whether two or more entries are ticked. The call also refreshes
        // selectedIds before the popup shows.
        morePopup.setMultiUI(hasMinSelected(2));
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .asCustom(morePopup)
                .show();
    }

    public final void showShareMenu(int selectedNum) {
        ArrayList<CommonItemBean> shareList = new ArrayList<>();
        String[] shareArray = getResources().getStringArray(com.elvivan.common.R.array.common_xpopup_share_category);
        // With more than one ticked entry only the first two labels are offered, and a single
        // entry gets every label in the array. Example: three ticked entries give count 2, while
        // one gives the full array length. dispatchItem maps indices 0 to 3 to PDF, Word, long
        // picture and plain image sharing.
        int count = selectedNum > 1 ? 2 : shareArray.length;
        for (int i = 0; i < count; i++) {
            // The first two entries get state 1 and the rest 0.
            int state = (i == 0 || i == 1) ? 1 : 0;
            CommonItemBean bean = new CommonItemBean(icons[i], shareArray[i], state);
            shareList.add(bean);
        }
        sharePopup = new CommonListBottomXPopup(this, shareList);
        sharePopup.setListener(new CommonListBottomXPopup.OnItemSelectListener() {
            @Override
            public void onItemSelected(int index) {
                // The picked option waits for the temp copies from collectSelectedImagePaths
                // before dispatching.
                collectSelectedImagePaths(paths -> dispatchItem(index, paths));
            }

            private void dispatchItem(int index, List<String> paths) {
                List<String> fileNames = new ArrayList<>();
                int selectedFileNum = 0;
                for (DocumentNewBean bean : documentList) {
                    if (bean.isSelected()) {
                        selectedFileNum++;
                        fileNames.add(bean.getTitle());
                    }
                }
                String newFileName = "";
                // Several ticked entries get a fixed prefix plus the current time formatted by
                // DateUtils.getYearDataFormat as the output name. A single entry reuses its own
                // title.
                if (selectedFileNum > 1) {
                    newFileName = "扫描猫-" + DateUtils.getYearDataFormat(System.currentTimeMillis());
                } else {
                    newFileName = fileNames.get(0);

                }
                if (index == 0) {
                    exportToPdfWithPermission(paths, newFileName);
                } else if (index == 1) {
                    exportToWordWithPermission(paths, newFileName);
                } else if (index == 2) {
                    exportToLongPicture(paths, newFileName);
                } else if (index == 3) {
                    ImagePreviewHelper.shareImages(DocumentSelectNewActivity.this, paths);
                }
            }
        });
        sharePopup.setTitle("选择要分享的格式");
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .asCustom(sharePopup)
                .show();
    }

    /**
     * Ids of the ticked entries in list order. onClick uses only its size.
     */
    public final ArrayList<String> getSelectedIdList() {
        ArrayList<String> selectedList = new ArrayList<>();
        for (DocumentNewBean bean : documentList) {
            if (bean.isSelected()) {
                selectedList.add(bean.getId());
            }
        }
        return selectedList;
    }

    public final void showDeleteDialog() {
        SmartMsgXPopup popup = new SmartMsgXPopup(this);
        popup.setAllContent("提示", "您确定要删除吗？", "取消", "确定");
        // The confirmation asks whether to delete, and its listener is onDeleteConfirmed, which
        // runs deleteSelectedDocuments.
        popup.setOnMessageClickListener(this::onDeleteConfirmed);
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    private void onDeleteConfirmed() {
        deleteSelectedDocuments();
    }

    public final void showMergeDialog() {
        // Built once and reused on later opens.
        if (foldMergePopup == null) {
            foldMergePopup = new FoldMergeXPopup(this);
            foldMergePopup.setListener(new FoldMergeXPopup.FoldMergeListener() {
                @Override
                public void onOptionSelected(int type) {
                    // The chosen option travels as "position", together with selectedIds
                    // (refreshed by hasMinSelected(2) in onClick) and foldId as parentId.
                    Intent intent = new Intent(DocumentSelectNewActivity.this, FoldMergeRangeActivity.class);
                    intent.putExtra("selectIds", selectedIds);
                    intent.putExtra("position", type);
                    intent.putExtra("parentId", foldId);
                    mStartActivityLauncher.launch(intent, result -> handleResult(result));
                }

                private void handleResult(ActivityResult result) {
                    // A RESULT_OK from the merge screen closes this one as well.
                    if (result.getResultCode() == RESULT_OK) {
                        finish();
                    }
                }

            });
        }
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .asCustom(foldMergePopup)
                .show();
    }

    public final void deleteSelectedDocuments() {
        // Deletes inside one transaction. onDeleteSuccess then shows "删除成功" (deleted) and reloads,
        // and the reload closes the screen if nothing is left.
        RealmTransactor.executeTransactionWithSuccess(this::deleteSelectedInRealm, this::onDeleteSuccess);
    }

    private void deleteSelectedInRealm(Realm realm) {
        for (int i = 0; i < documentList.size(); i++) {
            if (documentList.get(i).isSelected()) {
                // The table is chosen by itemType: 2 for fold records, 3 imports, 4 Word records
                // and 6 out files. A ticked entry with any other type is left in place.
                if (documentList.get(i).getItemType() == 2) {
                    RealmResults<RealmFoldBean> folder = realm.where(RealmFoldBean.class)
                            .equalTo("id", documentList.get(i).getId())
                            .findAll();
                    // The files are removed using an unmanaged copy taken before
                    // deleteAllFromRealm, because the managed rows can't be read once deleted.
                    TempFileUtils.deleteAllFoldFiles(realm.copyFromRealm(folder));
                    folder.deleteAllFromRealm();
                } else if (documentList.get(i).getItemType() == 3) {
                    realm.where(RealmMyImportBean.class)
                            .equalTo("id", documentList.get(i).getId())
                            .findAll()
                            .deleteAllFromRealm();
                } else if (documentList.get(i).getItemType() == 4) {
                    realm.where(RealmWordBean.class)
                            .equalTo("id", documentList.get(i).getId())
                            .findAll()
                            .deleteAllFromRealm();
                } else if (documentList.get(i).getItemType() == 6) {
                    realm.where(RealmOutFileBean.class)
                            .equalTo("id", documentList.get(i).getId())
                            .findAll()
                            .deleteAllFromRealm();
                }
            }
        }
    }

    private void onDeleteSuccess() {
        ToastUtils2.show("删除成功");
        loadDocuments();
    }

    public final void toggleSelectAll() {
        // Flips the stored flag rather than counting, then ticks or unticks every non-folder entry
        // to match and redraws the whole list. Example: with two of three files ticked,
        // allSelected is false, so one press ticks all three.
        allSelected = !allSelected;
        getMBinding().tvSelectAll.setText(allSelected ? "取消全选" : "全选");
        for (DocumentNewBean bean : documentList) {
            if (bean.isFolder()) {
                continue;
            }
            bean.setSelected(allSelected);
        }
        documentAdapter.notifyDataSetChanged();
        updateSelectionUi();
    }

    public final void showRenameFolderDialog(String selectedIds) {
        if (renameFolderPopup == null) {
            renameFolderPopup = new RenameFolderXPopup(this);
            renameFolderPopup.setOnMessageClickListener(new RenameFolderXPopup.RenameListener() {
                @Override
                public void onRename(String newName) {
                    loadDocuments();
                }
            });
        }
        // The reused popup receives selectedIds, which is comma-joined when several entries are
        // ticked. The list reloads after a rename.
        renameFolderPopup.setFoldId(selectedIds);
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .asCustom(renameFolderPopup)
                .show();
    }

    private void exportToPdf(List<String> paths, String newFileName, boolean isAllgranted) {
        // granted comes from showDialogWithListener through exportToPdfWithPermission. When it is
        // true, PdfCreateTask writes newFileName into the document temp directory and reports to
        // ImageProcessCallback; otherwise requestWithTopActivity is called with ResultMapper. The
        // cast needs an ArrayList, which is what collectSelectedImagePaths delivers.
        if (isAllgranted) {
            new PdfCreateTask(DocumentSelectNewActivity.this, (ArrayList<String>) paths, StoragePaths.getDocumentTempDir(), newFileName, new DocumentSelectNewActivity$ImageProcessCallback(this)).execute();
        } else {
            CenterServicesUtils.requestWithTopActivity(null, new DocumentSelectNewActivity$ResultMapper(DocumentSelectNewActivity.this));
        }
    }

    @NeedsPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    private void saveLocalDocument(List<String> paths) {
        // Copies only the first path into a Scanner folder under the external storage root,
        // keeping its file name. Example: .../temp/a.pdf becomes <root>/Scanner/a.pdf. The toast
        // shows that target or "保存失败，请稍后再试" (save failed, try later).
        String path = paths.get(0);
        String name = FileUtils.getFileName(path);
        String target = StorageEnv.getExternalRoot() + File.separator + "Scanner" + File.separator + name;
        boolean isSuc = FileUtils.copyFileByPath(path, target);
        if (isSuc) {
            ToastUtils2.show("保存至" + target);
        } else {
            ToastUtils2.show("保存失败，请稍后再试");
        }

    }

    private void exportToWordOrChoose(List<String> paths, String newFileName, boolean granted) {
        if (granted) {
            // Up to ten images convert at once. More than ten open ChangeToWordXpopup with every
            // path unticked, and only the images picked there are converted. Example: twelve
            // images show the picker, while eight go straight to makeWordDocument. Without
            // granted, requestWithTopActivity is called with ResultMapperAlt.
            if (paths.size() <= 10) {
                //不用选
                makeWordDocument(paths, newFileName);
            } else {
                ArrayList<ChangeToWordImageBean> wordImageList = new ArrayList<>();
                for (int i = 0; i < paths.size(); i++) {
                    String imageUrl = paths.get(i);
                    ChangeToWordImageBean wordImageBean = new ChangeToWordImageBean(imageUrl, false);
                    wordImageList.add(wordImageBean);
                }
                if (changeToWordPopup == null) {
                    changeToWordPopup = new ChangeToWordXpopup(this);
                }
                // The listener is replaced on each call, so the reused popup uses the current
                // newFileName.
                changeToWordPopup.setMListener(list -> onChangeToWordConfirmed(newFileName, list));
                changeToWordPopup.setData(wordImageList);
                new XPopup.Builder(this)
                        .navigationBarColor(Color.parseColor("#000000"))
                        .asCustom(changeToWordPopup)
                        .show();
            }
        } else {
            CenterServicesUtils.requestWithTopActivity(null, new DocumentSelectNewActivity$ResultMapperAlt(this));
        }
    }

    private void onChangeToWordConfirmed(String newFileName, List<String> list) {
        makeWordDocument(list, newFileName);
    }
//  分享start

    private void handleAppSelected(List<String> paths, String shareType, AppInfo info) {
        // Entries carrying the save markers stay in the app. "scan" runs shareSelectedImages, and
        // both local-save markers copy the first path through saveLocalDocument. Any other entry
        // shares paths to its package with shareType, and the chooser is dismissed afterwards.
        if (info.getPackageName() == "scan") {
            shareSelectedImages();
        } else if (info.getPackageName() == "scanpdf") {
            //保存至本地pdf
            saveLocalDocument(paths);
        } else if (info.getPackageName() == "scanword") {
            //保存至本地word
            saveLocalDocument(paths);
        } else {
            ImagePreviewHelper.shareToApp(this, paths, shareType, info.getPackageName(), info.getAppInfoName());
        }
        appsPopup.dismiss();
    }

    /**
     * Built on first use by showShareAppChooser and reused after that; handleAppSelected dismisses
     * it.
     */
    public BottomAllAppsXPopup appsPopup = null;

    public final void showShareAppChooser(List<String> paths, int type) {
        // Type 2 means PDF, 3 means Word and anything else images, so the MIME type and the static
        // list shown are picked together. The lists stay empty until loadShareAppLists posts its
        // results.
        String shareType = type == 2 ? "application/pdf" : type == 3 ? "application/msword" : "image/*";
        if (appsPopup == null) {
            appsPopup = new BottomAllAppsXPopup(this);
        }
        // Rebinding the listener each time captures this call's paths and MIME type.
        appsPopup.setListener(appInfo -> handleAppSelected(paths, shareType, appInfo));
        if (type == 2) {
            appsPopup.setList(pdfAppList);
        } else if (type == 3) {
            appsPopup.setList(wordAppList);
        } else {
            appsPopup.setList(imageAppList);
        }
        MyXPopupUtils.showPopup(this, appsPopup);
    }

    public final void shareSelectedImages() {
        // Shows the "请稍后" (please wait) loading view, collects the temp copies, and hands them to
        // SaveImagesTask on an IO thread.
        showLoadingView("请稍后", false);
        collectSelectedImagePaths(paths -> runImageTask(paths));
    }

    private void runImageTask(List<String> paths) {
        ThreadUtils.executeByIo(new DocumentSelectNewActivity$SaveImagesTask(DocumentSelectNewActivity.this, paths));
    }

    public final void makeWordDocument(List<String> paths, String fileName) {
        WordConverter converter = new WordConverter(this, paths, fileName);
        // A "制作中" (in progress) loading view shows while WordConverter runs. On success the result
        // is copied to fileName plus ".doc", appended directly to getDocumentTempDir(), and the
        // Word chooser (type 3) opens for that copy. On failure the converter's message is shown.
        converter.setListener(new WordConverter.ConvertListener() {
            @Override
            public void onStart() {
                showLoadingView("制作中");
            }

            @Override
            public void onSuccess(String wordPath) {
                hideLoadingView();
                String target = StoragePaths.getDocumentTempDir() + fileName + ".doc";
                FileUtils.copyFile(FileUtils.toFile(wordPath), FileUtils.toFile(target));
                List<String> fileList = new ArrayList<>();
                fileList.add(target);
                showShareAppChooser(fileList, 3);
            }

            @Override
            public void onFailure(String errorMsg) {
                hideLoadingView();
                ToastUtils2.show(errorMsg);
            }
        });
        converter.start();
    }

    //    分享end
    public final void showCopyMoveDialog() {
        // Built once and reused on later opens.
        if (copyMovePopup == null) {
            copyMovePopup = new FoldCopyMoveXPopup(this);
            copyMovePopup.setListener(new FoldCopyMoveXPopup.FoldCopyMoveListener() {
                @Override
                public void onOptionSelected(int type) {
                    // Ids and item types of the ticked entries are each joined with a leading
                    // comma, in list order. Example: a with type 2 and b with type 4 give ",a,b"
                    // and ",2,4". Option 1 copies and any other option moves, and the current
                    // folder goes as currentId.
                    String originId = "";
                    String itemTypes = "";
                    for (DocumentNewBean bean : documentList) {
                        if (bean.isSelected()) {
                            originId = originId + "," + bean.getId();
                            itemTypes = itemTypes + "," + bean.getItemType();
                        }

                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isRoot", true);
                    bundle.putBoolean("isCopy", type == 1 ? true : false);
                    bundle.putString("originId", originId);
                    bundle.putString("itemTypes", itemTypes);
                    bundle.putString("currentId", foldId);
                    RouteUtilKt.navigateContext(DocumentSelectNewActivity.this, "/scanner/fragment/CopyMoveNewActivity", bundle);
                }
            });

        }
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .asCustom(copyMovePopup)
                .show();
    }

    /**
     * Replaces all four compound drawables; the zeros clear any left, right or bottom drawable.
     */
    public final void setDrawableTop(TextView textView, int drawResId) {// 使用setCompoundDrawablesWithIntrinsicBounds来设置上方图片
        textView.setCompoundDrawablesWithIntrinsicBounds(0, drawResId, 0, 0);
    }

    public final void exportToWordWithPermission(List<String> paths, String newFileName) {
        // The boolean from showDialogWithListener picks between exporting and the request path in
        // exportToWordOrChoose.
        CenterServicesUtils.showDialogWithListener(this, granted -> exportToWordOrChoose(paths, newFileName, granted));
    }

    public final void exportToPdfWithPermission(List<String> paths, String newFileName) {
        // Same pattern for PDF, through exportToPdf.
        CenterServicesUtils.showDialogWithListener(DocumentSelectNewActivity.this, granted -> exportToPdf(paths, newFileName, granted));
    }

    public final void exportToLongPicture(List<String> paths, String newFileName) {
        // LongPictureTask joins the paths into one image named newFileName in the document temp
        // directory. On success that single image is shared; on failure "制作异常，请重试" (making failed,
        // try again) is shown.
        LongPictureTask longPictureConverter = new LongPictureTask(this, newFileName, StoragePaths.getDocumentTempDir(), new ImageMergeListener() {
            @Override
            public void onStart() {
                showLoadingView("制作中");
            }

            @Override
            public void onFinish(boolean isSuccess, String path) {
                hideLoadingView();
                if (isSuccess) {
                    ArrayList<String> pathlist = new ArrayList<>();
                    pathlist.add(path);
                    ImagePreviewHelper.shareImages(DocumentSelectNewActivity.this, pathlist);
                } else {
                    ToastUtils2.show("制作异常，请重试");
                }
            }
        });
        longPictureConverter.execute(paths.toArray(new String[0]));
    }

    // 获得选中文件路径
    @SuppressLint("CheckResult")
    public final void collectSelectedImagePaths(PathListCallback callback) {
        // The Realm lookups run on the calling thread with the instance from RealmTransactor.
        // Folder rows are skipped, and each other ticked id is looked up in RealmFoldBean only. A
        // folderType 2 record contributes just its cover image; other records contribute every
        // original image. Example: one cover-only record and one with three images give four
        // paths.
        Realm realm = RealmTransactor.getInstance().getRealm();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < documentList.size(); i++) {
            if (documentList.get(i).isSelected()) {
                if (documentList.get(i).isFolder()) {
                    continue;
                }
                RealmFoldBean bean = realm.where(RealmFoldBean.class)
                        .equalTo("id", documentList.get(i).getId())
                        .findFirst();
                if (bean.getFolderType() == 2) {
                    paths.add(bean.getCoverImage());
                } else {
                    for (RealmFileBean image : realm.copyFromRealm(bean.getImages())) {
                        paths.add(image.getOriginalImage());
                    }
                }
            }
        }
        // Each file is copied into the temp directory under its own name on the IO scheduler. A
        // failed copy yields an empty string, so positions still line up. The list arrives on the
        // main thread. On error a toast is shown and an empty list is still passed on, so the
        // caller goes ahead.
        Observable.fromIterable(paths).subscribeOn(Schedulers.io()).map(path -> {
            String name = FileUtils.getFileName(path);
            String target = StoragePaths.getDocumentTempDir() + name;
            boolean isSuc = FileUtils.copyFile(FileUtils.toFile(path), FileUtils.toFile(target));
            return isSuc ? target : "";
        }).toList().observeOn(AndroidSchedulers.mainThread()).subscribe(result -> callback.onPathsCollected(result), error -> {
            ToastUtils2.show(error.toString());
            callback.onPathsCollected(new ArrayList<>());
        });

    }

    /**
     * These lists are static, so every instance shares them. loadShareAppLists refills them in a
     * UI-thread runnable, and showShareAppChooser reads them.
     */
    public static ArrayList<AppInfo> imageAppList = new ArrayList<>();
    public static ArrayList<AppInfo> pdfAppList = new ArrayList<>();
    public static ArrayList<AppInfo> wordAppList = new ArrayList<>();

    public final void loadShareAppLists() {
        // Targets for each MIME type are collected on the calling pool thread, and each list gets
        // its save entry before it is published.
        ArrayList<AppInfo> images = new ArrayList<>();
        List<AppInfo> imageInfoLists = ShareTargetLoader.listShareTargets(DocumentSelectNewActivity.this, "image/*");
        images.addAll(imageInfoLists);
        Drawable icon = ContextCompat.getDrawable(this, com.elvivan.module.res.R.mipmap.ic_save_imglogo);
        // The save entries use the package names "scan", "scanpdf" and "scanword" as markers that
        // handleAppSelected checks. Each is inserted at index 2, or at the end of a shorter list.
        AppInfo item = new AppInfo("保存至相册", icon, "scan", "");
        images.add(Math.min(2, images.size()), item);
        ArrayList<AppInfo> pdfs = new ArrayList<>();
        List<AppInfo> pdfShareAppsList = ShareTargetLoader.listShareTargets(DocumentSelectNewActivity.this, "application/pdf");
        pdfs.addAll(pdfShareAppsList);

        Drawable icon2 = ContextCompat.getDrawable(this, com.elvivan.module.res.R.mipmap.ic_save_imglogo);
        AppInfo item2 = new AppInfo("保存至本地", icon2, "scanpdf", "");
        pdfs.add(Math.min(2, pdfs.size()), item2);
        ArrayList<AppInfo> words = new ArrayList<>();
        List<AppInfo> wordShareAppsList = ShareTargetLoader.listShareTargets(DocumentSelectNewActivity.this, "application/msword");
        words.addAll(wordShareAppsList);

        Drawable icon3 = ContextCompat.getDrawable(this, com.elvivan.module.res.R.mipmap.ic_save_imglogo);
        AppInfo item3 = new AppInfo("保存至本地", icon3, "scanword", "");
        words.add(Math.min(2, words.size()), item3);
        // All three lists are swapped together inside one UI-thread runnable, so code reading them
        // on that thread never sees only some of them updated.
        ThreadUtils.runOnUiThread(() -> {
            imageAppList.clear();
            imageAppList.addAll(images);
            pdfAppList.clear();
            pdfAppList.addAll(pdfs);
            wordAppList.clear();
            wordAppList.addAll(words);
        });

    }

    // Accessors used by this activity's helper classes and by its aspect closures.
    public static void handleBottomMenuClick(DocumentSelectNewActivity activity, View view, org.aspectj.lang.JoinPoint point) {
        // Forwards to onClick, so the same selection checks apply.
        activity.onClick(view);
    }

    public static void doSaveLocalDocument(DocumentSelectNewActivity activity, List<String> paths, org.aspectj.lang.JoinPoint point) {
        activity.saveLocalDocument(paths);
    }

    public static void handleGeneratedFiles(DocumentSelectNewActivity activity, List<String> paths, int type) {
        // type follows showShareAppChooser: 2 is PDF, 3 is Word and anything else images.
        activity.showShareAppChooser(paths, type);
    }
}
