/*
 * Screen for multi-selecting the documents in one folder, meaning rows that are neither folders
 * nor count folders, loaded from Realm with the newest update first, and then acting on them in
 * bulk: share as PDF, Word, long picture or images, copy or move, merge, delete, save to gallery,
 * open details, rename. loadData fills folds with detached copies and preselects currentId;
 * selection lives on those copies, and updateTitle counts it. hasMinSelection also rebuilds the
 * comma-joined selectedIds that merge, details and rename read, so it must run before them. Share
 * and save first copy the original images into a temp folder off the main thread through
 * prepareImagePaths.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.document.activity.DocumentSelectActivityBase;
import app.realm.RealmTransactor;
import app.brivetec.CenterServicesUtils;
import toast.ToastUtils2;
import app.scan.tools.StoragePaths;
import app.scan.tools.ImagePreviewHelper;
import app.scan.tools.ImageSaver;

import io.realm.RealmResults;
import io.realm.Sort;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import files.FileUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.ActivityDocumentSelectBinding;
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentAdapter;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ChangeToWordXpopup;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.CommonListBottomXPopup;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.FoldCopyMoveXPopup;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.FoldMergeXPopup;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.FoldOperationMoreXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup;
import com.elvivan.module.bean.CommonItemBean;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import com.elvivan.module.common.bean.ChangeToWordImageBean;
import com.luck.picture.lib.utils.DateUtils;

import metadata.KotlinMetadata;

import io.reactivex.rxjava3.functions.Consumer;

import app.animation.TempFileUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import app.core.ext.RouteUtilKt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import aspect.annotation.ClickTrace;

import com.lxj.xpopup.XPopup;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import doctask.LongPictureTask;
import doctask.PdfCreateTask;
import imageconvert.WordConverter;

import imaging.ImageMergeListener;

@Route(path = "/scanner/fragment/DocumentSelectActivity")
@KotlinMetadata
public class DocumentSelectActivity extends DocumentSelectActivityBase<ActivityDocumentSelectBinding> {

    /**
     * Adapter index that onCreate scrolls to after the first load; package-private so the
     * generated injector can write it.
     */
    @Autowired(name = "position")
    int mPosition;
    /**
     * Parent folder whose documents are listed; it is also sent on as "currentId" to the copy/move
     * screen and as "parentId" to the merge screen.
     */
    @Autowired(name = "foldId")
    String foldId;
    /**
     * Item preselected by the first load. updateTitle runs at the end of that load and sets this
     * to "", so a later refresh, delete or rename reload does not select it again.
     */
    @Autowired(name = "currentId")
    String currentId;
    /**
     * Detached copies from copyFromRealm, so setSelected can change outside a transaction without
     * being saved. The adapter shows this same list, so an adapter position indexes it directly.
     */
    private List<RealmFoldBean> folds = new ArrayList<>();
    private DocumentAdapter adapter;
    /**
     * Flipped only by toggleSelectAll; selecting single items by hand does not change it.
     */
    private boolean allSelected;
    private CommonListBottomXPopup commonListPopup;
    private RenameFolderXPopup renameFolderPopup;
    /**
     * The order matches the share categories and the positions in dispatchSelection: 0 PDF, 1
     * Word, 2 long picture, 3 pictures.
     */
    private int[] shareIcons = {
        com.elvivan.module.res.R.mipmap.ic_common_document_pdf,
        com.elvivan.module.res.R.mipmap.ic_common_document_word,
        com.elvivan.module.res.R.mipmap.ic_common_document_long_picture,
        com.elvivan.module.res.R.mipmap.ic_common_document_picture
    };
    private FoldCopyMoveXPopup foldCopyMovePopup;
    private FoldMergeXPopup foldMergePopup;
    private FoldOperationMoreXPopup foldOperationMorePopup;
    private ChangeToWordXpopup changeToWordPopup;
    /**
     * Selected ids joined by commas with no trailing comma, e.g. "a,b". Only hasMinSelection
     * writes it.
     */
    private String selectedIds;

    @Override
    public boolean isCreateBaseTitleBar() {
        // Returns the opposite of the base class's answer; this screen draws its own top bar in
        // consTop.
        return !super.isCreateBaseTitleBar();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // titleBar(consTop) pads the custom top bar below the transparent status bar, and the dark
        // font keeps the status icons visible on a light background.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .titleBar(getMBinding().consTop)
                .init();


        addOnClickListener(getMBinding().tvShare,
                getMBinding().tvMoveCopy,
                getMBinding().tvCombine,
                getMBinding().tvDelete,
                getMBinding().tvMore,
                getMBinding().tvCancel,
                getMBinding().tvSelectAll);

        // Only pull-to-refresh is used, and it reloads the whole list, so the empty onLoadMore
        // below is never needed.
        getMBinding().smartRefreshLayout.setEnableLoadMore(false);

        getMBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
                getMBinding().smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        initRecyclerView();
        loadData();

        LogUtils.e("当前index已过来", "0000", mPosition);

        mBinding.rvFile.scrollToPosition(mPosition);

    }

    private void initRecyclerView() {
        adapter = new DocumentAdapter(this);
        getMBinding().rvFile.setLayoutManager(new LinearLayoutManager(this));
        getMBinding().rvFile.setAdapter(adapter);

        // A tap on an item's child view toggles that item's selection and recounts the title. It
        // leaves allSelected alone, so the select-all label can stop matching the real state.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RealmFoldBean fold = folds.get(position);
                fold.setSelected(!fold.isSelected());
                DocumentSelectActivity.this.adapter.notifyItemChanged(position);
                updateTitle();
            }
        });
    }

    /**
     * Clears folds and reloads them inside a Realm transaction. The success callback then applies
     * the preselection, hands the list to the adapter, recounts the title and closes the screen if
     * nothing is left.
     */
    private void loadData() {
        folds.clear();

        RealmTransactor.executeTransactionWithSuccess(
                realm -> {
                    // Keeps only rows whose folderId equals foldId and that are neither count
                    // folders nor folders, newest updateTime first.
                    RealmResults<RealmFoldBean> results = realm.where(RealmFoldBean.class)
                            .equalTo("folderId", foldId)
                            .equalTo("isCountFolder", false)
                            .equalTo("isFolder", false)
                            .sort("updateTime", Sort.DESCENDING)
                            .findAll();
                    // Copying out of Realm lets the objects outlive the transaction and keeps
                    // selection flags out of the database.
                    folds.addAll(realm.copyFromRealm(results));
                },
                () -> {
                    // 更新 UI
                    for (RealmFoldBean fold : folds) {
                        // Only the first load can match here: currentId is null or an injected id
                        // at that point, and updateTitle then sets it to "".
                        if (fold.getId().equals(currentId)) {
                            fold.setSelected(true);
                        }
                    }
                    adapter.setList(folds);
                    updateTitle();
                    // An empty result, such as after deleting the last documents, shows a toast
                    // and closes the screen.
                    if (adapter.getItemCount() == 0) {
                        ToastUtils2.show("文件已清空~");
                        finish();
                    }
                }
        );
    }


    /**
     * Counts the selected entries in folds, e.g. 3 selected gives "已选择3项". Because it also clears
     * currentId, every later loadData skips the preselection.
     */
    private void updateTitle() {
        currentId = "";
        int selectNum = 0;
        for (RealmFoldBean fold : folds) {
            if (fold.isSelected()) {
                selectNum++;
            }
        }
        mBinding.tvTitle.setText(String.format("已选择%d项", selectNum));
    }


    //全选
    private void toggleSelectAll() {
        allSelected = !allSelected;
        mBinding.tvSelectAll.setText(allSelected ? "取消全选" : "全选");
        for (RealmFoldBean fold : folds) {
            if (fold.isFolder()) continue;
            fold.setSelected(allSelected);
        }
        adapter.notifyDataSetChanged();
        updateTitle();
    }


    @ClickTrace
    @Override
    public void onClick(@NonNull View view) {
        // Share, move/copy and delete need at least one selected item and merge needs two; each
        // check also refreshes selectedIds. "More" opens without a check because each of its
        // options checks for itself.
        if (view.getId() == R.id.tv_share) {
            if (hasMinSelection(1)) {
                showShareDialog(getSelectedIds().size());
            } else {
                ToastUtils2.show("请至少选择一项！");
            }
        } else if (view.getId() == R.id.tv_move_copy) {
            if (hasMinSelection(1)) {
                showCopyMovePopup();
            } else {
                ToastUtils2.show("请至少选择一项！");
            }
        } else if (view.getId() == R.id.tv_combine) {
            if (hasMinSelection(2)) {
                showMergePopup();
            } else {
                ToastUtils2.show("请至少选择两项！");
            }
        } else if (view.getId() == R.id.tv_delete) {
            if (hasMinSelection(1)) {
                showDeleteConfirm();
            } else {
                ToastUtils2.show("请至少选择一项！");
            }
        } else if (view.getId() == R.id.tv_more) {
            showMoreOperations();
        } else if (view.getId() == R.id.tv_cancel) {
            finish();
        } else if (view.getId() == R.id.tv_select_all) {
            toggleSelectAll();
        }
    }

    /**
     * Builds "id1,id2," from the selected entries, trims the trailing comma and splits it again to
     * count the ids. Example: two selected gives selectedIds "id1,id2", a length of 2, so
     * minSelected 2 passes. With nothing selected it returns false and leaves selectedIds as it
     * was.
     */
    private boolean hasMinSelection(int minSelected) {
        StringBuilder ids = new StringBuilder();
        for (RealmFoldBean fold : folds) {
            if (fold.isSelected()) {
                ids.append(fold.getId());
                ids.append(",");
            }
        }
        if (TextUtils.isEmpty(ids.toString())) {
            return false;
        }
        if (ids.toString().endsWith(",")) {
            selectedIds = ids.substring(0, ids.length() - 1);
        } else {
            selectedIds = ids.toString();
        }
        String[] idArray = selectedIds.split(",");
        return idArray.length >= minSelected;
    }

    private void showDeleteConfirm() {
        SmartMsgXPopup msgPopup = new SmartMsgXPopup(this);
        msgPopup.setAllContent("提示", "您确定要删除吗？", "取消", "确定");
        // Confirmation runs confirmDelete, which starts the Realm delete transaction.
        msgPopup.setOnMessageClickListener(this::confirmDelete);
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .asCustom(msgPopup)
                .show();
    }

    private void confirmDelete() {
        executeDelete();
    }

    private void executeDelete() {
        RealmTransactor.executeTransactionWithSuccess(
                this::deleteSelectedInRealm,
                this::onDeleteSuccess
        );
    }

    /**
     * Runs inside the transaction. For each selected non-folder entry it deletes that id's files
     * from a detached copy first, then its rows. The copy is taken before deleteAllFromRealm,
     * which removes the rows that the managed results point to.
     */
    private void deleteSelectedInRealm(Realm realm) {
        for (int i = 0; i < folds.size(); i++) {
            if (folds.get(i).isSelected() && !folds.get(i).isFolder()) {
                String id = folds.get(i).getId();
                RealmResults<RealmFoldBean> resultFolds = realm.where(RealmFoldBean.class)
                        .equalTo("id", id).findAll();
                TempFileUtils.deleteAllFoldFiles(realm.copyFromRealm(resultFolds));
                resultFolds.deleteAllFromRealm();
            }
        }
    }

    /**
     * Reloading rebuilds folds from what is left, and loadData closes the screen once nothing
     * remains.
     */
    private void onDeleteSuccess() {
        loadData();
    }

    private void showCopyMovePopup() {
        // The popup and its listener are created once and reused. The listener reads folds when an
        // option is picked, so it always sees the current selection.
        if (foldCopyMovePopup == null) {
            foldCopyMovePopup = new FoldCopyMoveXPopup(this);
            foldCopyMovePopup.setListener(new FoldCopyMoveXPopup.FoldCopyMoveListener() {
                @Override
                public void onOptionSelected(int position) {
                    StringBuilder selectedIds = new StringBuilder();
                    for (RealmFoldBean fold : folds) {
                        if (fold.isSelected()) {
                            // This id list has a leading comma (",a,b"), a different format from
                            // selectedIds.
                            selectedIds.append(",").append(fold.getId());
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isRoot", true);
                    // Option 1 means copy; any other position is sent as a move.
                    bundle.putBoolean("isCopy", position == 1);
                    bundle.putString("originId", selectedIds.toString());
                    bundle.putString("currentId", foldId);
                    RouteUtilKt.navigateContext(DocumentSelectActivity.this, "/scanner/fragment/CopyMoveActivity", bundle);
                }
            });
        }
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .asCustom(foldCopyMovePopup)
                .show();
    }

    private void showRenameDialog(String selectedId) {
        if (renameFolderPopup == null) {
            renameFolderPopup = new RenameFolderXPopup(this);
            renameFolderPopup.setOnMessageClickListener(new RenameFolderXPopup.RenameListener() {

                @Override
                public void onRename(String foldId) {
                    loadData();
                }
            });
        }
        // The popup is reused, so the target id has to be set again before each show; a successful
        // rename reloads the list.
        renameFolderPopup.setFoldId(selectedId);
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .asCustom(renameFolderPopup)
                .show();
    }

    private void showShareDialog(int selectNum) {
        String[] categories = getResources().getStringArray(com.elvivan.common.R.array.common_xpopup_share_category);
        // With more than one item selected, only the first two categories (PDF and Word) are
        // offered; otherwise every category is. Example: 3 selected gives sizeNum 2. The first two
        // entries get 1 as their third constructor argument and the rest get 0.
        int sizeNum = selectNum > 1 ? 2 : categories.length;
        final ArrayList<CommonItemBean> beans = new ArrayList<>();
        for (int i = 0; i < sizeNum; i++) {
            boolean isVip = i == 0 || i == 1;
            beans.add(new CommonItemBean(shareIcons[i], categories[i], isVip ? 1 : 0));
        }

        // A new popup is built each time because its entries depend on how many items are
        // selected.
        commonListPopup = new CommonListBottomXPopup(this, beans);

        commonListPopup.setListener(new CommonListBottomXPopup.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // Every choice first copies the selected images into the temp folder, then
                // dispatches on position with the copied paths.
                prepareImagePaths(list -> dispatchSelection(position, list));
            }

            private void dispatchSelection(int position, List<String> list) {
                if (position == 0) {
                    checkVipAndExportPdf(list);
                } else if (position == 1) {
                    checkVipAndConvert(list);
                } else if (position == 2) {
                    exportLongPicture(list);
                } else if (position == 3) {
                    ImagePreviewHelper.shareFiles(DocumentSelectActivity.this, list);
                }
            }
        });

        commonListPopup.setTitle("选择要分享的格式");

        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .asCustom(commonListPopup)
                .show();
    }

    private void showMergePopup() {
        if (foldMergePopup == null) {
            foldMergePopup = new FoldMergeXPopup(this);
            foldMergePopup.setListener(new FoldMergeXPopup.FoldMergeListener() {
                @Override
                public void onOptionSelected(int position) {
                    // selectedIds holds the ids from the hasMinSelection(2) call that opened this
                    // popup. The chosen option goes along as "position", and foldId as "parentId".
                    Intent intent = new Intent(DocumentSelectActivity.this, FoldMergeRangeActivity.class);
                    intent.putExtra("selectIds", selectedIds);
                    intent.putExtra("position", position);
                    intent.putExtra("parentId", foldId);
                    mStartActivityLauncher.launch(intent, this::handleResult);
                }

                private void handleResult(ActivityResult result) {
                    // A successful merge closes this screen; any other result leaves it open.
                    if (result.getResultCode() == Activity.RESULT_OK) {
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

    private void showMoreOperations() {
        if (foldOperationMorePopup == null) {
            foldOperationMorePopup = new FoldOperationMoreXPopup(this);
            foldOperationMorePopup.setListener(new FoldOperationMoreXPopup.FoldOperationMoreListener() {

                @Override
                public void onOptionSelected(int position) {
                    // Checks the selection again when the option is picked, which also refreshes
                    // selectedIds. Option 0 saves the images, option 1 opens details with
                    // selectedIds as "currentId", and any other option renames.
                    if (!hasMinSelection(1)) {
                        ToastUtils2.show("请至少选择一项！");
                    } else {
                        if (position == 0) {
                            prepareImagePaths(list -> saveImages(list));
                        } else if (position == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("currentId", selectedIds);
                            RouteUtilKt.navigateContext(DocumentSelectActivity.this, "/scanner/document/DocumentDetailActivity", bundle);
                        } else {
                            showRenameDialog(selectedIds);
                        }
                    }
                }

                private void saveImages(List<String> pathList) {
                    for (String p : pathList) {
                        // Saves each copied path in turn; the success toast is shown after the
                        // loop whatever each save returned.
                        ImageSaver.saveToGallery(DocumentSelectActivity.this, p);
                    }
                    ToastUtils2.show("保存至本地成功");
                }
            });
        }
        // Tells the popup whether two or more items are selected; the call also refreshes
        // selectedIds before the popup shows.
        foldOperationMorePopup.setMultiUI(hasMinSelection(2));
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .isDestroyOnDismiss(true)
                .asCustom(foldOperationMorePopup)
                .show();
    }

    private void checkVipAndConvert(final List<String> resourceList) {
        // The dialog's boolean result decides between converting and the payment request.
        CenterServicesUtils.showDialogWithListener(this, is -> convertOrPay(resourceList, is));
    }

    private void convertOrPay(final List<String> resourceList, boolean isVip) {
        if (isVip) {
            // Up to 10 images convert directly. More, e.g. 12, open a chooser listing all of them
            // unselected, and the picked list comes back through onWordImagesChosen.
            if (resourceList.size() <= 10) {
                convertToWord(resourceList);
            } else {
                ArrayList<ChangeToWordImageBean> dataList = new ArrayList<>();
                for (int i = 0; i < resourceList.size(); i++) {
                    String resource = resourceList.get(i);
                    ChangeToWordImageBean bean = new ChangeToWordImageBean(resource, false);
                    dataList.add(bean);
                }
                if (changeToWordPopup == null) {
                    changeToWordPopup = new ChangeToWordXpopup(this);
                }
                // The popup is reused, so its listener and data are set again on each show.
                changeToWordPopup.setMListener(this::onWordImagesChosen);
                changeToWordPopup.setData(dataList);
                new XPopup.Builder(this)
                        .navigationBarColor(Color.parseColor("#000000"))
                        .asCustom(changeToWordPopup)
                        .show();
            }
        } else {
            // Not VIP: asks for the payment flow through the top activity instead of converting.
            CenterServicesUtils.requestWithTopActivity(null,
                    new StringBooleanNullFunction(this));
        }
    }

    private void onWordImagesChosen(List<String> resourceList) {
        convertToWord(resourceList);
    }

    private void convertToWord(List<String> resourceList) {
        WordConverter converter = new WordConverter(this, resourceList, "");
        // The loading view is shown on start and hidden on both success and failure; success
        // shares the produced file.
        converter.setListener(new WordConverter.ConvertListener() {
            @Override
            public void onStart() {
                showLoadingView("制作中");
            }

            @Override
            public void onSuccess(String path) {
                hideLoadingView();
                ImagePreviewHelper.shareFile(DocumentSelectActivity.this, path);
            }

            @Override
            public void onFailure(String msg) {
                hideLoadingView();
                ToastUtils2.show(msg);
            }
        });
        converter.start();
    }

    private void exportLongPicture(List<String> resourceList) {
        // The output is named with a fixed prefix plus today's date and written to the document
        // temp folder; the image paths are passed as varargs to execute.
        new LongPictureTask(this,
                "扫描猫-" + DateUtils.getYearDataFormat(System.currentTimeMillis()),
                StoragePaths.getDocumentTempDir(),
                new ImageMergeListener() {
                    @Override
                    public void onStart() {
                        showLoadingView("制作中");
                    }

                    @Override
                    public void onFinish(boolean success, String path) {
                        hideLoadingView();
                        if (success) {
                            List<String> selectList = new ArrayList<>();
                            selectList.add(path);
                            ImagePreviewHelper.shareFiles(DocumentSelectActivity.this, selectList);
                        } else {
                            ToastUtils2.show("制作异常，请重试");
                        }
                    }
                }).execute(resourceList.toArray(new String[0]));
    }

    private void checkVipAndExportPdf(final List<String> resourceList) {
        CenterServicesUtils.showDialogWithListener(this, is -> exportPdfIfVip(resourceList, is));
    }

    private void exportPdfIfVip(List<String> resourceList, boolean isVip) {
        // VIP users get a PdfCreateTask with the same naming and folder as the long picture, and
        // PdfExportListener shows the result. Everyone else gets the payment request.
        if (isVip) {
            new PdfCreateTask(this, (ArrayList<String>) resourceList,
                    StoragePaths.getDocumentTempDir(),
                    "扫描猫-" + DateUtils.getYearDataFormat(System.currentTimeMillis()),
                    new PdfExportListener(this)).execute();
        } else {
            CenterServicesUtils.requestWithTopActivity(null,
                    new BooleanStringNullFunction(this));
        }
    }

    /**
     * Collects source paths from Realm on the calling thread: a type-2 item gives only its cover
     * image, any other gives every image's original. Example: one type-2 item plus one item with 3
     * images gives 4 paths.
     */
    private void prepareImagePaths(PathsCallback callback) {
        Realm realm = RealmTransactor.getInstance().getRealm();
        ArrayList<String> imageList = new ArrayList<>();
        for (int i = 0; i < folds.size(); i++) {
            if (folds.get(i).isSelected() && !folds.get(i).isFolder()) {
                String id = folds.get(i).getId();
                RealmFoldBean fold = realm.where(RealmFoldBean.class)
                        .equalTo("id", id).findFirst();
                // 类型为 2 时只取封面图，否则取全部原图
                if (fold.getFolderType() == 2) {
                    imageList.add(fold.getCoverImage());
                } else {
                    realm.copyFromRealm(fold.getImages()).forEach(item -> {
                        imageList.add(item.getOriginalImage());
                    });
                }
            }
        }

        // On the io scheduler, copies each file into the temp folder under its own name. A failed
        // copy leaves "" at that position, and the sequential map keeps the input order.
        Observable.fromIterable(imageList)
                .subscribeOn(Schedulers.io())
                .map(path -> {
                    String name = FileUtils.getFileName(path);
                    String newPath = StoragePaths.getDocumentTempDir() + name;
                    boolean result = FileUtils.copy(
                            FileUtils.getFileByPath(path),
                            FileUtils.getFileByPath(newPath));
                    return result ? newPath : "";
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> newPathList) throws Throwable {
                        callback.onPaths(newPathList);
                    }
                }, throwable -> {
                    ToastUtils2.show(throwable.toString());
                    callback.onPaths(new ArrayList<>());
                });


    }

    public interface PathsCallback {
        void onPaths(List<String> list);
    }

    /**
     * 获取所有选择的id
     */
    private ArrayList<String> getSelectedIds() {
        ArrayList<String> selectedIds = new ArrayList<>();
        for (RealmFoldBean fold : folds) {
            if (fold.isSelected()) {
                selectedIds.add(fold.getId());
            }
        }
        return selectedIds;
    }



    // Body of onClick as the click aspect's closure calls it.
    public static void handleClick(DocumentSelectActivity activity, View view, org.aspectj.lang.JoinPoint point) {
        activity.onClick(view);
    }
}
