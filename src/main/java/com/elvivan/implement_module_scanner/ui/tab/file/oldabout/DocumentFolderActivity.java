/*
 * Shows the contents of one stored folder, identified by currentId, and sends the user to
 * scanning, image import, moving, searching or opening an item. loadDocuments runs on every
 * onResume. Inside a Realm transaction it reads the subfolders, entries, imports, Word files and
 * export records whose folderId is currentId, converts them to DocumentNewBean and fills the
 * shared documents list. The adapter shows that list, and every click handler indexes it by
 * position. Popups are built on first use and reused. Rename and child deletes reload the list,
 * while the more-menu delete closes the screen.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.scan.tools.ImagePreviewHelper;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.document.activity.DocumentFolderHiltBase;

import metadata.KotlinMetadata;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.ActivityDocumentFolderBinding;
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentNewAdapter;
import com.elvivan.implement_module_scanner.ui.tab.file.FolderFloatAddXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.FoldOperationNewXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.FolderMoreXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;
import com.elvivan.module.bean.DocumentNewBean;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import com.elvivan.module.bean.arealm.RealmMyImportBean;
import com.elvivan.module.bean.arealm.RealmOutFileBean;
import com.elvivan.module.bean.arealm.RealmWordBean;
import com.luck.picture.lib.entity.LocalMedia;

import app.scan.tools.StoragePaths;

import com.lxj.xpopup.util.XPopupUtils;

import javax.inject.Inject;

import files.FileUtils;

import app.animation.FolderDeleter;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.charity.core.widget.MessageXPopup;


import app.core.ext.RouteUtilKt;

import aspect.annotation.NeedsPermission;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import app.imageloader.GlideImageEngine;

import com.luck.picture.lib.config.SelectMimeType;

import com.luck.picture.lib.basic.PictureSelector;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupPosition;

import io.realm.RealmResults;
import io.realm.Sort;

import app.realm.RealmTransactor;


import app.camera.mode.CameraModeResolver;

import toast.ToastUtils2;

/**
 * 文档文件夹页面
 */
@Route(path = "/scanner/fragment/DocumentFolderActivity")
@KotlinMetadata
public class DocumentFolderActivity extends DocumentFolderHiltBase<ActivityDocumentFolderBinding> {
    /**
     * Filled from the "currentId" extra. Every Realm query, delete and outgoing bundle here uses
     * it as the folder key, so it must be set before onResume calls loadDocuments.
     */
    @Autowired(name = "currentId")
    @Inject
    public String currentId;
    /**
     * Filled from the "title" extra and shown in the title bar at startup. loadDocuments later
     * overwrites that text with the stored folder's title.
     */
    @Autowired(name = "title")
    @Inject
    public String currentTitle;
    
    // 懒加载Popup
    private FolderFloatAddXPopup floatAddPopup;
    private FolderMoreXPopup morePopup;
    private FoldOperationNewXPopup operationPopup;
    private RenameFolderXPopup renamePopup;
    
    // 文档列表
    private List<DocumentNewBean> documents = new ArrayList<>();
    /**
     * Click positions reported by this adapter are used directly as indexes into documents, so the
     * adapter must be showing the current contents of that list.
     */
    private DocumentNewAdapter adapter;
    // 当前排序字段和方向
    private String sortField = "updateTime";
    /**
     * Only "updateTime", "createTime" and "title" get their own comparison in loadDocuments.
     * sortField is also passed to Realm as a field name for the subfolder query.
     */
    private Sort sortOrder = Sort.DESCENDING;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is loaded here; the first loadDocuments call comes from onResume, which runs
        // after onCreate.
        initView();
    }
    
    /**
     * 初始化界面
     */
    private void initView() {
        // Transparent status bar with dark icons; titleBar(consTop) lets the custom top row sit
        // clear of the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .titleBar(getMBinding().consTop)
                .init();
                
        // 设置点击监听
        addOnClickListener(
                getMBinding().ivBack,
                getMBinding().more, 
                getMBinding().topSearch,
                getMBinding().btnScan,
                getMBinding().btnImport,
                getMBinding().btnMove,
                getMBinding().add
        );
            
        // 设置标题
        mBinding.tvTitle.setText(currentTitle);
        
        // 初始化适配器
        initAdapter();
    }
    
    /**
     * 显示更多菜单
     */
    private void showMoreMenu() {
        // Built once with the title and id current at that moment, then reused on later taps.
        if (morePopup == null) {
            morePopup = new FolderMoreXPopup(this, currentTitle, currentId);
            morePopup.setListener(new FolderMoreXPopup.FolderMoreListener() {
                @Override
                public void onActionSelected(int action, String fileId) {
                    // Action 1 renames. Any other action value counts as delete, which asks for
                    // confirmation first.
                    if (action == 1) {
                        // 重命名
                        showRenameDialog(fileId);
                    } else {
                        showDeleteConfirm(fileId);
                    }
                }
            });
        }
        
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .dismissOnTouchOutside(true)
                .asCustom(morePopup)
                .show();
    }
    
    /**
     * 显示删除确认对话框
     */
    private void showDeleteConfirm(final String fileId) {
        MessageXPopup messageXPopup = new MessageXPopup(this);
        messageXPopup.setContents("提示",
                "删除文件夹将同时删除文件夹内的所有文档。您确定要删除吗？", "取消", "确定");
        // Only the right-button callback is overridden, so only that button leads to
        // deleteFolderById.
        messageXPopup.setOnMessageClickListener(
                new MessageXPopup.OnMessageClickListener() {
                    @Override
                    public void onRightButtonClick() {
                        deleteFolderById(fileId);
                    }
                }
        );
        new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(messageXPopup)
                .show();
    }

    /**
     * 显示重命名文件夹对话框
     */
    private void showRenameDialog(final String fileId) {
        // One rename popup serves every folder. Its listener is bound once and only reloads the
        // list, while setFoldId below retargets it before each show.
        if (renamePopup == null) {
            renamePopup = new RenameFolderXPopup(this);
            renamePopup.setOnMessageClickListener(new RenameFolderXPopup.RenameListener() {
                @Override
                public void onRename(String newName) {
                    loadDocuments();
                }
            });
        }
        
        // 设置文件ID
        renamePopup.setFoldId(fileId);
        
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .dismissOnTouchOutside(true)
                .asCustom(renamePopup)
                .show();
    }
    
    /**
     * 显示文件夹浮动操作菜单
     */
    private void showFoldOperations(final int position) {
        if (operationPopup == null) {
            operationPopup = new FoldOperationNewXPopup(this);
            // 设置点击监听
            operationPopup.setListener(new FoldOperationNewXPopup.OnFoldOperationListener() {
                @Override
                public void onOperation(int type, String name) {
                    // Type 0 opens the copy/move screen with the item's id as both origin and
                    // current id. Type 1 renames the item. Any other type deletes it with its
                    // contents and reloads this list.
                    if (type==0) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isRoot",true);
                        bundle.putString("originId",name);
                        bundle.putString("currentId",name);
                        RouteUtilKt.navigateContext(DocumentFolderActivity.this,"/scanner/fragment/CopyMoveNewActivity",bundle);
                    }else if (type==1){
                        showRenameDialog(name);
                    }else {
                        // Unlike deleteFolderById, this path stays on the screen and reloads,
                        // because the deleted item was one of the listed entries.
                        RealmTransactor.executeTransactionWithSuccess(
                            realm -> FolderDeleter.deleteFolderAndContents(realm, name, true),
                            () -> ThreadUtils.runOnUiThread(() -> {
                                ToastUtils2.show("删除成功");
                                loadDocuments();
                            }));
                    }
                }
            });
        }
        // position must still be valid for documents; the cached popup gets that entry's data on
        // every show.
        operationPopup.setContentData(documents.get(position));
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .dismissOnTouchOutside(true)
                .asCustom(operationPopup)
                .show();
    }
    


    @NeedsPermission("android.permission.CAMERA")
    private void goCamera() {
      Bundle bundle = new Bundle();
      // Passes the scan-document function id and this folder's id as extras to the camera route.
      bundle.putInt("PARAM_FUNCTION_ID",CameraExActivity.SCAN_DOCUMENT_FUNCTION);
      bundle.putString("folderId",currentId);
      RouteUtilKt.navigateActivityAndFinish(this,"/scanner/activity/CameraExActivity",bundle,false);
    }


    // Bodies of goCamera and selectImage as the permission aspect's closures call them.
    public static void openCameraScreen(DocumentFolderActivity activity, org.aspectj.lang.JoinPoint point) {
        activity.goCamera();
    }

    /**
     * selectNum and selecMin are passed straight through as the picker's maximum and minimum
     * selection counts.
     */
    public static void openImagePicker(DocumentFolderActivity activity, int selectNum, int selecMin, org.aspectj.lang.JoinPoint point) {
        activity.selectImage(selectNum, selecMin);
    }

    private ArrayList<String> imagePaths = new ArrayList<>();
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"})
    private void selectImage(int selectNum, int selecMin) {
        // A fresh list for each call keeps paths from an earlier pick out of the bundle built for
        // this one.
        imagePaths = new ArrayList<>();
        PictureSelector.create(this)
          .openGallery(SelectMimeType.ofImage())
          .setMaxSelectNum(selectNum)
          .setMinSelectNum(selecMin)
          .setImageEngine(GlideImageEngine.Companion.getInstance())
          .isDisplayCamera(false)
          .setImageSpanCount(5)
          .forResult(new OnResultCallbackListener<LocalMedia>() {
              @Override
              public void onResult(ArrayList<LocalMedia> dataList) {
                // A null or empty result does nothing, so the user stays on this screen.
                if (dataList!=null&&dataList.size()>0) {
                  for (LocalMedia localMedia : dataList) {
                    imagePaths.add(localMedia.getAvailablePath());
                    // The size check passes once, right after the last path is added, so
                    // navigation happens a single time. For example, picking 3 images adds three
                    // paths and routes on the third pass to the multi-image editor. Picking 1 goes
                    // to the single-image editor with isSingle set.
                    if (imagePaths.size()==dataList.size()) {
                      // 一次性选择完成
                      if (imagePaths.size()==1) {
                        // 只选择了一张
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("imagePaths",imagePaths);
                        bundle.putInt("PARAM_FUNCTION_ID",CameraExActivity.SCAN_DOCUMENT_FUNCTION);
                        bundle.putBoolean("isSingle",true);
                        bundle.putString("folderId",currentId);
                        RouteUtilKt.navigateActivityAndFinish(DocumentFolderActivity.this,"/scanner/fragment/PicEditActivity",bundle,false);
                      }else {
                        // 选择了多张
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("imagePaths",imagePaths);
                        bundle.putInt("PARAM_FUNCTION_ID",CameraExActivity.SCAN_DOCUMENT_FUNCTION);
                        bundle.putString("folderId",currentId);
                        RouteUtilKt.navigateActivityAndFinish(DocumentFolderActivity.this,"/scanner/fragment/PicEditMutipleNewActivity",bundle,false);
                      }
                    }
                  }
                }

              }

              @Override
              public void onCancel() {

              }
            });
    }

    /**
     * 删除文件夹
     */
    private void deleteFolderById(String folderId) {
        // Deletes the folder and its contents in one transaction. On success the screen toasts and
        // finishes instead of reloading.
        RealmTransactor.executeTransactionWithSuccess(
            realm -> FolderDeleter.deleteFolderAndContents(realm, folderId, true),
            this::refreshAfterDelete);
    }

    private void refreshAfterDelete() {
        // ThreadUtils posts the toast and finish to the main thread, whichever thread reports
        // success.
        ThreadUtils.runOnUiThread(this::onDeleteSuccess);
    }

    private void onDeleteSuccess() {
        ToastUtils2.show("删除成功");
        finish();
    }
    /**
     * 显示添加菜单
     */
    private void showAddMenu() {
        // Option 0 opens the camera, 1 opens the image picker, and any other option opens the move
        // screen, the same actions as the matching buttons in onClick.
        if (floatAddPopup == null) {
            floatAddPopup = new FolderFloatAddXPopup(this);
            floatAddPopup.setListener(new FolderFloatAddXPopup.FloatAddListener() {
                @Override
                public void onOptionSelected(int position) {
                    if (position==0) {
                        goCamera();
                    }else if (position==1) {
                        // The picker allows at most the capture-interval count for the
                        // scan-document function and at least one image.
                        selectImage(CameraModeResolver.INSTANCE.getCaptureInterval(CameraExActivity.SCAN_DOCUMENT_FUNCTION,true,false,false,false,null),1);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("currentId",currentId);
                        RouteUtilKt.navigateActivityAndFinish(DocumentFolderActivity.this,"/scanner/fragment/DocumentMoveActivity",bundle,false);
                    }
                }
            });
            // -1 as an ARGB int is opaque white. Arrow sizes are converted from dp to pixels for
            // this screen's density.
            floatAddPopup.setBubbleBgColor(-1);
            floatAddPopup.setArrowWidth(XPopupUtils.dp2px(this,10.0F));
            floatAddPopup.setArrowHeight(XPopupUtils.dp2px(this,6.0F));
            floatAddPopup.setArrowRadius(XPopupUtils.dp2px(this,3.0F));
        }
        // isDestroyOnDismiss(false) keeps the cached popup usable for the next show. It is
        // anchored above the add button with a 6 dp offset.
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .hasShadowBg(true)
                .isDestroyOnDismiss(false)
                .hasStatusBar(false)
                .dismissOnTouchOutside(true)
                .atView(mBinding.add)
                .popupPosition(PopupPosition.Top)
                .offsetY(XPopupUtils.dp2px(this,6.0F))
                .asCustom(floatAddPopup)
                .show();
    }

    /**
     * 加载文档数据
     */
    private void loadDocuments() {
        // documents is cleared up front and refilled inside the transaction, so the UI and success
        // callbacks read a list built by this call only.
        documents.clear();
        RealmTransactor.executeTransactionWithSuccess(new RealmTransactor.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Expects a folder row with id currentId to exist; its detached copy supplies the
                // title shown once loading ends.
                RealmFoldBean folder = realm.copyFromRealm(realm.where(RealmFoldBean.class)
                        .equalTo("id", currentId).findFirst());
                // Subfolders are sorted by Realm using sortField and sortOrder and added to
                // documents first, so they always come before every other item, whatever the sort.
                RealmResults<RealmFoldBean> fileFolders = realm.where(RealmFoldBean.class)
                  .equalTo("folderId", currentId)
                  .equalTo("isFolder", true)
                  .sort(sortField, sortOrder)
                  .findAll();

                // Non-folder entries, imports, Word files and exports are fetched unsorted and
                // ordered together in memory further down.
                RealmResults<RealmFoldBean> folderFiles = realm.where(RealmFoldBean.class)
                  .equalTo("folderId", currentId)
                  .equalTo("isFolder", false)
                  .findAll();

                // 查询文件夹内的导入文件
                RealmResults<RealmMyImportBean> myImports = realm.where(RealmMyImportBean.class)
                  .equalTo("folderId", currentId)
                  .findAll();

                // 查询文件夹内的Word文档
                RealmResults<RealmWordBean> wordFolders = realm.where(RealmWordBean.class)
                  .equalTo("folderId", currentId)
                  .findAll();

                // 查询文件夹内的导出文件
                RealmResults<RealmOutFileBean> outfileFolders = realm.where(RealmOutFileBean.class)
                  .equalTo("folderId", currentId)
                  .findAll();

                // 转换数据类型
                for (RealmFoldBean folder1 : realm.copyFromRealm(fileFolders)) {
                    // Folder beans keep the stored itemType and folderType; the click handler
                    // relies on both to choose where a tap goes.
                    DocumentNewBean folderBean=new DocumentNewBean();
                    folderBean.setId(folder1.getId());
                    folderBean.setFolderType(folder1.getFolderType());
                    folderBean.setImages(folder1.getImages());
                    folderBean.setTitle(folder1.getTitle());
                    folderBean.setCoverImage(folder1.getCoverImage());
                    folderBean.setSelected(folder1.isSelected());
                    folderBean.setCreateTime(folder1.getCreateTime());
                    folderBean.setUpdateTime(folder1.getUpdateTime());
                    folderBean.setFolder(folder1.isFolder());
                    folderBean.setItemType(folder1.getItemType());
                    documents.add(folderBean);
                }
                List<DocumentNewBean> fileFolderBeans = new ArrayList<>();
                for (RealmFoldBean item : realm.copyFromRealm(folderFiles)) {
                    // 创建一个新的DocumentNewBean对象
                    DocumentNewBean documentNewBean = new DocumentNewBean();
                    // 将RealmFoldBean的属性值赋给DocumentNewBean对象
                    documentNewBean.setId(item.getId());
                    documentNewBean.setFolderType(item.getFolderType());
                    documentNewBean.setImages(item.getImages());
                    documentNewBean.setTitle(item.getTitle());
                    documentNewBean.setCoverImage(item.getCoverImage());
                    documentNewBean.setSelected(item.isSelected());
                    documentNewBean.setCreateTime(item.getCreateTime());
                    documentNewBean.setUpdateTime(item.getUpdateTime());
                    documentNewBean.setFolder(item.isFolder());
                    documentNewBean.setItemType(item.getItemType());
                    fileFolderBeans.add(documentNewBean);
                }

                List<DocumentNewBean> myImportBeans = new ArrayList<>();
                for (RealmMyImportBean item : realm.copyFromRealm(myImports)) {
                    // 创建一个新的DocumentNewBean对象
                    DocumentNewBean documentNewBean = new DocumentNewBean();
                    // 将RealmMyImportBean的属性值赋给DocumentNewBean对象
                    documentNewBean.setId(item.getId());
                    documentNewBean.setTitle(item.getTitle());
                    documentNewBean.setCreateTime(item.getCreateTime());
                    documentNewBean.setUpdateTime(item.getUpdateTime());
                    documentNewBean.setFileType(item.getFileType());
                    documentNewBean.setPath(item.getPath());
                    documentNewBean.setProgress(item.getProgress());
                    // Fixed itemType values tag the source: 3 for imports, 4 for Word files, 6 for
                    // exports. The click handler sends any itemType other than 1 or 2 to the
                    // copy-and-open branch, which needs the path set here.
                    documentNewBean.setItemType(3);
                    myImportBeans.add(documentNewBean);
                }

                List<DocumentNewBean> wordBeans = new ArrayList<>();
                for (RealmWordBean item : realm.copyFromRealm(wordFolders)) {
                    // 创建一个新的DocumentNewBean对象
                    DocumentNewBean documentNewBean = new DocumentNewBean();
                    // 将RealmWordBean的属性值赋给DocumentNewBean对象
                    documentNewBean.setId(item.getId());
                    documentNewBean.setTitle(item.getTitle());
                    documentNewBean.setSelected(item.isSelected());
                    documentNewBean.setCreateTime(item.getCreateTime());
                    documentNewBean.setUpdateTime(item.getUpdateTime());
                    documentNewBean.setFileType(item.getFileType());
                    // Word entries take their path from the Word file path field, so the open
                    // branch copies that file.
                    documentNewBean.setPath(item.getWordPath());
                    documentNewBean.setItemType(4);
                    wordBeans.add(documentNewBean);
                }
                List<DocumentNewBean> outfileBeans = new ArrayList<>();
                for (RealmOutFileBean item : realm.copyFromRealm(outfileFolders)) {
                    // 创建一个新的DocumentNewBean对象
                    DocumentNewBean documentNewBean = new DocumentNewBean();
                    // 将RealmOutFileBean的属性值赋给DocumentNewBean对象
                    documentNewBean.setId(item.getId());
                    documentNewBean.setTitle(item.getTitle());
                    documentNewBean.setCreateTime(item.getCreateTime());
                    documentNewBean.setUpdateTime(item.getUpdateTime());
                    documentNewBean.setFileType(item.getFileType());
                    documentNewBean.setPath(item.getPath());
                    documentNewBean.setItemType(6);
                    outfileBeans.add(documentNewBean);
                }

                // 使用Lambda表达式实现compare方法，考虑排序顺序
                Comparator<DocumentNewBean> comparator = (document1, document2) -> {
                    int result;
                    if ("updateTime".equals(sortField)) {
                        // Long.compare gives ascending order. For example, update times 100 and
                        // 200 give -1, which the DESCENDING negation below turns into 1, so the
                        // newer item comes first.
                        result = Long.compare(document1.getUpdateTime(), document2.getUpdateTime());
                    } else if ("createTime".equals(sortField)) {
                        result = Long.compare(document1.getCreateTime(), document2.getCreateTime());
                    } else if ("title".equals(sortField)) {
                        // Null titles compare as empty strings, so untitled items come before
                        // titled ones in ascending order and after them in descending order.
                        String title1 = document1.getTitle() == null ? "" : document1.getTitle();
                        String title2 = document2.getTitle() != null ? document2.getTitle() : "";
                        // 标题按字符串比较
                        result = title1.compareToIgnoreCase(title2);
                    } else {
                        // 默认按updateTime排序
                        result = Long.compare(document1.getUpdateTime(), document2.getUpdateTime());
                    }
                    
                    // 根据排序顺序调整结果
                    if (sortOrder == Sort.DESCENDING) {
                        result = -result;
                    }
                    return result;
                };

                // 合并源列表
                List<DocumentNewBean> allDocuments = new ArrayList<>();
                // Merge order is entries, imports, Word files, then exports; the sort below
                // decides the final order.
                allDocuments.addAll(fileFolderBeans);
                allDocuments.addAll(myImportBeans);
                allDocuments.addAll(wordBeans);
                allDocuments.addAll(outfileBeans);

                // 排序所有文件列表
                try {
                    // If the comparator throws, the exception is printed and allDocuments is still
                    // added in whatever order it then holds.
                    Collections.sort(allDocuments, comparator);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 添加到目标documents列表
                documents.addAll(allDocuments);

                // Visibility is posted to the main thread. noEmptyView and searchView show only
                // when the list has items, and emptyView only when it is empty.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getMBinding().noEmptyView.setVisibility(documents.size() == 0 ? View.GONE : View.VISIBLE);
                        getMBinding().searchView.setVisibility(documents.size() == 0 ? View.GONE : View.VISIBLE);
                        getMBinding().emptyView.setVisibility(documents.size() == 0 ? View.VISIBLE : View.GONE);
                        mBinding.tvTitle.setText(folder.getTitle());
                    }
                });
            }
        }, new RealmTransactor.SuccessCallback() {
            @Override
            public void onSuccess() {
                // The adapter receives the list only after the transaction reports success, once
                // documents holds every entry.
                adapter.setList(documents);
            }
        });
    }
    
    @Override
    public boolean isCreateBaseTitleBar() {
        // Returns the negation of the base class's value for this setting.
        return !super.isCreateBaseTitleBar();
    }
    
    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.more) {
            showMoreMenu();
        } else if (id == R.id.top_search) {
            Bundle bundle = new Bundle();
            bundle.putString("currentId",currentId);
            RouteUtilKt.navigateActivityAndFinish(this,"/scanner/fragment/DocumentSearchNewActivity",bundle,false);
        } else if (id == R.id.btn_scan) {
            goCamera();
        } else if (id == R.id.btn_import) {
            selectImage(CameraModeResolver.INSTANCE.getCaptureInterval(CameraExActivity.SCAN_DOCUMENT_FUNCTION,true,false,false,false,null),1);
        } else if (id == R.id.btn_move) {
            Bundle bundle = new Bundle();
            bundle.putString("currentId",currentId);
            RouteUtilKt.navigateActivityAndFinish(this,"/scanner/fragment/DocumentMoveActivity",bundle,false);
        } else if (id == R.id.add) {
            showAddMenu();
        }
    }

    private void initAdapter() {
        // 初始化适配器
        adapter = new DocumentNewAdapter(this);
        getMBinding().rvContent.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                LogUtils.d("文件页面点击事件","0000");
                // Read before the view-id checks, so position must index documents in every
                // branch, including those that never use documentModel.
                DocumentNewBean documentModel = documents.get(position);
                if (view.getId() == R.id.cons_change) {
                    // 跳转结果详情
                    LogUtils.d("文件页面点击事件","1111");
                    // No bundle is passed, so the results screen gets no data about the tapped
                    // item.
                    RouteUtilKt.navigateActivityAndFinish(DocumentFolderActivity.this,"/scanner/fragment/DocumentResultsActivity",null,false);
                } else if (view.getId() == R.id.view_check_fold) {
                    // 文件夹操作菜单
                    LogUtils.d("文件页面点击事件","2222");
                    showFoldOperations(position);
                } else if (view.getId() == R.id.view_check) {
                    LogUtils.d("文件页面点击事件","3333");
                    // 勾选操作
                    Bundle bundle = new Bundle();
                    // The selection screen gets the tapped item's id and list position, plus this
                    // folder's id under "foldId".
                    bundle.putString("currentId",documentModel.getId());
                    bundle.putInt("position",position);
                    bundle.putString("foldId",currentId);
                    RouteUtilKt.navigateActivityAndFinish(DocumentFolderActivity.this, "/scanner/fragment/DocumentSelectNewActivity", bundle, false);
                } else {
                    // itemType 1 or 2 marks folder-table records. folderType then picks the
                    // destination; other types go to the detail screen, or, for folders, to a new
                    // instance of this screen.
                    if (documentModel.getItemType()==1 || documentModel.getItemType()==2) {
                        if (documentModel.getFolderType()==2) {
                            LogUtils.d("文件页面点击事件","4444");
                            Bundle bundle = new Bundle();
                            bundle.putString("foldId",documentModel.getId());
                            RouteUtilKt.navigateActivityAndFinish(DocumentFolderActivity.this, "/scanner/activity/CountResultActivity", bundle, false);
                        }else if (documentModel.getFolderType()==3) {
                            LogUtils.d("文件页面点击事件","5555");
                            Bundle bundle = new Bundle();
                            // Types 3 and 4 read their data from the first image, so they need a
                            // non-empty images list. Type 4 also needs contentStr to parse as a
                            // double for the height.
                            bundle.putString("origin_image",documentModel.getImages().get(0).getOriginalImage());
                            bundle.putString("result_image",documentModel.getImages().get(0).getImage());
                            bundle.putString("result",documentModel.getImages().get(0).getContentStr());
                            RouteUtilKt.navigateActivityAndFinish(DocumentFolderActivity.this, "/measure/activity/AreaPhotoResultActivity", bundle, false);
                        }else if (documentModel.getFolderType()==7) {
                            LogUtils.d("文件页面点击事件","6666");
                            Bundle bundle = new Bundle();
                            bundle.putString("currentId",documentModel.getId());
                            RouteUtilKt.navigateActivityAndFinish(DocumentFolderActivity.this, "/scanner/document/DocumentDetailActivity", bundle, false);
                        }else if (documentModel.getFolderType()==4){
                            LogUtils.d("文件页面点击事件","7777");
                            Bundle bundle = new Bundle();
                            bundle.putString("imagePath",documentModel.getImages().get(0).getOriginalImage());
                            bundle.putDouble("height",Double.parseDouble(documentModel.getImages().get(0).getContentStr()));
                            bundle.putString("foldId", documentModel.getId());
                            RouteUtilKt.navigateActivityAndFinish(DocumentFolderActivity.this,"/measure/activity/CameraMeasureResultActivity",bundle,false);
                        } else {
                            // 点击文档
                            if (!documentModel.isFolder()) {
                                LogUtils.d("文件页面点击事件","88888");
                                Bundle bundle = new Bundle();
                                bundle.putString("currentId",documentModel.getId());
                                RouteUtilKt.navigateActivityAndFinish(DocumentFolderActivity.this,"/scanner/document/DocumentDetailActivity",bundle,false);
                            }else {
                                LogUtils.d("文件页面点击事件","9999");
                                Bundle bundle = new Bundle();
                                bundle.putString("currentId",documentModel.getId());
                                bundle.putString("title",documentModel.getTitle());
                                // Opening a subfolder routes back to this same activity with the
                                // child's id and title, which the injector reads into currentId
                                // and currentTitle.
                                RouteUtilKt.navigateActivityAndFinish(DocumentFolderActivity.this,"/scanner/fragment/DocumentFolderActivity",bundle,false);
                            }
                        }
                    }else {
                        // 复制文件后用外部应用打开
                        String fileName = FileUtils.getFileName(documentModel.getPath());
                        int lastDot = fileName.lastIndexOf(".");
                        // Example: a path ending in scan.v2.pdf gives the last dot before "pdf",
                        // so extension is ".pdf" and the target is the temp directory + title +
                        // ".pdf".
                        String extension = fileName.substring(lastDot); // 包括.
                        // 将文件复制到文档目录
                        String targetPath = StoragePaths.getDocumentTempDir() + documentModel.getTitle() + extension;
                        File sourceFile = FileUtils.getFileByPath(documentModel.getPath());
                        File targetFile = FileUtils.getFileByPath(targetPath);
                        
                        boolean copied = FileUtils.copy(sourceFile, targetFile);

                        // hideLoadingView is called after the copy whether or not it succeeded.
                        hideLoadingView();
                        if (copied) {
                            // 打开复制后的文件
                            ImagePreviewHelper.preview(DocumentFolderActivity.this,targetPath);
                        } else {
                            ToastUtils2.show("当前数据异常，请稍后再试");
                        }

                    }

                }
            }
        });
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up changes made in screens opened from here and also
        // performs the first load after onCreate.
        loadDocuments();
    }
}
