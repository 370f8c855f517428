/*
 * Lets the user browse folders, pick a destination, and then move or copy the selected items there
 * inside one Realm transaction. Launch extras say whether the screen shows the top level (isRoot)
 * or the folder currentId. They also carry the selection as comma-separated ids in originId, with
 * a matching type list in itemTypes. Each resume clears itemList and refills it with the current
 * level's child folders, minus the selected folders and their descendants. It then hands the list
 * to the adapter. Tapping a folder reopens this route one level deeper. The move/copy button
 * writes the changes and returns to the main route.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.document.activity.CopyMoveNewHiltBase;
import app.realm.RealmTransactor;
import com.lxj.xpopup.XPopup;
import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.brivetec.LogHelper;
import app.core.ext.RouteUtilKt;
import files.FileUtils;
import com.blankj.utilcode.util.ColorUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentNewAdapter;
import com.elvivan.module.bean.DocumentNewBean;
import com.elvivan.module.bean.arealm.RealmFileBean;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import com.elvivan.module.bean.arealm.RealmMyImportBean;
import com.elvivan.module.bean.arealm.RealmOutFileBean;
import com.elvivan.module.bean.arealm.RealmWordBean;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * This one route serves every level of the picker: each tapped folder opens it again with a deeper
 * currentId and a longer title.
 */
@Route(path = "/scanner/fragment/CopyMoveNewActivity")
@AndroidEntryPoint
public class CopyMoveNewActivity extends CopyMoveNewHiltBase<ActivityCopyMoveBinding> {

    /**
     * 根目录
     */
    @Autowired(name = "isRoot")
    @Inject
    boolean isRoot = false;

    /**
     * 是否是复制操作
     */
    @Autowired(name = "isCopy")
    @Inject
    boolean isCopy = false;

    /**
     * The destination folder, whose child folders are listed and into which items are written. It
     * is ignored when isRoot is true, where the destination folderId is the empty string.
     */
    @Autowired(name = "currentId")
    @Inject
    String currentId;

    /**
     * Comma-separated ids of the selected items, for example "a,b". The value is forwarded
     * unchanged to every deeper level.
     */
    @Autowired(name = "originId")
    @Inject
    String originId;//如果是移动的原始链表id，如果是复制的跟移动一样，都是原始链表id

    /**
     * Comma-separated type codes, matched to the originId entries by position. When this is empty,
     * every id is handled as a folder.
     */
    @Autowired(name = "itemTypes")
    @Inject
    String itemTypes;//如果是移动/复制的原始链表类型

    /**
     * The breadcrumb path shown in tvLocation. Each step down appends "/" and the tapped folder's
     * title.
     */
    @Autowired(name = "title")
    @Inject
    String currentTitle;

    DocumentNewAdapter adapter;

    /**
     * Filled by loadFolderItems and read by both the adapter and the empty-view check.
     */
    List<DocumentNewBean> itemList = new ArrayList<>();

    /**
     * Created on first use and then reused, so its fold id is set at most once per screen.
     */
    private CreateFolderXPopup createFolderPopup;


    @Override
    public boolean isCreateBaseTitleBar() {
        // Inverts the base class answer. This screen's top bar comes from the binding's consTop,
        // ivBack and tvTitle views.
        return !super.isCreateBaseTitleBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list reflects folders created here or changes made while
        // a deeper level was open.
        refreshItems();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }


    private void initView() {
        // titleBar(consTop) lets the top bar sit below the transparent status bar.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).navigationBarColor(R.color.black).titleBar(getMBinding().consTop).init();
        addOnClickListener(getMBinding().ivBack, getMBinding().tvNewFold, getMBinding().tvMoveCopy);
        if (isRoot) {
            // Non-root levels get their title later, from the loaded folder record in
            // loadFolderItems.
            mBinding.tvTitle.setText("所有文档");
        }
        mBinding.tvMoveCopy.setSelected(true);
        // The adapter must exist before the first refreshItems call, which happens in onResume
        // after onCreate.
        initAdapter();

        showPathTitle();

        //如果是复制
        getMBinding().tvMoveCopy.setText(isCopy ? "复制" : "移动");
    }

    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_new_fold) {
            showCreateFolderDialog();
        } else if (viewId == R.id.tv_move_copy) {
            onMoveOrCopyClick();
        }
    }


    private void initAdapter() {
        adapter = new DocumentNewAdapter(this);
        adapter.setListType(1);
        getMBinding().rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LogUtils.e(position);
                Bundle bundle = new Bundle();
                // Only currentId, originId, itemTypes, isCopy and title are passed. isRoot is left
                // out, so the child keeps its default of false and loads by folder id.
                bundle.putString("currentId", CopyMoveNewActivity.this.itemList.get(position).getId());
                bundle.putString("originId", originId);
                bundle.putString("itemTypes", itemTypes);
                bundle.putBoolean("isCopy", CopyMoveNewActivity.this.isCopy);
                // Example: at the root, showPathTitle has set currentTitle to 当前位置：所有文档. Tapping
                // folder A then passes 当前位置：所有文档/A.
                bundle.putString("title", currentTitle + "/" + itemList.get(position).getTitle());
                RouteUtilKt.navigateContext(CopyMoveNewActivity.this, "/scanner/fragment/CopyMoveNewActivity", bundle);
            }
        });
    }

    private void showPathTitle() {
        // 设置路径文本
        //存在 所有文档/ 3/0 、 所有文档/ 3
        if (TextUtils.isEmpty(currentTitle)) {
            // At the root the label is one uncoloured string. This value then becomes the prefix
            // of every deeper path.
            currentTitle = "当前位置：所有文档";
            getMBinding().tvLocation.setText(currentTitle);
        } else {
            //找出最后一个 / 的序号
            int lastIndex = currentTitle.lastIndexOf("/");

            // Example: for 当前位置：所有文档/A/B, start is 当前位置：所有文档/A and end is /B. The slash stays with
            // the last segment, which is drawn darker.
            String start = currentTitle.substring(0, lastIndex);
            String end = currentTitle.substring(lastIndex, currentTitle.length());//加上 /

            // 1. 创建SpannableStringBuilder对象，并设置灰色文字的SpannableString
            SpanUtils.with(getMBinding().tvLocation)
                    // 添加第一部分文字，并设置颜色为灰色 999999
                    .append(start).setForegroundColor(ColorUtils.getColor(R.color.c_999999))
                    // 添加第二部分文字，并设置颜色为黑色 333333
                    .append(end).setForegroundColor(ColorUtils.getColor(R.color.c_333333))
                    // 构建SpannableStringBuilder
                    .create();
        }
    }

    private void showCreateFolderDialog() {


        if (createFolderPopup == null) {
            createFolderPopup = new CreateFolderXPopup(this);
            // After the popup's right button is pressed, the list is reloaded from the database.
            createFolderPopup.setOnMessageClickListener(new CreateFolderXPopup.OnMessageClickListener() {
                @Override
                public void onRightButtonClick() {

                    //刷新列表
                    refreshItems();
                }
            });

            // At the root no fold id is given to the popup.
            if (!isRoot) {
                createFolderPopup.setFoldId(currentId);
            }
        }

        new XPopup.Builder(this).navigationBarColor(Color.parseColor("#000000")).dismissOnTouchOutside(true).hasStatusBar(false).hasNavigationBar(false).asCustom(createFolderPopup).show();

    }

    //刷新列表
    private void refreshItems() {
        // Cleared before the transaction because loadFolderItems only appends; without this, each
        // reload would duplicate the entries.
        itemList.clear();
        //更新数据
        RealmTransactor.executeTransactionWithSuccess(realm -> loadFolderItems(realm), () -> updateAdapter());
    }

    private void updateAdapter() {
        // Runs only after the transaction succeeds and passes on the list that loadFolderItems
        // filled.
        adapter.setList(itemList);
    }

    private void loadFolderItems(Realm realm) {

        // Holds the ids of the selected folders and all their descendants. This keeps any of them
        // from being offered as a destination, so A cannot be moved into A or into one of A's
        // subfolders.
        Set<String> excludePrefix = new HashSet<>();
        if (!TextUtils.isEmpty(originId)) {
            // Example: "a,,b" splits into a, an empty entry and b, and the empty entry is skipped.
            String[] idStrings = originId.split(",");
            for (String id : idStrings) {
                if (TextUtils.isEmpty(id)) {
                    continue;
                }
                RealmFoldBean originBean = realm.where(RealmFoldBean.class).equalTo("id", id).findFirst();
                // Ids that are not found as a RealmFoldBean, or that are not folders, add nothing
                // to the exclusion set.
                if (originBean != null && originBean.isFolder()) {
                    excludePrefix.add(id);//自身
                    excludePrefix.addAll(collectSubFolderIds(realm, id));//子目录
                }
            }
        }

        List<RealmFoldBean> folders;
        if (isRoot) {
            // 获取根文件夹的子项
            folders = realm.copyFromRealm(realm.where(RealmFoldBean.class).equalTo("folderId", "").equalTo("isFolder", true).findAll());

            for (RealmFoldBean folder : folders) {

                if (excludePrefix.contains(folder.getId())) {
                    continue;
                }

                DocumentNewBean bean = new DocumentNewBean();
                bean.setId(folder.getId());
                bean.setFolderType(folder.getFolderType());
                bean.setImages(folder.getImages());
                bean.setTitle(folder.getTitle());
                bean.setCoverImage(folder.getCoverImage());
                bean.setSelected(folder.isSelected());
                bean.setCreateTime(folder.getCreateTime());
                bean.setUpdateTime(folder.getUpdateTime());
                bean.setFolder(folder.isFolder());
                bean.setItemType(5);
                itemList.add(bean);
            }

            // Posted to the main thread whichever thread the transaction body runs on. It is
            // posted after the loop, so itemList is already filled.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getMBinding().rvContent.setVisibility(itemList.size() == 0 ? View.GONE : View.VISIBLE);
                    getMBinding().tvEmpty.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
                }
            });

        } else {
            // A detached copy, so its title can still be read inside the runnable posted to the
            // main thread.
            RealmFoldBean currentInfo = realm.copyFromRealm(realm.where(RealmFoldBean.class).equalTo("id", currentId).findFirst());


            folders = realm.copyFromRealm(realm.where(RealmFoldBean.class).equalTo("folderId", currentId).equalTo("isFolder", true).findAll());
            for (RealmFoldBean folder : folders) {

                if (excludePrefix.contains(folder.getId())) {
                    continue;
                }

                DocumentNewBean bean = new DocumentNewBean();
                bean.setId(folder.getId());
                bean.setFolderType(folder.getFolderType());
                bean.setImages(folder.getImages());
                bean.setTitle(folder.getTitle());
                bean.setCoverImage(folder.getCoverImage());
                bean.setSelected(folder.isSelected());
                bean.setCreateTime(folder.getCreateTime());
                bean.setUpdateTime(folder.getUpdateTime());
                bean.setFolder(folder.isFolder());
                bean.setItemType(5);
                itemList.add(bean);
            }

            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getMBinding().rvContent.setVisibility(itemList.size() == 0 ? View.GONE : View.VISIBLE);
                    getMBinding().tvEmpty.setVisibility(itemList.size() == 0 ? View.VISIBLE : View.GONE);
                    mBinding.tvTitle.setText(currentInfo.getTitle());
                }
            });
        }
    }

    /**
     * Breadth-first walk over folderId links: each id taken from the queue is queried for its
     * child folders, which are recorded and queued. Example: R has X and Y, and X has Z, which
     * gives [X, Y, Z]. R itself is not included.
     */
    private List<String> collectSubFolderIds(Realm realm, String rootFolderId) {
        List<String> result = new ArrayList<>();
        ArrayDeque<String> deque = new ArrayDeque<>();
        deque.add(rootFolderId);

        while (!deque.isEmpty()) {
            String parent = deque.removeFirst();
            // 查询所有子文件夹
            RealmResults<RealmFoldBean> children = realm.where(RealmFoldBean.class).equalTo("isFolder", true).equalTo("folderId", parent).findAll();
            for (RealmFoldBean child : children) {
                String cid = child.getId();
                result.add(cid);
                deque.addLast(cid);
            }
        }
        return result;
    }

    private void onMoveOrCopyClick(){
        // All writes for the batch happen in one transaction, and finishWithToast runs only if it
        // succeeds.
        RealmTransactor.executeTransactionWithSuccess(realm -> applyBatchOperation(realm),()->finishWithToast());
    }

    //批量处理
    private void applyBatchOperation(Realm realm) {
        // A null originId gives an empty batch. split drops trailing empty strings, so "a,b,"
        // yields two ids.
        String[] originIds = originId != null ? originId.split(",") : new String[]{};
        if (TextUtils.isEmpty(itemTypes)) {
            //没有类型，只能是文件夹
            for (String id : originIds) {
                if (id != null && id.length() > 0)//避免空id
                    transferFolder(id, realm);
            }
        } else {
            //有类型
            String[] types = itemTypes.split(",");
            // Types pair with ids by index. Example: originId f1,i1,w1 with itemTypes 2,3,4 calls
            // transferFolder, transferImport and transferWord in turn. An id with no type at its
            // position, or with a code other than 2, 3, 4 or 6, is skipped.
            for (int i = 0; i < originIds.length; i++) {

                String id = originIds[i];
                if (id == null || id.length() <= 0)//避免空id
                    continue;
                String type = "";
                if (i < types.length) {
                    type = types[i];
                }
                //文件夹
                if ("2".equals(type)) {
                    transferFolder(originIds[i], realm);
                } else if ("3".equals(type)) {
                    transferImport(originIds[i], realm);
                } else if ("4".equals(type)) {
                    transferWord(originIds[i], realm);
                } else if ("6".equals(type)) {
                    transferOutFile(originIds[i], realm);
                }
            }
        }
    }

    private void finishWithToast() {
        // Returns to the main route for both operations, then logs which one succeeded through
        // LogHelper.logMessage.
        RouteUtilKt.navigateContext(this, "/scanner/activity/MainActivity", null);
        if (!isCopy) {
            LogHelper.logMessage("移动成功");
        } else {
            LogHelper.logMessage("复制成功");
        }
    }


    private void transferFolder(String originId, Realm realm) {
        if (TextUtils.isEmpty(originId)) {
            return;
        }
        // Moving only rewrites folderId. Subfolders still point at this folder's id and its images
        // list stays on the record, so both follow it.
        RealmFoldBean originBean = realm.where(RealmFoldBean.class).equalTo("id", originId).findFirst();

        if (!isCopy) {
            //移动
            if (isRoot) {
                originBean.setFolderId("");
            } else {
                originBean.setFolderId(currentId);
            }
        } else {

            //新对象
            RealmFoldBean destFolder = realm.createObject(RealmFoldBean.class, UUID.randomUUID().toString());

            destFolder.setFolderType(originBean.getFolderType());
            destFolder.setTitle(originBean.getTitle());
            destFolder.setFolder(originBean.isFolder());
            destFolder.setCountFolder(originBean.isCountFolder());
            destFolder.setCardType(originBean.getCardType());
            destFolder.setRecognizeText(originBean.isRecognizeText());
            destFolder.setContentStr(originBean.getContentStr());
            destFolder.setContentStr2(originBean.getContentStr2());
            destFolder.setCreateTime(System.currentTimeMillis());
            destFolder.setUpdateTime(System.currentTimeMillis());

            if (isRoot) {
                destFolder.setFolderId("");
            } else {
                destFolder.setFolderId(currentId);
            }


            //处理 images 列表中的每个文件（拷贝文件 + 拷贝数据库记录）
            String newCoverImagePath = null;
            // Each image record is recreated and every file path on it is duplicated on disk. When
            // duplicateFile returns null (empty path, missing file or failed copy), the new record
            // keeps the original path instead.
            for (int i = 0; i < originBean.getImages().size(); i++) {
                RealmFileBean sourceFile = originBean.getImages().get(i);

                // 创建新的 RealmFileBean
                RealmFileBean destFile = realm.createObject(RealmFileBean.class, UUID.randomUUID().toString());

                // 拷贝主文件
                String newImagePath = duplicateFile(sourceFile.getImage());
                //同时，如果image是空，则设置为原始值
                String newOriginalImagePath = duplicateFile(sourceFile.getOriginalImage());
                //拷贝剪切原始文件
                String newCutOriginalPath = duplicateFile(sourceFile.getCutOriginalImage());
                //拷贝滤镜原图
                String newSourceFilterPath = duplicateFile(sourceFile.getSourceFilterPath());
                // 拷贝二代图片
                String newSourceTwo = duplicateFile(sourceFile.getSourceTwo());
                // 拷贝二代滤镜
                String newSourceTwoFilterPath = duplicateFile(sourceFile.getSourceTwoFilterPath());
                // 拷贝二代剪切原图
                String newCutTwoPath = duplicateFile(sourceFile.getCutOriginalTwoImage());

                // 设置属性
                if (newImagePath == null) {
                    newImagePath = sourceFile.getImage();
                }
                destFile.setImage(newImagePath);

                if (newOriginalImagePath == null) {
                    newOriginalImagePath = sourceFile.getOriginalImage();
                }
                destFile.setOriginalImage(newOriginalImagePath);

                // 复制其他普通字段
                destFile.setTitle(sourceFile.getTitle());
                destFile.setType(sourceFile.getType());
                destFile.setBrightness(sourceFile.getBrightness());
                destFile.setContrast(sourceFile.getContrast());
                destFile.setExposure(sourceFile.getExposure());
                destFile.setRotateDirection(sourceFile.getRotateDirection());
                destFile.setScale(sourceFile.getScale());
                destFile.setLocationPoints(sourceFile.getLocationPoints());

                if (newCutOriginalPath == null) {
                    newCutOriginalPath = sourceFile.getCutOriginalImage();
                }
                destFile.setCutOriginalImage(newCutOriginalPath);

                destFile.setUpdateTime(sourceFile.getUpdateTime());

                // 如果有识别文本字段等扩展字段，也一起复制（可选）
                destFile.setNewRecognizeText(sourceFile.getNewRecognizeText());
                if (newSourceFilterPath == null) {
                    newSourceFilterPath = sourceFile.getSourceFilterPath();
                }
                destFile.setSourceFilterPath(newSourceFilterPath);

                if (newSourceTwo == null) {
                    newSourceTwo = sourceFile.getSourceTwo();
                }
                destFile.setSourceTwo(newSourceTwo);

                if (newSourceTwoFilterPath == null) {
                    newSourceTwoFilterPath = sourceFile.getSourceTwoFilterPath();
                }
                destFile.setSourceTwoFilterPath(newSourceTwoFilterPath);

                if (newCutTwoPath == null) {
                    newCutTwoPath = sourceFile.getCutOriginalTwoImage();
                }
                destFile.setCutOriginalTwoImage(newCutTwoPath);

                // 添加到新文件夹
                destFolder.getImages().add(destFile);

                // The first image's final path, which may be the original path if its copy failed,
                // becomes the cover.
                if (i == 0) {
                    newCoverImagePath = newImagePath;
                }
            }

            //封面
            if (newCoverImagePath != null) {
                //封面随着images一样
                destFolder.setCoverImage(newCoverImagePath);
            } else {
                //封面单独处理 //2.封面不属于images中的一部分

                if (!TextUtils.isEmpty(originBean.getCoverImage())) {
                    // Reached when there are no images or the first image path stayed null. The
                    // old cover file is duplicated on its own, and the new folder falls back to
                    // the old path if the copy fails.
                    String copiedCoverImagePath = duplicateFile(originBean.getCoverImage());
                    if (copiedCoverImagePath == null) {
                        copiedCoverImagePath = originBean.getCoverImage();
                    }

                    destFolder.setCoverImage(copiedCoverImagePath);
                }

            }
        }
    }

    private void transferWord(String originId, Realm realm) {
        if (TextUtils.isEmpty(originId)) {
            return;
        }
        // 移动文件
        RealmWordBean file = realm.where(RealmWordBean.class).equalTo("id", originId).findFirst();

        if (!isCopy) {
            //移动
            if (isRoot) {
                file.setFolderId("");
            } else {
                file.setFolderId(currentId);
            }
        } else {

            //新对象
            RealmOutFileBean outFile = realm.createObject(RealmOutFileBean.class, UUID.randomUUID().toString());
            outFile.setTitle(file.getTitle());
            outFile.setPath(file.getWordPath());
            if (isRoot) {
                outFile.setFolderId("");
            } else {
                outFile.setFolderId(currentId);
            }
            outFile.setProgress(10000);
            outFile.setFileType(file.getFileType());
            outFile.setFromWx(1);
        }
    }

    private void transferImport(String originId, Realm realm) {
        if (TextUtils.isEmpty(originId)) {
            return;
        }
        // 移动文件
        RealmMyImportBean file = realm.where(RealmMyImportBean.class).equalTo("id", originId).findFirst();

        if (!isCopy) {
            //移动
            if (isRoot) {
                file.setFolderId("");
            } else {
                file.setFolderId(currentId);
            }
        } else {

            //新对象
            RealmMyImportBean outFile = realm.createObject(RealmMyImportBean.class, UUID.randomUUID().toString());
            outFile.setTitle(file.getTitle());
            outFile.setPath(file.getPath());
            if (isRoot) {
                outFile.setFolderId("");
            } else {
                outFile.setFolderId(currentId);
            }
            outFile.setProgress(10000);
            outFile.setFileType(file.getFileType());
            outFile.setFrom(0);
            outFile.setSize(file.getSize());
            outFile.setSelected(file.isSelected());
        }
    }

    private void transferOutFile(String originId, Realm realm) {
        if (TextUtils.isEmpty(originId)) {
            return;
        }
        // 移动文件
        RealmOutFileBean file = realm.where(RealmOutFileBean.class).equalTo("id", originId).findFirst();

        if (!isCopy) {
            //移动
            if (isRoot) {
                file.setFolderId("");
            } else {
                file.setFolderId(currentId);
            }
        } else {

            //新对象
            RealmOutFileBean outFile = realm.createObject(RealmOutFileBean.class, UUID.randomUUID().toString());
            outFile.setTitle(file.getTitle());
            outFile.setPath(file.getPath());
            if (isRoot) {
                outFile.setFolderId("");
            } else {
                outFile.setFolderId(currentId);
            }
            outFile.setProgress(10000);
            outFile.setFileType(file.getFileType());
            outFile.setFromWx(1);
            outFile.setSize(file.getSize());
        }
    }

    private String duplicateFile(String originalPath) {
        // Returns null for an empty path, a missing source, a failed copy or any exception, and
        // every caller then falls back to the original path.
        if (TextUtils.isEmpty(originalPath)) return null;
        try {
            File srcFile = new File(originalPath);
            if (!srcFile.exists()) return null;

            String fileName = FileUtils.getFileName(originalPath);
            String ext = FileUtils.getFileExtension(originalPath);
            if (!TextUtils.isEmpty(ext)) {
                // Strips the extension from the name so that the suffix goes before it.
                fileName = fileName.substring(0, fileName.lastIndexOf("."));
            }
            // Example: /d/scan.jpg becomes /d/scan_copy_ followed by the first eight characters of
            // a random UUID and .jpg, in the same directory as the source.
            String suffix = "_copy_" + UUID.randomUUID().toString().substring(0, 8);
            String newFileName = fileName + suffix + "." + ext;
            String newPath = srcFile.getParent() + File.separator + newFileName;
            return FileUtils.copyFile(originalPath, newPath) ? newPath : null;
        } catch (Exception e) {
            LogUtils.e("复制文件失败", e);
            return null;
        }
    }

}
