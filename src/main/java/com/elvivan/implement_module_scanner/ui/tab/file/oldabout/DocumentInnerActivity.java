/*
 * Shows the contents of one folder, identified by currentId, as a list of child folders followed
 * by child files, and lets the user create, sort, rename, move, delete and open items. loadFolders
 * is the central path: it queries Realm for the current folder and its children, refills the
 * shared folds list, updates the title and list visibility on the UI thread, and then hands folds
 * to the adapter. The create, sort and rename popups and the delete path all end by calling
 * loadFolders again, and onResume calls it so the list is refreshed on each return. setupAdapter
 * must run before the first load, which initView does from onCreate, because the load's success
 * callback writes into adapter.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.realm.RealmTransactor;

import app.animation.FolderDeleter;
import app.animation.ImageProcessor;
import app.brivetec.LogHelper;
import app.core.ext.RouteUtilKt;
import app.document.activity.DocumentInnerHiltBase;
import com.lxj.xpopup.XPopup;

import io.realm.Realm;

import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.RealmList;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import utils.TimeUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.ActivityDocumentInnerBinding;
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.CreateFolderXPopup;
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentAdapter;
import com.elvivan.implement_module_scanner.widget.dialog.FoldOperationXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.FoldRangeXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;
import com.elvivan.module.bean.arealm.RealmFileBean;
import com.elvivan.module.bean.arealm.RealmFoldBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

@Route(path = "/scanner/fragment/DocumentInnerActivity")
public class DocumentInnerActivity extends DocumentInnerHiltBase<ActivityDocumentInnerBinding> {
    /**
     * Set by setupAdapter; loadFolders' success callback replaces its list with folds, so it must
     * exist before the first load.
     */
    public DocumentAdapter adapter;
    /**
     * Id of the folder being shown; it is the parent filter in loadFolders' queries and is passed
     * as foldId to child screens.
     */
    @Autowired(name = "currentId")
    public String currentId;
    /**
     * Children of the current folder, folders first and then files; click handlers index into it
     * by adapter position, so its order must match the list last given to the adapter.
     */
    public List<RealmFoldBean> folds = new ArrayList<>();

    public CreateFolderXPopup createFolderPopup;
    public FoldRangeXPopup foldRangePopup;
    public FoldOperationXPopup foldOperationPopup;
    public RenameFolderXPopup renameFolderPopup;
    /**
     * Field and direction used by both child queries; the default equals sort choice 3.
     */
    public String sortField = "updateTime";
    public Sort sortOrder = Sort.DESCENDING;
    /**
     * Slash-separated path shown in tvAll; applyTitleSpans expects at least one slash in it.
     */
    @Autowired(name = "title")
    public String currentTitle;

    @Override
    public boolean isCreateBaseTitleBar() {
        // Returns the opposite of the base class's answer.
        return !super.isCreateBaseTitleBar();
    }

    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        // After the base class handles the click, this dispatches on the five views registered in
        // initView; any other id does nothing here.
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_create_file) {
            ImageProcessor.goCamera(CameraExActivity.SCAN_DOCUMENT_FUNCTION);
        } else if (view.getId() == R.id.iv_create_fold) {
            showCreateFolder();
        } else if (view.getId() == R.id.iv_order) {
            showSortDialog();
        } else if (view.getId() == R.id.iv_select) {
            // The selection screen gets only the folder id here, unlike the per-item check in
            // setupAdapter, which also passes an item id.
            Bundle bundle = new Bundle();
            bundle.putString("foldId", currentId);
            RouteUtilKt.navigateContext(this, "/scanner/fragment/DocumentSelectActivity", bundle);
        }
    }

    //创建文件夹
    public final void showCreateFolder() {
        // The popup is built once and bound to currentId at that moment, which holds because
        // currentId is not reassigned in this class.
        if (createFolderPopup == null) {
            createFolderPopup = new CreateFolderXPopup(this);
            createFolderPopup.setOnMessageClickListener(new CreateFolderXPopup.OnMessageClickListener() {
                @Override
                public void onRightButtonClick() {
                    loadFolders();
                }
            });
            createFolderPopup.setFoldId(currentId);
        }
        // Outside touches and back presses are disabled, so only the popup's own buttons close it;
        // confirming reloads the list.
        new XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000")).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(createFolderPopup).show();
    }

    public final void showSortDialog() {
        if (foldRangePopup == null) {
            foldRangePopup = new FoldRangeXPopup(this);
            foldRangePopup.setListener(new FoldRangeXPopup.FoldRangeListener() {
                @Override
                public void onRangeSelected(int index) {
                    // Maps the chosen row: 0 and 1 sort by creation time ascending and descending,
                    // 2 and 3 by update time ascending and descending, and any other index sorts
                    // by title ascending, so index 4 gives titles A to Z.
                    if (index == 0) {
                        sortField = "createTime";
                        sortOrder = Sort.ASCENDING;
                    } else if (index == 1) {
                        sortField = "createTime";
                        sortOrder = Sort.DESCENDING;
                    } else if (index == 2) {
                        sortField = "updateTime";
                        sortOrder = Sort.ASCENDING;
                    } else if (index == 3) {
                        sortField = "updateTime";
                        sortOrder = Sort.DESCENDING;
                    } else {
                        sortField = "title";
                        sortOrder = Sort.ASCENDING;
                    }
                    loadFolders();
                }
            });
        }
        new XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000")).isDestroyOnDismiss(true).asCustom(foldRangePopup).show();
    }

    public final void loadFolders() {
        // Cleared first so each reload rebuilds the list rather than appending to it.
        folds.clear();
        RealmTransactor.executeTransactionWithSuccess(new RealmTransactor.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // Assumes a folder with currentId exists; copyFromRealm gives a detached copy so
                // its title can still be read later in the UI-thread runnable, outside the
                // transaction.
                RealmFoldBean currentFold = realm.copyFromRealm(realm.where(RealmFoldBean.class).equalTo("id", currentId).findFirst());
                // Folders and files are queried separately so all subfolders come before all
                // files, each group in the chosen order; two folders and three files give
                // positions 0-1 for folders and 2-4 for files.
                RealmResults<RealmFoldBean> realmFolds = realm.where(RealmFoldBean.class).equalTo("folderId", currentId).equalTo("isFolder", true).sort(sortField, sortOrder).findAll();
                RealmResults<RealmFoldBean> realmFiles = realm.where(RealmFoldBean.class).equalTo("folderId", currentId).equalTo("isFolder", false).sort(sortField, sortOrder).findAll();
                folds.addAll(realm.copyFromRealm(realmFolds));
                folds.addAll(realm.copyFromRealm(realmFiles));
                // View updates go through runOnUiThread so they happen on the main thread wherever
                // the transaction runs.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty folder hides the list entirely.
                        getMBinding().rvContent.setVisibility(folds.size()==0?View.GONE:View.VISIBLE);
                        getMBinding().tvTitle.setText(currentFold.getTitle());
                    }
                });
            }
        }, new RealmTransactor.SuccessCallback() {
            @Override
            public void onSuccess() {
                // Runs after the transaction body, so folds already holds both groups when given
                // to the adapter.
                adapter.setList(folds);
            }
        });
    }

    //重命名文件夹
    public final void showRenameFolder(String id) {
        if (renameFolderPopup == null) {
            renameFolderPopup = new RenameFolderXPopup(this);
            renameFolderPopup.setOnMessageClickListener(new RenameFolderXPopup.RenameListener() {
                @Override
                public void onRename(String name) {
                    loadFolders();
                }
            });
        }
        // Unlike the create popup, the target id is set on every call because each item can be
        // renamed.
        renameFolderPopup.setFoldId(id);
        new XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000")).isDestroyOnDismiss(true).asCustom(renameFolderPopup).show();

    }

    public final void deleteFold(String id) {
        // The delete runs inside a transaction, and the success callback posts the reload to the
        // main thread.
        RealmTransactor.executeTransactionWithSuccess(realm -> deleteFoldInRealm(id, realm), () -> postDeleteFold());
    }

    public static void deleteFoldInRealm(String id, Realm realm) {
        // Static and given the caller's Realm, so it can run inside any open transaction; the work
        // is done by FolderDeleter.
        FolderDeleter.deleteFolderAndContents(realm,id,true);
    }

    private void postDeleteFold() {
        // Moves to the main thread before logging and reloading.
        ThreadUtils.runOnUiThread(()-> onDeleteSuccess());
    }

    private void onDeleteSuccess() {
        LogHelper.logMessage("删除成功");
        loadFolders();
    }

    public final void showFoldOperationPopup(int position) {
        if (foldOperationPopup == null) {
            foldOperationPopup = new FoldOperationXPopup(this);
            foldOperationPopup.setListener(new FoldOperationXPopup.OnFoldOperationListener() {
                @Override
                public void onOperation(int index, String id) {
                    // Index 0 opens the move screen, passing the chosen id both as origin and as
                    // starting folder; 1 renames; any other index deletes.
                    if (index == 0) {
                        //移动到操作
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isRoot", true);
                        bundle.putString("originId", id);
                        bundle.putString("currentId", id);
                        RouteUtilKt.navigateContext(DocumentInnerActivity.this, "/scanner/fragment/CopyMoveActivity", bundle);
                    } else if (index == 1) {
                        //重命名操作
                        showRenameFolder(id);
                    } else {
                        //删除操作
                        deleteFold(id);
                    }
                }
            });
        }
        // The item is read on every call, after the one-time setup, so the shared popup shows data
        // for the tapped position.
        RealmFoldBean fold = folds.get(position);
        foldOperationPopup.setContentData(fold);
        new XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000")).isDestroyOnDismiss(true).asCustom(foldOperationPopup).show();
    }

    public final void setupAdapter() {
        adapter = new DocumentAdapter(this);
        getMBinding().rvContent.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // view_check_fold opens the operations popup; view_check opens the selection
                // screen with the item's id as currentId and this folder as foldId; any other
                // child view opens the item.
                if (view.getId() == R.id.view_check_fold) {
                    showFoldOperationPopup(position);
                } else if (view.getId() == R.id.view_check) {
                    RealmFoldBean realmFoldBean = folds.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("currentId", realmFoldBean.getId());
                    bundle.putString("foldId", currentId);
                    RouteUtilKt.navigateContext(DocumentInnerActivity.this, "/scanner/fragment/DocumentSelectActivity", bundle);
                } else {
                    RealmFoldBean bean = folds.get(position);
                    // Files open the detail screen; folders open another instance of this activity
                    // with the path extended, so title "Docs" and child "Work" give "Docs/Work".
                    if (!bean.isFolder()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("currentId", bean.getId());
                        RouteUtilKt.navigateContext(DocumentInnerActivity.this, "/scanner/document/DocumentDetailActivity", bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("currentId", bean.getId());
                        bundle.putString("title", currentTitle + "/" + bean.getTitle());
                        RouteUtilKt.navigateContext(DocumentInnerActivity.this, "/scanner/fragment/DocumentInnerActivity", bundle);
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        // consTop is given the status bar's height as padding so the custom top bar sits below the
        // transparent status bar.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).navigationBarColor(R.color.black).titleBar(getMBinding().consTop).init();
        // These five views are the ones onClick dispatches on.
        addOnClickListener(getMBinding().ivBack, getMBinding().ivCreateFile, getMBinding().ivCreateFold, getMBinding().ivOrder, getMBinding().ivSelect);
        // The adapter is created here, before onResume triggers the first loadFolders.
        setupAdapter();
        applyTitleSpans();
    }

    public final void applyTitleSpans() {
        //整个名字显示效果
        int index = currentTitle.lastIndexOf("/");
        String targetString1 = currentTitle.substring(0, index);
        String targetString2 = currentTitle.substring(index, currentTitle.length());
        SpanUtils.with(getMBinding().tvAll).append(targetString1).setForegroundColor(ColorUtils.getColor(R.color.c_999999)).append(targetString2).setForegroundColor(ColorUtils.getColor(R.color.c_333333)).create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in screens opened from here, such as
        // moves or renames done elsewhere.
        loadFolders();
    }

    public final void selectImage() {
        // Uses its own default Realm instance, which is closed after executeTransaction returns.
        Realm defaultRealm = Realm.getDefaultInstance();
        defaultRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // Creates a file entry (isFolder false) under currentId with a random primary key,
                // then attaches a single image item to it.
                RealmFoldBean realmFoldBean = realm.createObject(RealmFoldBean.class, UUID.randomUUID().toString());
                realmFoldBean.setTitle("文件夹---" + TimeUtils.formatDate(new Date()));
                realmFoldBean.setFolder(false);
                realmFoldBean.setFolderId(currentId);
                realmFoldBean.setCoverImage("/storage/emulated/0/DCIM/Screenshots/Screenshot_2022-08-30-15-08-40-67.jpg");
                //增加一条Item数据
                RealmFileBean imageItem = new RealmFileBean();
                imageItem.setId(UUID.randomUUID().toString());
                imageItem.setTitle("图片---" + TimeUtils.formatDate(new Date()));
                imageItem.setOriginalImage("/storage/emulated/0/DCIM/Screenshots/Screenshot_2022-08-30-15-08-40-67.jpg");
                realmFoldBean.setImages(new RealmList<>());
                realmFoldBean.getImages().add(imageItem);
                loadFolders();
            }
        });
        defaultRealm.close();
    }


}
