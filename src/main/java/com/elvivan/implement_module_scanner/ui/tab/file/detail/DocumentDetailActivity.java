/*
 * Shows one scanned-document folder as a two-column image grid and runs the actions a user can
 * take on its pages: select, drag to reorder, delete, edit, OCR, save to the album, and export or
 * share them as PDF, Word, a long picture or plain images. Pages are read from Realm by currentId
 * into fileBeans. That one list is also held by the adapter and the drag helper, and each bean's
 * selectType 1 marks it selected. Most export actions first go through MemberGate.checkLogin, then
 * branch on the boolean it returns. Shared images and album saves get a watermark unless
 * ServiceCenterApi reports a verified user or isProcessing was set by a reward video. initViews
 * must run before loadFileBeans, because refreshFileList and the select-mode methods use the
 * adapter and itemTouchHelper that initRecyclerView creates.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail;

import kotlin.jvm.functions.Function2;

import app.realm.RealmTransactor;

import io.realm.RealmResults;
import io.realm.Sort;

import kotlin.Unit;

import documentdetail.HiltDocumentBaseActivity;

import app.scan.tools.ImageSaver;
import app.scan.tools.StoragePaths;
import fileutil.ShareUtil;

import appkit.MemberGate;
import app.brivetec.CenterServicesUtils;
import app.animation.ScanSettings;
import app.animation.MyXPopupUtils;
import app.animation.ShareTargetLoader;
import app.servicecenter.ServiceCenterApi;
import toast.ToastUtils2;

import aspect.annotation.ClickTrace;
import aspect.annotation.NeedsPermission;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import files.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import storage.StorageEnv;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.bean.PicEditCropBean;
import com.elvivan.implement_module_scanner.databinding.ActivityDocumentDetailBinding;
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity;
import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.AwardShareXPopup;
import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.BottomAllAppsXPopup;
import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.EverFileShareXPopup;
import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.FileMoreXPopup;
import com.elvivan.implement_module_scanner.ui.tab.file.detail.pop.FirstFileShareXPopup;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.ChangeToWordXpopup;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.MyItemTouchHelper;
import com.elvivan.implement_module_scanner.utils.leohelp.DocumentHelpUtil;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup;
import com.elvivan.module.bean.AppInfo;
import com.elvivan.module.bean.arealm.RealmFileBean;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import com.elvivan.module.bean.arealm.RealmWordBean;
import com.elvivan.module.common.bean.ChangeToWordImageBean;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import app.animation.GalleryImageSaver;
import apputil.BitmapSaver;
import app.brivetec.WordFileRepository;
import app.animation.TempFileUtils;
import app.animation.WordDocumentHelper;

import io.realm.Realm;

import ads.nativead.AdTag;
import ad.router.AdServiceProvider;
import app.camera.mode.CameraModeResolver;

import app.core.ext.RouteUtilKt;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.core.LogisticsCenter;

import doctask.LongPictureTask;
import doctask.PdfCreateTask;
import doctask.PdfImporter;
import doctask.WordCreateTask;
import pdfkit.PdfCallback;
import app.coupon.StringSuccessCallback;

import com.lxj.xpopup.XPopup;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;

import scanner.guide.DocumentDetailGuide;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import ads.event.AdEvent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import com.rxjava.rxlife.RxLife;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.charity.core.frame.decoration.GridSpaceItemDecoration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件夹详情页
 */
@Route(path = "/scanner/document/DocumentDetailActivity")
@AndroidEntryPoint
public class DocumentDetailActivity extends HiltDocumentBaseActivity<ActivityDocumentDetailBinding> {
    /**
     * Static, so every instance shares these lists. loadShareTargets fills them on the main thread
     * and showAppChooser reads them. This one is for images; the next two are for PDF and Word.
     */
    public static ArrayList<AppInfo> imageApps = new ArrayList<>();
    public static ArrayList<AppInfo> pdfApps = new ArrayList<>();
    public static ArrayList<AppInfo> wordApps = new ArrayList<>();
    /**
     * Used by showRenameForWord, while exportRenamePopup is used by showRenameForExport. Both are
     * created on first use and kept, and each use sets a new listener, so only the latest
     * request's callback is active.
     */
    public RenameFolderXPopup renameFolderPopup;
    public RenameFolderXPopup exportRenamePopup;
    public ChangeToWordXpopup changeToWordPopup;
    /**
     * Fetched on the first showRewardVideo call and kept, so its listener is attached only once.
     */
    public AdTag rewardAd;
    //文件夹id
    @Autowired(name = "currentId")
    @Inject
    public String currentId;
    /**
     * Decides which beans the path, crop-bean and Word-image builders return. It is set only
     * through setSelectMode.
     */
    public boolean isSelectMode;//是否进入选择状态
    /**
     * Together with mAutoType, decides what handleAutoSource does right after creation. An empty
     * value means no automatic action.
     */
    @Autowired(name = "auto_source")
    @Inject
    public String mAutoSourcePath;
    /**
     * A file to import into a new folder. loadFileBeans clears it as soon as it starts the import,
     * so later resumes read Realm instead of importing again.
     */
    @Autowired(name = "out_file_path")
    @Inject
    public String mOut_file_path;
    /**
     * The guide overlay shown when select mode is first entered. onBackPressed dismisses it if it
     * is showing.
     */
    public Guide guideView;
    public DocumentDetailNewAdapter adapter;
    /**
     * Computed by updateSelectCount and flipped by toggleSelectAll. When true, deleteSelectedFiles
     * deletes the whole folder instead of single pages.
     */
    public boolean isAllSelected;
    /**
     * Created in initRecyclerView. refreshFileList, setSelectMode callers and exitSelectMode all
     * dereference it.
     */
    public MyItemTouchHelper itemTouchHelper;
    /**
     * Set by handleVideoReward after a reward video. While true, shareFiles and saveToAlbumAsync
     * skip the watermark. onAppSelected clears it after a share target is chosen.
     */
    public boolean isProcessing = false;
    // 1: word, 2: pdf, 3: 保存图片, 4: 导入后分享长图
    @Autowired(name = "type")
    @Inject
    public int mAutoType = 0;
    /**
     * After loadFileBeans this list is ordered by ascending updateTime. A bean with an empty id is
     * treated as the trailing add tile and is skipped or removed by the select-mode code.
     */
    public ArrayList<RealmFileBean> fileBeans = new ArrayList<>();//文件夹listbean
    /**
     * Holds the order to persist. refreshFileList resets it to the loaded order and each finished
     * drag replaces it; exitSelectMode writes it back as increasing updateTime values.
     */
    public ArrayList<RealmFileBean> fileBeansBackup = new ArrayList<>();//拖动排序后的列表
    /**
     * Copied from the stored folder on each Realm load.
     */
    public int folderType = 1; // 文件夹类型
    /**
     * -1 marks a normal folder. Any other value, read from the folder on load, hides the select
     * icon and the add tile, sends Edit to PatchWorkActivity, and routes Word export through the
     * rename-and-docx paths.
     */
    public int cardType = -1;
    /**
     * Set by a drag or a delete. exitSelectMode runs the order-writing transaction only when it is
     * true.
     */
    public boolean isDataChanged = false;
    /**
     * Pre-filled name for the rename popups: the folder title plus ".doc" or ".pdf".
     */
    public String defaultFileName = "";
    /**
     * These popups are each built on first use and kept for the activity's lifetime.
     */
    public BottomAllAppsXPopup bottomAppsPopup = null;
    public EverFileShareXPopup everFileSharePopup = null;
    public FirstFileShareXPopup firstFileSharePopup = null;
    public AwardShareXPopup awardSharePopup = null;
    public FileMoreXPopup fileMorePopup = null;

    /**
     * Kotlin callback for WordDocumentHelper. It moves the result onto the UI thread before views
     * are touched, and returns null as the Unit result.
     */
    private Unit postShareResult(String fileName, String path) {
        runOnUiThread(() -> onFileGenerated(path, fileName));
        return null;
    }

    /**
     * An empty path means generation failed. Otherwise the file is copied into the temp directory
     * under the display name, for example "Plan.docx", and offered to Word-capable apps.
     */
    private void onFileGenerated(String path, String fileName) {
        hideLoadingView();
        if (TextUtils.isEmpty(path)) {
            ToastUtils2.show("制作失败，请稍后重试");
        } else {
            String newPath = StoragePaths.getDocumentTempDir() + fileName;
            FileUtils.copy(FileUtils.getFileByPath(path), FileUtils.getFileByPath(newPath));
            ArrayList paths = new ArrayList<>();
            paths.add(newPath);
            // Waiting for the dismiss keeps the share popup from overlapping the app chooser.
            everFileSharePopup.dismissWith(() -> showWordAppChooser(paths));
        }
    }

    /**
     * The login flag is not read; both entry points start the same background save.
     */
    private void saveToAlbum(boolean isLogin) {
        saveToAlbumAsync();
    }

    private void saveToAlbumChecked(boolean isLogin) {
        saveToAlbumAsync();
    }

    /**
     * Reuses the title view's own click behaviour, the same action the more menu's rename entry
     * triggers.
     */
    private void onEditAreaClick(View view) {
        mBinding.tvName.performClick();
    }

    /**
     * Runs after the Realm delete started by the event-bus handler. The screen closes because its
     * folder no longer exists.
     */
    private void onFolderCleared() {
        ToastUtils2.show("文件夹已清空");
        finish();
    }

    /**
     * PDF share. With a true flag it needs at least one selected image, then builds a PDF named
     * after the title in the temp directory and hands the result to ConvertCallback. With a false
     * flag it opens the service-center request tagged "Share".
     */
    private void shareImages(List paths, boolean isLogin) {
        if (isLogin) {
            if (getSelectedImages().size() == 0) {
                ToastUtils2.show("请选择要分享的图片");
                return;
            }
            new PdfCreateTask(this, (ArrayList) paths, StoragePaths.getDocumentTempDir(),
                    mBinding.tvName.getText().toString(),
                    new DocumentDetailActivity$ConvertCallback(this)).execute();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "Share");
            CenterServicesUtils.requestWithTopActivity(bundle, null);
        }
    }

    /**
     * The bottom-bar OCR button passes only the selected pages as crop beans. The top button
     * passes just the folder id, so the result screen works on the whole folder. Either way this
     * screen is finished.
     */
    private void onOcrChoice(int id, boolean isLogin) {
        if (isLogin) {
            if (id == R.id.select_tv_text) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("cropBeans", getSelectedCropBeans());
                RouteUtilKt.navigateActivityAndFinish(this, "/scanner/OcrResultActivity", bundle, false);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("currentId", currentId);
                RouteUtilKt.navigateActivityAndFinish(this, "/scanner/OcrResultActivity", bundle, false);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "OCR");
            CenterServicesUtils.requestWithTopActivity(bundle, null);
        }
    }

    /**
     * Up to 10 selected images go straight to shareDocument. With more, for example 12, a picker
     * opens listing every page, so the user can narrow the set, and its listener keeps the mChange
     * flag.
     */
    private void onWordChoice(boolean mChange, boolean isLogin) {
        if (isLogin) {
            ArrayList<String> paths = getSelectedImages();
            if (paths.size() <= 10) {
                shareDocument(mChange, paths);
            } else {
                ArrayList<ChangeToWordImageBean> beans = buildChangeToWordImages();
                if (changeToWordPopup == null) {
                    changeToWordPopup = new ChangeToWordXpopup(this);
                }
                changeToWordPopup.setMListener(new DocumentDetailActivity$ImagesSelectedListener(this, mChange));
                changeToWordPopup.setData(beans);
                new XPopup.Builder(this)
                        .navigationBarColor(Color.parseColor("#000000"))
                        .asCustom(changeToWordPopup)
                        .show();
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "Share");
            CenterServicesUtils.requestWithTopActivity(bundle, null);
        }
    }

    /**
     * The package names "scan", "scanpdf" and "scanword" are the local entries that
     * loadShareTargets inserts. They save locally instead of sharing. Every other entry shares
     * paths with that app's package.
     */
    private void onAppSelected(List paths, String mimeType, AppInfo app) {
        if (app.getPackageName() == "scan") {
            MemberGate.checkLogin(this, isLogin -> {
                saveToAlbum(isLogin);
                // saveToAlbumAsync has already copied isProcessing into a local before this line
                // runs, so clearing it does not change the save in progress.
                isProcessing = false;
            });
        } else if (app.getPackageName() == "scanpdf") {
            saveLocalDocument(paths);
        } else if (app.getPackageName() == "scanword") {
            saveLocalDocument(paths);
        } else {
            ShareUtil.shareToApp(this, paths, mimeType, app.getPackageName(), app.getAppInfoName());
        }
        // Cleared after any choice (for the album entry once its save has started), so the next
        // share is watermarked again for non-VIP users.
        if (app.getPackageName() != "scan") {
            isProcessing = false;
        }
        // The popup exists here, because this listener is only ever installed on it.
        bottomAppsPopup.dismiss();
    }

    /**
     * Refuses when the current page count is at or over the capture limit from CameraModeResolver.
     * In select mode only the selected pages are counted. Otherwise it opens the camera with
     * from=4 and the current paths and crop data, so new shots join this folder.
     */
    @NeedsPermission("android.permission.CAMERA")
    private void addPhoto() {
        ArrayList<String> paths = getSelectedImagePaths(true);
        if (paths.size() >= CameraModeResolver.INSTANCE.getCaptureInterval(CameraExActivity.FUNCTION_KEY, true, false, false,
                false, null)) {
            ToastUtils2.show("已达最大处理上限");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("currentId", currentId);
        bundle.putStringArrayList("imagePaths", paths);
        bundle.putParcelableArrayList("data", getSelectedCropBeans());
        bundle.putInt("from", 4);
        RouteUtilKt.navigateActivity(this, "/scanner/activity/SimpleCameraExActivity", bundle);
    }

    /**
     * Normal folders go through convertToWordWithCheck(true), which ends in the rename-and-export
     * flow. Card folders ask for a name and build one document from the first selected image.
     */
    private void onWordClick(boolean isLogin) {
        if (isLogin) {
            if (cardType == -1) {
                convertToWordWithCheck(true);
            } else {
                showRenameForWord();
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "Toword");
            CenterServicesUtils.requestWithTopActivity(bundle, null);
        }
    }

    /**
     * A missing folder returns quietly instead of throwing inside the transaction.
     */
    private void deleteFolderInRealm(Realm realm) {
        RealmFoldBean foldBean = realm.where(RealmFoldBean.class)
                .equalTo("id", currentId)
                .findFirst();
        if (foldBean == null) {
            return;
        }
        foldBean.deleteFromRealm();
    }

    private void onPdfClick(boolean isLogin) {
        if (isLogin) {
            exportPdf();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "Topdf");
            CenterServicesUtils.requestWithTopActivity(bundle, null);
        }
    }

    /**
     * Type 3 selects the Word MIME type and the Word app list in showAppChooser.
     */
    private void showWordAppChooser(ArrayList paths) {
        showAppChooser(paths, 3);
    }

    /**
     * Writes a Word/PDF record under a name that is free both on disk and among records of the
     * same kind. Example: title "Report" with url ".../x.pdf" and type 6 becomes "Report.pdf". If
     * that is taken it becomes "Report(1).pdf", then "Report(2).pdf", and so on.
     */
    private void saveWordFileRecord(String title, String url, int type, Realm realm) {
        String suffix = FileUtils.getFileExtension(url);
        if (!title.endsWith("." + suffix)) {
            title = title + "." + suffix;
        }
        // Only a dot after the first character splits the name. The title ".pdf" gets dotIndex 0
        // and keeps ".pdf" as its base, so a clash yields ".pdf(1).pdf".
        int dotIndex = title.lastIndexOf(".");
        String baseTitle;
        if (dotIndex > 0) {
            baseTitle = title.substring(0, dotIndex);
            suffix = title.substring(dotIndex + 1);
        } else {
            baseTitle = title;
        }
        int fileType;
        // Type 6 comes from the PDF exports and type 5 from the Word ones. Stored fileType 2 marks
        // PDF and 1 marks Word, and isWordTitleTaken compares names only within one fileType.
        if (type == 6) {
            fileType = 2;
        } else {
            fileType = 1;
        }
        String targetPath = StoragePaths.getDocumentDir() + title;
        File file = new File(targetPath);
        // Counter starts at 1, so the first renamed copy is "name(1).ext".
        int counter = 1;
        // 文件已存在或同名记录已存在时追加序号 (the produced file itself, already at the target, is no conflict)
        while ((file.exists() && !url.equals(targetPath)) || isWordTitleTaken(realm, title, fileType)) {
            title = baseTitle + "(" + counter + ")." + suffix;
            targetPath = StoragePaths.getDocumentDir() + title;
            file = new File(targetPath);
            counter++;
        }
        // When the produced file already sits at the target it is kept as is. If the copy fails,
        // no record is created.
        if (!url.equals(targetPath) && !FileUtils.copy(FileUtils.getFileByPath(url),
                FileUtils.getFileByPath(targetPath))) {
            return;
        }
        // Keyed by a new random id. The stored title is the final unique name, so later exports
        // see it as taken.
        RealmWordBean word = realm.createObject(RealmWordBean.class, UUID.randomUUID().toString());
        word.setTitle(title);
        word.setFileType(fileType);
        word.setWordPath(targetPath);
    }

    /**
     * The loading text starts as "0/" plus the list size. SaveProgressCallback receives the same
     * list.
     */
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void saveImagesLocal(List<String> list) {
        showLoadingView("0/" + list.size());
        GalleryImageSaver.saveImagesToGallery(this,
                new SmartGlideImageLoader(true, com.elvivan.module.res.R.mipmap.ic_launcher_build),
                list, new DocumentDetailActivity$SaveProgressCallback(this, list));
    }

    /**
     * Only the first path is used. It is copied into a "Scanner" folder under the external storage
     * root, keeping its file name. Example: ".../temp/Plan.pdf" goes to "<root>/Scanner/Plan.pdf",
     * and the toast shows that full path.
     */
    @NeedsPermission("android.permission.MANAGE_EXTERNAL_STORAGE")
    private void saveLocalDocument(List<String> newPathList) {
        String oldPath = newPathList.get(0);
        String fileName = FileUtils.getFileName(oldPath);
        String newPath = StorageEnv.getExternalStoragePath() + File.separator + "Scanner" + File.separator
                + fileName;
        if (FileUtils.copy(oldPath, newPath)) {
            ToastUtils2.show("保存至" + newPath);
        } else {
            ToastUtils2.show("保存失败，请稍后再试");
        }
    }

    /**
     * Card folders export as .docx from the first selected image only. The flag here is the login
     * result passed on by shareDocxWithCheck; false opens the service-center request.
     */
    private void shareAsDocx(boolean mChange) {
        if (mChange) {
            String fileName = mBinding.tvName.getText().toString() + ".docx";
            WordDocumentHelper.createWordDocument(getSelectedImages().get(0),
                    mBinding.tvName.getText().toString(), path -> postShareResult(fileName, path));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "Share");
            CenterServicesUtils.requestWithTopActivity(bundle, null);
        }
    }

    // 激励视频广告
    @ClickTrace
    private void showRewardVideo() {
        // A failed fetch leaves rewardAd null, so the next tap tries to fetch it again.
        showLoadingView("正在加载", false);
        if (rewardAd == null) {
            AdTag ad = AdServiceProvider.INSTANCE.getRewardAd(this);
            rewardAd = ad;
            if (ad == null) {
                hideLoadingView();
                ToastUtils2.show("广告拉取失败，请稍后再试~");
                return;
            }
            ad.setAdListener(new DocumentDetailActivity$RewardAdListener(this));
        }
        rewardAd.setAdUnitId("YOUR_REWARD_AD_ID");
    }

    private void onDeleteConfirmed() {
        deleteSelectedFiles();
    }

    /**
     * Anchored to the first item's image view, so it needs the grid already laid out;
     * showGuideViewIfNeeded therefore posts it. GuideDismissListener watches the guide's
     * visibility.
     */
    private void showGuideView() {
        View target = adapter.getViewByPosition(0, R.id.iv_file);
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(target)
                .setHighTargetCorner(getResources().getDimensionPixelSize(me.charity.core.R.dimen.dp_4))
                .setAlpha(220);
        builder.setOnVisibilityChangedListener(new DocumentDetailActivity$GuideDismissListener(this));
        builder.addComponent(new DocumentDetailGuide());
        guideView = builder.createGuide();
        guideView.show(this);
    }

    /**
     * Called from shareWordWithCheck with the change flag first and the login result last. The
     * third argument therefore picks between shareDocument and the service-center request, and the
     * first is passed on as shareDocument's mChange.
     */
    private void onShareConfirmed(boolean isLogin, List files, boolean isEverybody) {
        if (isEverybody) {
            shareDocument(isLogin, (ArrayList) files);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "Share");
            CenterServicesUtils.requestWithTopActivity(bundle, null);
        }
    }

    private void openDocumentResults() {
        RouteUtilKt.navigateActivityAndFinish(this, "/scanner/fragment/DocumentResultsActivity", null, false);
    }

    /**
     * Shows the free-share popup for unverified users until the stored share count reaches
     * getShareGuideNum. The count is raised before showing. With a guide number of 3, the popup
     * appears on the first three shares and not on the fourth. The preview is the first selected
     * image.
     */
    private void showFirstShareDialog(boolean isLogin) {
        // 非会员首次分享时弹出赠送提示
        if (ScanSettings.isFirstShareNum() < ScanSettings.getShareGuideNum() && !ServiceCenterApi.isVerified()) {
            ScanSettings.setFirstShareNum(ScanSettings.isFirstShareNum() + 1);
            firstFileSharePopup = new FirstFileShareXPopup(this);
            firstFileSharePopup.setContent(getSelectedImages().get(0),
                    new DocumentDetailActivity$WatermarkRemoveCallback(this));
            MyXPopupUtils.showPopup(this, firstFileSharePopup);
        }
    }

    /**
     * Used for auto-source type 3: one image is copied to the album, with a toast for an empty
     * path, success or failure.
     */
    public final void processImagePath(String path) {
        if (TextUtils.isEmpty(path)) {
            ToastUtils2.show("数据异常");
            return;
        }
        if (ImageSaver.saveToAlbum(this, path)) {
            ToastUtils2.show("图片保存成功");
            return;
        }
        ToastUtils2.show("图片保存失败");
    }

    /**
     * Converts pages into the editor's crop beans. Beans with an empty id (the add tile) are
     * always skipped. Outside select mode every page is taken; inside it only pages with
     * selectType 1. Filter settings, rotation, scale and the parsed crop corners are carried over.
     */
    public final ArrayList<PicEditCropBean> getSelectedCropBeans() {
        ArrayList<PicEditCropBean> cropBeans = new ArrayList<>();
        for (RealmFileBean f : fileBeans) {
            if (TextUtils.isEmpty(f.getId())) {
                continue;
            }
            if (!isSelectMode || (isSelectMode && f.getSelectType() == 1)) {
                PicEditCropBean cropBean = new PicEditCropBean();
                cropBean.sourcePath = f.getOriginalImage();
                cropBean.filterPath = f.getImage();
                cropBean.gaoqingPath = f.getCutOriginalImage();
                cropBean.degree = f.getRotateDirection();
                cropBean.id = f.getId();
                cropBean.newRecognizeText = f.getNewRecognizeText();
                cropBean.picEditFilterBean.type = f.getType();
                cropBean.picEditFilterBean.brightness = f.getBrightness();
                cropBean.picEditFilterBean.contrast = f.getContrast();
                cropBean.picEditFilterBean.exposure = f.getExposure();
                cropBean.scale = f.getScale();
                cropBean.cropPoints = parseCropPoints(f.getLocationPoints());
                cropBean.sourceFilterPath = f.getSourceFilterPath();
                cropBean.sourceTwo = f.getSourceTwo();
                cropBean.sourceTwoFilterPath = f.getSourceTwoFilterPath();
                cropBean.gaoqingTwoPath = f.getCutOriginalTwoImage();
                cropBeans.add(cropBean);
            }
        }
        return cropBeans;
    }

    public final void shareWordWithCheck(boolean isOnlyChange, List<String> list) {
        MemberGate.checkLogin(this, isLogin -> onShareConfirmed(isOnlyChange, list, isLogin));
    }

    public final void shareDocxWithCheck() {
        MemberGate.checkLogin(this, isLogin -> shareAsDocx(isLogin));
    }

    /**
     * Deleting also marks the data changed, so leaving select mode rewrites the surviving order.
     * If everything is selected the folder's files and record are deleted. Otherwise each selected
     * page is matched by id in the folder's image list, and its files and Realm object are
     * removed.
     */
    public final void deleteSelectedFiles() {
        isDataChanged = true;
        RealmTransactor.executeTransactionWithSuccess(new RealmTransactor.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmFoldBean folder = realm.where(RealmFoldBean.class)
                        .equalTo("id", currentId).findFirst();
                if (isAllSelected) {
                    TempFileUtils.deleteFoldFiles(folder);
                    folder.deleteFromRealm();
                    return;
                }
                for (RealmFileBean fileBean : fileBeans) {
                    if (fileBean.getSelectType() == 1) {
                        // Ids are unique within a folder, so the loop stops at the first match.
                        for (int i = 0; i < folder.getImages().size(); i++) {
                            if (folder.getImages().get(i).getId().equals(fileBean.getId())) {
                                TempFileUtils.deleteFileBean(fileBean);
                                folder.getImages().deleteFromRealm(i);
                                break;
                            }
                        }
                    }
                }
                // 第一张被删除时重新设置封面
                if (fileBeans.size() > 0 && fileBeans.get(0).getSelectType() == 1) {
                    // The folder is queried again because the images list changed. The newest
                    // remaining page, by updateTime, becomes the cover. This relies on at least
                    // one page being left, which the not-all-selected branch implies.
                    RealmFoldBean current = realm.where(RealmFoldBean.class)
                            .equalTo("id", currentId).findFirst();
                    current.setCoverImage(current.getImages()
                            .sort("updateTime", Sort.DESCENDING).get(0).getImage());
                }
            }
        }, new RealmTransactor.SuccessCallback() {
            @Override
            public void onSuccess() {
                // A folder that was emptied has no pages left to show, so the screen closes.
                // Otherwise the list is reloaded from Realm.
                if (isAllSelected) {
                    ToastUtils2.show("文件夹已清空");
                    finish();
                } else {
                    ToastUtils2.show("删除成功");
                    loadFileBeans();
                }
            }
        });
    }

    /**
     * Auto-source type 2: builds a PDF in the documents directory under a millisecond-timestamp
     * name. It then records it through exportFile with a dated title and type 6, which opens the
     * results screen.
     */
    public final void convertToPdf(ArrayList<String> paths) {
        if (paths.size() == 0) {
            ToastUtils2.show("数据异常");
            return;
        }
        new PdfCreateTask(this, paths, StoragePaths.getDocumentDir(), "扫描猫-" + System.currentTimeMillis(),
                new PdfCallback() {
            @Override
            public void onFinish(boolean isSuccess, String path) {
                hideLoadingView();
                exportFile(path, "扫描猫-pdf-" + TimeUtils.millis2String(System.currentTimeMillis()), 6);
            }

            @Override
            public void onStart() {
                showLoadingView("转换中...");
            }
        }).execute();
    }

    /**
     * Used by the more menu's confirmed delete. It removes the folder's files and its record in
     * one transaction, then closes the screen.
     */
    public final void deleteWholeFolder() {
        RealmTransactor.executeTransactionWithSuccess(new RealmTransactor.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmFoldBean folder = realm.where(RealmFoldBean.class)
                        .equalTo("id", currentId).findFirst();
                TempFileUtils.deleteFoldFiles(folder);
                folder.deleteFromRealm();
            }
        }, new RealmTransactor.SuccessCallback() {
            @Override
            public void onSuccess() {
                ToastUtils2.show("文件夹已清空");
                finish();
            }
        });
    }

    /**
     * The status-bar setup runs twice so both the normal top bar and the selection bar are padded
     * below the status bar. The listed views route taps to onClick. initRecyclerView must run
     * here, before onResume calls loadFileBeans.
     */
    public final void initViews() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .titleBar(getMBinding().consTop)
                .init();
        ImmersionBar.with(this)
                .titleBar(getMBinding().consSelect)
                .init();
        addOnClickListener(
                getMBinding().ivMoreAction,
                getMBinding().ivSelect,
                getMBinding().tvCancel,
                getMBinding().tvSelectAll,
                getMBinding().tvEdit,
                getMBinding().tvWord,
                getMBinding().tvPdf,
                getMBinding().tvAlbum,
                getMBinding().txtNewShare,
                mBinding.selectTvShare,
                mBinding.selectTvDelete,
                mBinding.selectTvAlbum,
                mBinding.selectTvText,
                mBinding.ivBack,
                mBinding.tvText,
                mBinding.tvEeAdd
        );
        initRecyclerView();
        // The title view is given the folder id and made clickable, so its own click handling acts
        // on this folder.
        mBinding.tvName.setFoldId(currentId);
        mBinding.tvName.setClickEnabled(true);
        mBinding.imgEdit.setOnClickListener(view -> onEditAreaClick(view));
    }

    /**
     * Runs on a pool thread from onCreate. The three lists are built off the main thread and only
     * swapped into the shared static lists on it.
     */
    public final void loadShareTargets() {
        // 各类型可分享的应用，第三位插入本地保存入口
        List<AppInfo> images = new ArrayList<>(ShareTargetLoader.listShareTargets(this, "image/*"));
        // The local-save entry goes into slot 2, below two queried apps, or at the end when fewer
        // were found.
        images.add(Math.min(2, images.size()), new AppInfo("保存至相册",
                ContextCompat.getDrawable(this, com.elvivan.module.res.R.mipmap.ic_save_imglogo), "scan", ""));

        // Same placement rule for PDF. The "scanpdf" tag makes onAppSelected save the file locally
        // instead of sharing it.
        List<AppInfo> pdfs = new ArrayList<>(ShareTargetLoader.listShareTargets(this, "application/pdf"));
        pdfs.add(Math.min(2, pdfs.size()), new AppInfo("保存至本地",
                ContextCompat.getDrawable(this, com.elvivan.module.res.R.mipmap.ic_save_imglogo), "scanpdf", ""));

        List<AppInfo> words = new ArrayList<>(ShareTargetLoader.listShareTargets(this, "application/msword"));
        words.add(Math.min(2, words.size()), new AppInfo("保存至本地",
                ContextCompat.getDrawable(this, com.elvivan.module.res.R.mipmap.ic_save_imglogo), "scanword", ""));

        // The shared lists are only changed on the main thread.
        runOnUiThread(() -> {
            imageApps.clear();
            imageApps.addAll(images);
            pdfApps.clear();
            pdfApps.addAll(pdfs);
            wordApps.clear();
            wordApps.addAll(words);
        });
    }

    /**
     * Builds an unmanaged folder with a new id, a dated title, the first path as cover, and one
     * page per path titled "1" to "N". It saves the folder asynchronously. The paths must not be
     * empty, because the cover reads index 0.
     */
    public final void createFolderWithImages(ArrayList<String> paths) {
        Realm defaultRealm = Realm.getDefaultInstance();
        RealmFoldBean folder = new RealmFoldBean();
        folder.setId(UUID.randomUUID().toString());
        folder.setTitle("扫描猫-" + TimeUtils.millis2String(System.currentTimeMillis()));
        folder.setFolder(false);
        folder.setFolderType(1);
        folder.setCoverImage(paths.get(0));
        for (int i = 0; i < paths.size(); i++) {
            String item = paths.get(i);
            RealmFileBean file = new RealmFileBean();
            file.setId(UUID.randomUUID().toString());
            file.setOriginalImage(item);
            file.setImage(item);
            file.setTitle(String.valueOf(i + 1));
            folder.getImages().add(file);
        }
        defaultRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(folder);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // The Realm instance opened at the start is closed in both the success and the
                // error callback.
                defaultRealm.close();
                fileBeans.clear();
                // folder is still the unmanaged object built above, so its pages can be read here
                // outside any transaction.
                fileBeans.addAll(folder.getImages());
                // With type 4 the loading view stays up, because a long-picture share follows.
                if (mAutoType != 4) {
                    hideLoadingView();
                }
                // Switching currentId makes later reloads, such as onResume, read the new folder.
                // mOut_file_path is already null, so the import does not repeat.
                currentId = folder.getId();
                refreshFileList();
                if (mAutoType == 4) {
                    // Reset first so this automatic share happens only once.
                    mAutoType = 0;
                    ArrayList<String> selected = getSelectedImages();
                    if (selected.size() > 10) {
                        hideLoadingView();
                        ToastUtils2.show("长图分享最大限制10张图");
                    } else {
                        shareLongPicture(selected);
                    }
                }
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                defaultRealm.close();
            }
        });
    }

    /**
     * Writes the export record inside a transaction, then opens the results screen and finishes
     * this one.
     */
    public final void exportFile(String url, String text, int type) {
        RealmTransactor.executeTransactionWithSuccess(realm -> saveWordFileRecord(text, url, type, realm),
                () -> openDocumentResults());
    }

    /**
     * Card-folder Word flow: the user names the document, and one Word file is made from the first
     * selected image. It is moved into the documents directory under a free name, imported as type
     * 5, and then the results screen opens.
     */
    public final void showRenameForWord() {
        defaultFileName = mBinding.tvName.getText().toString() + ".doc";
        if (renameFolderPopup == null) {
            renameFolderPopup = new RenameFolderXPopup(this);
        }
        renameFolderPopup.setOnMessageClickListener(new RenameFolderXPopup.RenameListener() {
            private void onWordCreated(String tPath, String fileName, String baseTitle, String fileType) {
                if (TextUtils.isEmpty(tPath)) {
                    hideLoadingView();
                    ToastUtils2.show("制作失败，请稍后重试");
                } else {
                    // observeOn comes before map, so moveToUniquePath runs on the main thread.
                    // RxLife ties the subscription to this activity's lifecycle.
                    Observable.just(tPath)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(s -> moveToUniquePath(fileName, baseTitle, fileType, s))
                            .to(RxLife.to(DocumentDetailActivity.this))
                            .subscribe(s -> onWordSaved(s));
                }
            }

            // 文件名冲突时追加序号后移动到文档目录
            public static String moveToUniquePath(String fileName, String baseTitle, String fileType,
                    String tPath) throws Throwable {
                String newPath = StoragePaths.getDocumentDir() + fileName;
                File file = new File(newPath);
                int counter = 1;
                while (file.exists()) {
                    String name = baseTitle + "(" + counter + ")." + fileType;
                    newPath = StoragePaths.getDocumentDir() + name;
                    file = new File(newPath);
                    counter++;
                }
                if (!tPath.equals(newPath) && FileUtils.copy(FileUtils.getFileByPath(tPath),
                        FileUtils.getFileByPath(newPath))) {
                    FileUtils.delete(tPath);
                    return newPath;
                }
                return tPath;
            }

            private void openResultsPage() {
                RouteUtilKt.navigateActivityAndFinish(DocumentDetailActivity.this,
                        "/scanner/fragment/DocumentResultsActivity", null, false);
            }

            private void onWordSaved(String wordPath) throws Throwable {
                hideLoadingView();
                // Type 5 marks a Word file. The results screen opens from the import's completion
                // callback.
                WordFileRepository.INSTANCE.importWordFile(wordPath, FileUtils.getFileName(wordPath), 5, () -> openResultsPage());
            }

            // Kotlin callback that moves the result onto the UI thread; null is returned as the
            // Unit result.
            private Unit postWordCreated(String fileName, String baseTitle, String fileType, String tPath) {
                runOnUiThread(() -> onWordCreated(tPath, fileName, baseTitle, fileType));
                return null;
            }

            @Override
            public void onRename(String title) {
                showLoadingView("转换中...", false);
                // The title always ends in ".doc" after this, so "Card" becomes "Card.doc" (base
                // "Card", type "doc"). "x.pdf" becomes "x.pdf.doc" (base "x.pdf").
                if (!title.endsWith(".doc")) {
                    title = title + ".doc";
                }
                int dotIndex = title.lastIndexOf(".");
                String baseTitle;
                String fileType;
                if (dotIndex > 0) {
                    baseTitle = title.substring(0, dotIndex);
                    fileType = title.substring(dotIndex + 1);
                } else {
                    fileType = "doc";
                    baseTitle = title;
                }
                String fileName = title;
                WordDocumentHelper.createWordDocument(getSelectedImages().get(0), title,
                        tPath -> postWordCreated(fileName, baseTitle, fileType, tPath));
            }
        });
        // Pre-fills the popup with the folder title plus ".doc" and opens the keyboard.
        renameFolderPopup.setFoldText(defaultFileName);
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .autoOpenSoftInput(true)
                .asCustom(renameFolderPopup)
                .show();
    }

    /**
     * Type 2 means PDF and type 3 Word; any other value means images. The listener is replaced on
     * every call, so it captures this call's paths and MIME type. The lists shown are the shared
     * static ones, holding whatever loadShareTargets last stored.
     */
    public final void showAppChooser(List<String> paths, int type) {
        String mimeType = type == 2 ? "application/pdf" : (type == 3 ? "application/msword" : "image/*");
        if (bottomAppsPopup == null) {
            bottomAppsPopup = new BottomAllAppsXPopup(this);
        }
        bottomAppsPopup.setListener(app -> onAppSelected(paths, mimeType, app));
        if (type == 2) {
            bottomAppsPopup.setList(pdfApps);
        } else if (type == 3) {
            bottomAppsPopup.setList(wordApps);
        } else {
            bottomAppsPopup.setList(imageApps);
        }
        MyXPopupUtils.showPopup(this, bottomAppsPopup);
    }

    /**
     * In select mode it returns the selected pages. Otherwise it returns every page whose
     * processed image is set, which leaves out the add tile. That check is on the processed path
     * even when isOriginal asks for original paths.
     */
    public final ArrayList<String> getSelectedImagePaths(boolean isOriginal) {
        ArrayList<String> paths = new ArrayList<>();
        for (RealmFileBean f : fileBeans) {
            if (isSelectMode) {
                if (f.getSelectType() == 1) {
                    if (isOriginal) {
                        paths.add(f.getOriginalImage());
                    } else {
                        paths.add(f.getImage());
                    }
                }
            } else {
                if (!TextUtils.isEmpty(f.getImage())) {
                    if (isOriginal) {
                        paths.add(f.getOriginalImage());
                    } else {
                        paths.add(f.getImage());
                    }
                }
            }
        }
        return paths;
    }

    /**
     * If the order changed, it writes increasing updateTime values in fileBeansBackup order, so
     * the ascending sort in loadFileBeans reproduces the dragged order. Example: now = 1000 gives
     * 1020, 1040, 1060. Both branches then leave select mode, disable dragging and reload.
     */
    public final void exitSelectMode() {
        if (isDataChanged) {
            showLoadingView("正在保存数据");
            // Cleared before the async write, so another back press during the save does not start
            // a second write.
            isDataChanged = false;
            RealmTransactor.getInstance()
                    .getRealm()
                    .executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // 按拖动后的顺序写入递增的更新时间
                            long l = System.currentTimeMillis();
                            for (RealmFileBean b : fileBeansBackup) {
                                RealmFileBean stored = realm.where(RealmFileBean.class)
                                        .equalTo("id", b.getId())
                                        .findFirst();
                                l += 20L;
                                stored.setUpdateTime(l);
                                realm.insertOrUpdate(stored);
                            }
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            hideLoadingView();
                            setSelectMode(false);
                            itemTouchHelper.setDragEnabled(false);
                            getMBinding().consSelect.setVisibility(View.GONE);
                            loadFileBeans();
                        }
                    });
        } else {
            hideLoadingView();
            setSelectMode(false);
            itemTouchHelper.setDragEnabled(false);
            getMBinding().consSelect.setVisibility(View.GONE);
            loadFileBeans();
        }
        // Selection is reset however select mode is left, so the next entry starts with "全选".
        isAllSelected = false;
        getMBinding().tvSelectAll.setText(isAllSelected ? "取消全选" : "全选");
    }

    /**
     * Expects a JSON array of objects with integer x and y. "[{\"x\":10,\"y\":20}]" gives one
     * Point(10,20). Malformed JSON gives an empty array instead of failing the caller.
     */
    public final Point[] parseCropPoints(String json) {
        try {
            JSONArray jsonArray = new JSONArray(json);
            Point[] points = new Point[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                points[i] = new Point(jsonObject.getInt("x"), jsonObject.getInt("y"));
            }
            return points;
        } catch (JSONException e) {
            e.printStackTrace();
            return new Point[0];
        }
    }

    /**
     * More than 10 images are rejected. The loading view is hidden here too, because the
     * auto-import path arrives with it still showing. LongPictureTask gets the title, the temp
     * directory and ExportCallback.
     */
    public final void shareLongPicture(ArrayList<String> imgList) {
        com.blankj.utilcode.util.LogUtils.d("点击分享问题", "0000", "shareLongPicture");
        if (imgList.size() > 10) {
            hideLoadingView();
            ToastUtils2.show("长图分享最大限制10张图");
            return;
        }
        new LongPictureTask(
                this,
                mBinding.tvName.getText().toString(),
                StoragePaths.getDocumentTempDir(),
                new DocumentDetailActivity$ExportCallback(this)
        ).execute(imgList.toArray(new String[0]));
    }

    /**
     * Sets up the two-column grid with 12dp spacing and the click and long-click handlers. It also
     * creates the drag helper, which works on the same fileBeans list. Drag starts disabled and is
     * switched on together with select mode.
     */
    public final void initRecyclerView() {
        adapter = new DocumentDetailNewAdapter();
        getMBinding().rvContent.setAdapter(adapter);
        getMBinding().rvContent.setLayoutManager(new GridLayoutManager(this, 2));
        getMBinding().rvContent.addItemDecoration(new GridSpaceItemDecoration(
                this, me.charity.core.R.dimen.dp_12
        ));
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            // Card folders return straight into the card editor. Others open the multi-page editor
            // at the index the preview returned, 0 if none.
            private void onPreviewResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    if (cardType != -1) {
                        // 卡证模板直接进入编辑
                        mBinding.tvEdit.performClick();
                        return;
                    }
                    int index = result.getData().getIntExtra("index", 0);
                    Bundle bundle = new Bundle();
                    bundle.putString("currentId", currentId);
                    bundle.putStringArrayList("imagePaths", getSelectedImagePaths(true));
                    bundle.putParcelableArrayList("data", getSelectedCropBeans());
                    bundle.putInt("index", index);
                    RouteUtilKt.navigateActivityAndFinish(DocumentDetailActivity.this,
                            "/scanner/fragment/PicEditMutipleNewActivity", bundle, false);
                }
            }

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.container_select || view.getId() == R.id.view_check) {
                    // Flips selectType between 0 and 1, then refreshes the grid and the count
                    // title.
                    fileBeans.get(position).setSelectType(fileBeans.get(position).getSelectType() == 1 ? 0 : 1);
                    DocumentDetailActivity.this.adapter.setList(fileBeans);
                    updateListVisibility();
                    updateSelectCount();
                } else if (view.getId() == R.id.container) {
                    //进入详情大图界面
                    Bundle bundle = new Bundle();
                    // The whole page list and the current title go to the single-page viewer, plus
                    // the card type that decides how it behaves.
                    bundle.putSerializable("data", fileBeans);
                    bundle.putInt("pos", position);
                    bundle.putString("currentId", currentId);
                    bundle.putInt("cardType", cardType);
                    bundle.putString("title", mBinding.tvName.getText().toString());
                    bundle.putString("titleCopy", mBinding.tvName.getText().toString());
                    View item = DocumentDetailActivity.this.adapter.getViewByPosition(position, R.id.iv_file);
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            DocumentDetailActivity.this, item, "img");
                    Postcard build = ARouter.getInstance()
                            .build("/scanner/document/DocumentSingleDetailActivity");
                    // Resolves the route's destination class, so a plain Intent can go through
                    // mStartActivityLauncher with the shared-element options and return to
                    // onPreviewResult.
                    LogisticsCenter.completion(build);
                    Intent intent = new Intent(DocumentDetailActivity.this, build.getDestination());
                    intent.putExtras(bundle);
                    mStartActivityLauncher.launch(intent, options, result -> onPreviewResult(result));
                } else if (view.getId() == R.id.iv_add) {
                    addPhoto();
                }
            }
        });
        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                    int position) {
                // Card folders never enter select mode by long press.
                if (view.getId() == R.id.container && cardType == -1) {
                    setSelectMode(true);
                    itemTouchHelper.setDragEnabled(true);
                }
                // Returns false, so the long press is not reported as consumed.
                return false;
            }
        });
        // 初始化拖拽帮助类
        itemTouchHelper = new MyItemTouchHelper<>(fileBeans, adapter);
        itemTouchHelper.setOnDragListener(new MyItemTouchHelper.OnDragListener() {
            @Override
            public void onDragFinished(ArrayList<RealmFileBean> arrayList) {
                isDataChanged = true;
                fileBeansBackup.clear();
                // The helper reports the reordered list. It is copied into the backup and flagged
                // for exitSelectMode to persist.
                fileBeansBackup.addAll(arrayList);
            }
        });
        new ItemTouchHelper(itemTouchHelper).attachToRecyclerView(getMBinding().rvContent);
        itemTouchHelper.setDragEnabled(false);
    }

    /**
     * Opens the service-center request with the given order source. A false result shows the
     * reward-offer popup, built once with its click listener. A true result refreshes the member
     * state of the share popups that already exist.
     */
    public final void showShareDialog(String orderFrom) {
        Bundle bundle = new Bundle();
        bundle.putString("orderFrom", orderFrom);
        CenterServicesUtils.requestWithTopActivity(bundle, new Function2<Boolean, String, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean, String s) {
                if (!aBoolean) {
                    if (awardSharePopup == null) {
                        awardSharePopup = new AwardShareXPopup(DocumentDetailActivity.this);
                        awardSharePopup.setRewardClick(new AwardShareXPopup.OnRewardClickListener() {
                            @Override
                            public void onRewardClick() {
                                showRewardVideo();
                            }
                        });
                    }
                    MyXPopupUtils.showPopup(DocumentDetailActivity.this, awardSharePopup);
                } else {
                    if (everFileSharePopup != null) {
                        everFileSharePopup.refreshVipState();
                    }
                    if (bottomAppsPopup != null) {
                        bottomAppsPopup.observeMemberState();
                    }
                }
                return null;
            }
        });
    }

    /**
     * Lists every page for the Word page picker. The processed image is used when present, the
     * original otherwise. Only pages selected in select mode start checked.
     */
    public final ArrayList<ChangeToWordImageBean> buildChangeToWordImages() {
        ArrayList<ChangeToWordImageBean> paths = new ArrayList<>();
        for (RealmFileBean item : fileBeans) {
            String path = item.getImage();
            if (TextUtils.isEmpty(path)) {
                path = item.getOriginalImage();
            }
            paths.add(new ChangeToWordImageBean(path, isSelectMode && item.getSelectType() == 1));
        }
        return paths;
    }

    /**
     * Only one source path is handled. Types 1, 2 and 3 start Word, PDF and album work. Type 4 is
     * handled after import in createFolderWithImages, and other values do nothing here.
     */
    public final void handleAutoSource() {
        //从mAutoType中判断进来走什么逻辑
        if (TextUtils.isEmpty(mAutoSourcePath)) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(mAutoSourcePath);
        switch (mAutoType) {
            case 1:
                convertToWord(paths);
                break;
            case 2:
                convertToPdf(paths);
                break;
            case 3:
                processImagePath(mAutoSourcePath);
                break;
        }
    }

    public final ArrayList<String> getSelectedImages() {
        return getSelectedImagePaths(false);
    }

    /**
     * All selected also holds for an empty list: 0 of 0 sets isAllSelected and shows "取消全选". 2 of
     * 3 shows "全选".
     */
    public final void updateSelectCount() {
        int selectedCount = 0;
        for (RealmFileBean bean : fileBeans) {
            if (bean.getSelectType() == 1) {
                selectedCount++;
            }
        }
        isAllSelected = selectedCount == fileBeans.size();
        getMBinding().tvTitle.setText(String.format("已选择%d项", Integer.valueOf(selectedCount)));
        getMBinding().tvSelectAll.setText(selectedCount == fileBeans.size() ? "取消全选" : "全选");
    }

    /**
     * Matches on both title and fileType, so "A.pdf" stored as type 2 does not block a type 1
     * record with the same title.
     */
    public final boolean isWordTitleTaken(Realm realm, String title, int fileType) {
        return realm.where(RealmWordBean.class)
                .equalTo("title", title)
                .equalTo("fileType", fileType)
                .findFirst() != null;
    }

    @Override
    public boolean isCreateBaseTitleBar() {
        // Inverts the base class's default for creating the base title bar.
        return !super.isCreateBaseTitleBar();
    }

    @Override
    public void messageEventBusMain(@NonNull AdEvent messageEvent) {
        super.messageEventBusMain(messageEvent);
        // Event code "22" deletes this folder's record and closes the screen. Code "23" refreshes
        // the member state of any share popups already created.
        if ("22".equals(messageEvent.getEventCode())) {
            RealmTransactor.executeTransactionWithSuccess(realm -> deleteFolderInRealm(realm), () -> onFolderCleared());
        } else if ("23".equals(messageEvent.getEventCode())) {
            com.blankj.utilcode.util.LogUtils.d("测试充值会员回传", "0000");
            EverFileShareXPopup sharePopup = everFileSharePopup;
            if (sharePopup != null) {
                sharePopup.refreshVipState();
            }
            BottomAllAppsXPopup appsPopup = bottomAppsPopup;
            if (appsPopup != null) {
                appsPopup.observeMemberState();
            }
        }
    }

    /**
     * Pages with an id get item type 2 in select mode and 0 otherwise. On entering, a trailing
     * bean without an id (the add tile) is removed. The list must not be empty, because its last
     * element is read.
     */
    public final void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
        mBinding.consSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        mBinding.selectBottom.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        for (RealmFileBean b : fileBeans) {
            if (!TextUtils.isEmpty(b.getId())) {
                b.setItemType(selectMode ? 2 : 0);
            }
        }
        // 选择状态下去掉末尾的添加按钮
        String lastId = fileBeans.get(fileBeans.size() - 1).getId();
        if (selectMode && TextUtils.isEmpty(lastId)) {
            fileBeans.remove(fileBeans.size() - 1);
        }
        adapter.setList(fileBeans);
        updateListVisibility();
        if (selectMode) {
            // The guide is shown only while ScanSettings reports the first entry.
            showGuideViewIfNeeded();
            mBinding.txtMTips.setText("长按拖动调整顺序");
        } else {
            mBinding.txtMTips.setText("点击查看大图");
        }
    }

    public final void convertToWordWithCheck(boolean isOnlyChange) {
        MemberGate.checkLogin(this, isLogin -> onWordChoice(isOnlyChange, isLogin));
    }

    @Override
    public void onBackPressed() {
        // The guide overlay is dismissed first, so it never outlives the select mode it explains.
        Guide guide = this.guideView;
        if (guide != null) {
            guide.dismiss();// 返回时移除引导层
        }
        if (isSelectMode) {
            exitSelectMode();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Bottom-bar buttons check checkSelectionValid only after their id matches, so the "nothing
     * selected" toast belongs to the tapped button.
     */
    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_select) {
            setSelectMode(true);
            itemTouchHelper.setDragEnabled(true);
        } else if (view.getId() == R.id.tv_cancel) {
            exitSelectMode();
        } else if (view.getId() == R.id.tv_select_all) {
            toggleSelectAll();
        } else if (view.getId() == R.id.tv_edit) {
            com.blankj.utilcode.util.LogUtils.d("新编辑开关", "1111", cardType);
            // Normal folders open the multi-page editor at page 0. Card folders open
            // PatchWorkActivity with their card type and crop beans.
            if (cardType == -1) {
                Bundle bundle = new Bundle();
                bundle.putString("currentId", currentId);
                bundle.putStringArrayList("imagePaths", getSelectedImagePaths(true));
                bundle.putParcelableArrayList("data", getSelectedCropBeans());
                bundle.putInt("index", 0);
                RouteUtilKt.navigateActivityAndFinish(this, "/scanner/fragment/PicEditMutipleNewActivity", bundle, false);
            } else {
                com.blankj.utilcode.util.LogUtils.d("数据为空的", "0000",
                        getSelectedCropBeans().size());
                Bundle bundle = new Bundle();
                bundle.putString("currentId", currentId);
                bundle.putInt("type", cardType);
                bundle.putParcelableArrayList("data", getSelectedCropBeans());
                RouteUtilKt.navigateActivityAndFinish(this, "/scanner/fragment/PatchWorkActivity", bundle, false);
            }
        } else if (view.getId() == R.id.tv_word) {
            MemberGate.checkLogin(this, isLogin -> onWordClick(isLogin));
        } else if (view.getId() == R.id.tv_text || (view.getId() == R.id.select_tv_text && checkSelectionValid(id))) {
            MemberGate.checkLogin(this, isLogin -> onOcrChoice(id, isLogin));
        } else if (view.getId() == R.id.tv_album || (view.getId() == R.id.select_tv_album && checkSelectionValid(id))) {
            MemberGate.checkLogin(this, isLogin -> saveToAlbumChecked(isLogin));
        } else if (view.getId() == R.id.select_tv_delete && checkSelectionValid(id)) {
            // The dialog names the exact count, for example "确认要删除选中的3张图片吗？", and deletes only
            // after confirmation.
            int selectedCount = countSelected();
            SmartMsgXPopup popup = new SmartMsgXPopup(
                    this
            );
            popup.setAllContent("提示", "确认要删除选中的" + selectedCount + "张图片吗？", "否", "是");
            popup.setOnMessageClickListener(() -> onDeleteConfirmed());
            MyXPopupUtils.showPopup(this, popup);
        } else if (view.getId() == R.id.add_photo || view.getId() == R.id.tv_ee_add) {
            addPhoto();
        } else if (view.getId() == R.id.tv_pdf) {
            MemberGate.checkLogin(this, isLogin -> onPdfClick(isLogin));
        } else if (view.getId() == R.id.txt_new_share
                || (view.getId() == R.id.select_tv_share && checkSelectionValid(id))) {
            // Built and wired once; later taps reuse it. The listener maps each share choice onto
            // this activity's flows, and tells unverified users about limits through delayed
            // toasts.
            if (everFileSharePopup == null) {
                everFileSharePopup = new EverFileShareXPopup(this);
                everFileSharePopup.setListener(new EverFileShareXPopup.OnShareListener() {
                    // Static toasts, posted 500 ms after the tap, so they show once the share flow
                    // has started.
                    public static void showPdfExportTip() {
                        ToastUtils2.show("开通会员可无限次导出");
                    }

                    public static void showWordExportTip() {
                        ToastUtils2.show("开通会员可无限次导出");
                    }

                    public static void showWatermarkTip() {
                        ToastUtils2.show("开通会员可去除水印");
                    }

                    // The login result is not read; the images are shared either way.
                    private void onImagesShareChecked(List list, boolean isLogin) {
                        shareFiles(list);
                    }

                    @Override
                    public void onShareWord(@NonNull List<String> files) {
                        com.blankj.utilcode.util.LogUtils.d("看看卡证tyep", cardType);
                        if (!ServiceCenterApi.isVerified()) {
                            mBinding.getRoot().postDelayed(() -> showWordExportTip(), 500L);
                        }
                        // Card folders export one .docx; normal folders go through the
                        // image-to-Word flow.
                        if (cardType == -1) {
                            shareWordWithCheck(false, files);
                        } else {
                            shareDocxWithCheck();
                        }
                    }

                    @Override
                    public void onSharePdf(@NonNull List<String> files) {
                        if (!ServiceCenterApi.isVerified()) {
                            mBinding.getRoot().postDelayed(() -> showPdfExportTip(), 500L);
                        }
                        shareImagesWithCheck(files);
                    }

                    @Override
                    public void onShareImages(@NonNull List<String> files) {
                        com.blankj.utilcode.util.LogUtils.d("点击分享问题", "1111");
                        MemberGate.checkLogin(DocumentDetailActivity.this,
                                isLogin -> onImagesShareChecked(files, isLogin));
                    }

                    @Override
                    public void onShareLongPicture(@NonNull List<String> files) {
                        com.blankj.utilcode.util.LogUtils.d("点击分享问题", "0000");
                        // The popup's list is cast to ArrayList for shareLongPicture.
                        shareLongPicture((ArrayList<String>) files);
                    }

                    @Override
                    public void onSaveAlbum(@NonNull List<String> files) {
                        saveImagesLocal(files);
                    }

                    @Override
                    public void onRemoveWatermark() {
                        mBinding.getRoot().postDelayed(() -> showWatermarkTip(), 500L);
                        showShareDialog("Share");
                    }
                });
            }
            // The file list is refreshed each time, so the popup reflects the current selection.
            // The first-share offer is checked after the popup opens.
            everFileSharePopup.setFiles(getSelectedImages());
            MyXPopupUtils.showPopupWithFlags(this, everFileSharePopup, true, true, true);
            MemberGate.checkLogin(this, isLogin -> showFirstShareDialog(isLogin));
        } else if (view.getId() == R.id.iv_more_action) {
            // Built once. Most entries just click the matching button, so those actions go through
            // the same login and selection checks as a direct tap.
            if (fileMorePopup == null) {
                fileMorePopup = new FileMoreXPopup(this);
                fileMorePopup.setListener(new FileMoreXPopup.OnMoreActionListener() {
                    private void confirmDeleteFolder() {
                        deleteWholeFolder();
                    }

                    @Override
                    public void onToPdf() {
                        mBinding.tvPdf.performClick();
                    }

                    @Override
                    public void onShare() {
                        mBinding.selectTvShare.performClick();
                    }

                    @Override
                    public void onSaveAlbum() {
                        saveImagesLocal(getSelectedImages());
                    }

                    @Override
                    public void onDelete() {
                        SmartMsgXPopup deletePopup = new SmartMsgXPopup(
                                DocumentDetailActivity.this
                        );
                        deletePopup.setAllContent("提示", "删除的文件无法找回，是否确认删除文件？", "取消", "确认删除");
                        deletePopup.setOnMessageClickListener(() -> confirmDeleteFolder());
                        MyXPopupUtils.showPopup(DocumentDetailActivity.this, deletePopup);
                    }

                    @Override
                    public void onToWord() {
                        mBinding.tvWord.performClick();
                    }

                    @Override
                    public void onRename() {
                        mBinding.tvName.performClick();
                    }
                });
            }
            // Refreshed on every open with the current images and title.
            fileMorePopup.setData(getSelectedImages(), mBinding.tvName.getText().toString());
            MyXPopupUtils.showPopup(this, fileMorePopup);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views first, because the adapter and drag helper must exist. The auto-source action then
        // works from its path alone, before any folder is loaded.
        initViews();
        handleAutoSource();
        ThreadUtils.getFixedPool(10).execute(new Runnable() {
            @Override
            public void run() {
                loadShareTargets();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return, so edits, camera additions and imports made elsewhere show up.
        loadFileBeans();
    }

    /**
     * Flips the all-selected state and applies it to every bean. The count title shows either the
     * full size or 0.
     */
    public final void toggleSelectAll() {
        com.blankj.utilcode.util.LogUtils.d("这个东西是什么时候触发的哦", "0000",
                isAllSelected);
        isAllSelected = !isAllSelected;
        getMBinding().tvSelectAll.setText(isAllSelected ? "取消全选" : "全选");
        for (RealmFileBean bean : fileBeans) {
            bean.setSelectType(isAllSelected ? 1 : 0);
        }
        adapter.notifyDataSetChanged();
        getMBinding().tvTitle.setText(String.format(
                "已选择%d项",
                Integer.valueOf(isAllSelected ? fileBeans.size() : 0)
        ));
    }

    /**
     * Prepares each file for sharing on the IO scheduler. Unverified users without a reward get a
     * watermarked copy. Everyone else gets a plain copy in the temp directory, or "" if the copy
     * fails. The collected list then closes the share popup and opens the image chooser.
     */
    public final void shareFiles(List<String> files) {
        showLoadingView("请稍后", false);
        Observable.fromIterable(files)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String filePath) throws Throwable {
                        // 非会员且未看激励视频时加水印
                        if (!ServiceCenterApi.isVerified() && !isProcessing) {
                            String fileName = FileUtils.getFileName(filePath);
                            String targetPath = StoragePaths.getDocumentTempDir() + fileName;
                            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                            Bitmap waterMark = BitmapFactory.decodeResource(getResources(),
                                    com.elvivan.module.res.R.mipmap.ic_nwather_logo);
                            // Watermark in the bottom-right corner, inset by a twentieth of the
                            // width on both axes. A 1000x1500 image with a 100x40 mark places it
                            // at x=850, y=1410.
                            Bitmap newB = ImageUtils.addImageWatermark(bitmap, waterMark,
                                    bitmap.getWidth() - waterMark.getWidth() - bitmap.getWidth() / 20,
                                    bitmap.getHeight() - waterMark.getHeight() - bitmap.getWidth() / 20, 255, true);
                            String path = BitmapSaver.save(newB, targetPath);
                            newB.recycle();
                            return path;
                        }
                        String fileName = FileUtils.getFileName(filePath);
                        String targetPath = StoragePaths.getDocumentTempDir() + fileName;
                        return !FileUtils.copy(FileUtils.getFileByPath(filePath), FileUtils.getFileByPath(targetPath))
                                ? "" : targetPath;
                    }
                }).toList()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe(new Consumer<List<String>>() {
                    private void showImageAppChooser(List list) {
                        showAppChooser(list, 1);
                    }

                    @Override
                    public void accept(List<String> newPathList) throws Throwable {
                        hideLoadingView();
                        everFileSharePopup.dismissWith(() -> showImageAppChooser(newPathList));
                    }
                });
    }

    /**
     * Outside select mode it always passes. In select mode with nothing selected it shows a
     * message for the tapped button and blocks the action.
     */
    public final boolean checkSelectionValid(int id) {
        int selectedCount = countSelected();
        if (isSelectMode && selectedCount == 0) {
            String msg;
            if (id == R.id.select_tv_album) {
                msg = "请先选择要保存的图片";
            } else if (id == R.id.select_tv_delete) {
                msg = "请先选择要删除的图片";
            } else if (id == R.id.select_tv_text) {
                msg = "请先选择要识别的图片";
            } else if (id == R.id.select_tv_share) {
                msg = "请先选择要分享的图片";
            } else {
                msg = "请至少选择一项！";
            }
            ToastUtils2.show(msg);
            return false;
        }
        return true;
    }

    /**
     * Posted to the grid so the guide measures a laid-out first item.
     */
    public final void showGuideViewIfNeeded() {
        if (ScanSettings.isFirstEnterDocSelectedModePage()) {
            mBinding.rvContent.post(() -> showGuideView());
        }
    }

    public final int countSelected() {
        int count = 0;
        for (RealmFileBean bean : fileBeans) {
            if (bean.getSelectType() == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Saves the selected processed images to the album on a background thread. isProcessing is
     * read once at the start into rewarded. One failed save makes the whole result a failure.
     */
    public final void saveToAlbumAsync() {
        showLoadingView("请稍后", false);
        final boolean rewarded = isProcessing;
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                hideLoadingView();
                if (Boolean.TRUE.equals(result)) {
                    ToastUtils2.show("保存到相册成功");
                } else {
                    ToastUtils2.show("图片保存失败");
                }
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                boolean allSaved = true;
                if (!ServiceCenterApi.isVerified() && !rewarded) {
                    for (String p : getSelectedImages()) {
                        int index = p.lastIndexOf(".");
                        // The temporary copy sits next to the original with "wather" before the
                        // extension: "/a/p1.jpg" becomes "/a/p1wather.jpg". A path without a dot
                        // makes lastIndexOf return -1, and substring throws, which ends in onFail.
                        String targetPath = p.substring(0, index) + "wather" + p.substring(index, p.length());
                        Bitmap bitmap = BitmapFactory.decodeFile(p);
                        Bitmap waterMark = BitmapFactory.decodeResource(getResources(),
                                com.elvivan.module.res.R.mipmap.ic_nwather_logo);
                        //开始处理水印
                        int startX = bitmap.getWidth() - waterMark.getWidth() - bitmap.getWidth() / 20;
                        int startY = bitmap.getHeight() - waterMark.getHeight() - bitmap.getWidth() / 20;
                        Bitmap newB = ImageUtils.addImageWatermark(bitmap, waterMark, startX, startY, 255, true);
                        String newPath = BitmapSaver.save(newB, targetPath);
                        allSaved &= ImageSaver.saveToAlbum(DocumentDetailActivity.this, newPath);
                        newB.recycle();
                        // The watermarked temporary file is deleted once the album holds its copy.
                        FileUtils.delete(newPath);
                    }
                } else {
                    for (String p : getSelectedImages()) {
                        allSaved &= ImageSaver.saveToAlbum(DocumentDetailActivity.this, p);
                    }
                }
                return allSaved;
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable t) {
                hideLoadingView();
                ToastUtils2.show("图片保存失败");
            }
        });
    }

    /**
     * Builds a Word file named after the title from the given images. With mChange it goes to the
     * rename-and-export flow as type 5. Otherwise a copy in the temp directory is offered to Word
     * apps after the share popup closes.
     */
    public final void shareDocument(boolean mChange, ArrayList<String> paths) {
        String fileName = mBinding.tvName.getText().toString() + ".doc";
        DocumentHelpUtil.imagesToWord(this, paths, fileName, new StringSuccessCallback() {
            private void showWordChooser(ArrayList list) {
                showAppChooser(list, 3);
            }

            @Override
            public void onSuccess(@NonNull String url) {
                if (mChange) {
                    showRenameForExport(url, 5);
                } else {
                    String newPath = StoragePaths.getDocumentTempDir() + fileName;
                    FileUtils.copy(FileUtils.getFileByPath(url), FileUtils.getFileByPath(newPath));
                    ArrayList list = new ArrayList<>();
                    list.add(newPath);
                    everFileSharePopup.dismissWith(() -> showWordChooser(list));
                }
            }
        });
    }

    /**
     * Type 5 pre-fills the name with ".doc" and type 6 with ".pdf". saveWordFileRecord still
     * appends the file's real extension if the chosen title lacks it.
     */
    public final void showRenameForExport(String url, int type) {
        if (type == 5) {
            defaultFileName = mBinding.tvName.getText().toString() + ".doc";
        } else if (type == 6) {
            defaultFileName = mBinding.tvName.getText().toString() + ".pdf";
        }
        if (exportRenamePopup == null) {
            exportRenamePopup = new RenameFolderXPopup(this);
        }
        exportRenamePopup.setOnMessageClickListener(new RenameFolderXPopup.RenameListener() {
            @Override
            public void onRename(String title) {
                exportFile(url, title, type);
            }
        });
        exportRenamePopup.setFoldText(defaultFileName);
        new XPopup.Builder(this)
                .navigationBarColor(Color.parseColor("#000000"))
                .autoOpenSoftInput(true)
                .asCustom(exportRenamePopup)
                .show();
    }

    public final void shareImagesWithCheck(List<String> paths) {
        MemberGate.checkLogin(this, isLogin -> shareImages(paths, isLogin));
    }

    /**
     * The grid is always made visible. Card folders hide the select icon with INVISIBLE, which
     * keeps its space in the layout.
     */
    public final void updateListVisibility() {
        if (cardType != -1) {
            getMBinding().rvContent.setVisibility(View.VISIBLE);
            getMBinding().ivSelect.setVisibility(View.INVISIBLE);
            return;
        }
        getMBinding().rvContent.setVisibility(View.VISIBLE);
        getMBinding().ivSelect.setVisibility(View.VISIBLE);
    }

    /**
     * Two sources. A pending external file is imported once through PdfImporter into a new folder.
     * Otherwise the folder is read from Realm: pages sorted by ascending updateTime, renumbered
     * "1" to "N", with the first page set as cover. The folder must exist and hold at least one
     * page.
     */
    public final void loadFileBeans() {
        fileBeans.clear();
        if (!TextUtils.isEmpty(mOut_file_path)) {
            // 从外部文件导入
            showLoadingView("请稍后");
            ArrayList<File> list = new ArrayList<>();
            com.blankj.utilcode.util.LogUtils.d("看看当前的文件路径", "1111",
                    mOut_file_path);
            list.add(new File(mOut_file_path));
            mOut_file_path = null;
            PdfImporter.importFiles(list, this, new PdfImporter.Callback() {
                @Override
                public void onSuccess(ArrayList<String> paths) {
                    createFolderWithImages(paths);
                }

                @Override
                public void onFailed() {
                    hideLoadingView();
                    // A failed import closes the screen, because no folder exists to show.
                    finish();
                    ToastUtils2.show("导入文件异常~");
                }
            });
        } else {
            RealmTransactor.executeTransactionWithSuccess(new RealmTransactor.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmFoldBean folder = realm.where(RealmFoldBean.class)
                            .equalTo("id", currentId).findFirst();
                    RealmResults sorted = folder.getImages().sort("updateTime", Sort.ASCENDING);
                    for (int i = 0; i < sorted.size(); i++) {
                        ((RealmFileBean) sorted.get(i)).setTitle(String.valueOf(i + 1));
                    }
                    folder.setCoverImage(((RealmFileBean) sorted.get(0)).getImage());
                    // Replaces the list object itself. refreshFileList then passes the new list to
                    // the drag helper and the adapter.
                    fileBeans = (ArrayList<RealmFileBean>) realm.copyFromRealm(sorted);
                    RealmFoldBean copy = realm.copyFromRealm(folder);
                    folderType = copy.getFolderType();
                    com.blankj.utilcode.util.LogUtils.d("看看当前的卡证type",
                            copy.getCardType());
                    cardType = copy.getCardType();
                }
            }, new RealmTransactor.SuccessCallback() {
                @Override
                public void onSuccess() {
                    refreshFileList();
                }
            });
        }
    }

    /**
     * Overwrites the image at path with a watermarked version on a background thread.
     * onWatermarked gets the saved path from that thread, and onComplete runs in the task's
     * success callback. A failure calls neither.
     */
    public final void wrapWatermark(String path, WatermarkCallback callback) {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                Bitmap waterMark = BitmapFactory.decodeResource(getResources(),
                        com.elvivan.module.res.R.mipmap.ic_nwather_logo);
                String newPath = BitmapSaver.save(ImageUtils.addImageWatermark(bitmap, waterMark,
                        bitmap.getWidth() - waterMark.getWidth() - bitmap.getWidth() / 20,
                        bitmap.getHeight() - waterMark.getHeight() - bitmap.getWidth() / 20, 255, true), path);
                callback.onWatermarked(newPath);
                return Boolean.TRUE;
            }

            @Override
            public void onSuccess(Boolean result) {
                callback.onComplete();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable t) {
            }
        });
    }

    /**
     * Uses the selected processed images, or all pages outside select mode, and names the PDF
     * after the title. Failure shows a toast; success asks for a final name and records it as type
     * 6.
     */
    public final void exportPdf() {
        if (getSelectedImages().size() == 0) {
            ToastUtils2.show("还未选择图片");
            return;
        }
        new PdfCreateTask(this, getSelectedImages(), StoragePaths.getDocumentDir(),
                mBinding.tvName.getText().toString(), new PdfCallback() {
            @Override
            public void onFinish(boolean isSuccess, String path) {
                hideLoadingView();
                if (!isSuccess || TextUtils.isEmpty(path)) {
                    ToastUtils2.show("制作失败，请稍后重试");
                    return;
                }
                showRenameForExport(path, 6);
            }

            @Override
            public void onStart() {
                showLoadingView("转换中...");
            }
        }).execute();
    }

    /**
     * Auto-source type 1: converts the paths under a timestamp name, then records the result as
     * type 5 with a dated title. A failure shows the task's own message.
     */
    public final void convertToWord(ArrayList<String> paths) {
        if (paths.size() == 0) {
            ToastUtils2.show("数据异常");
            return;
        }
        WordCreateTask task = new WordCreateTask(this, paths, "扫描猫-" + System.currentTimeMillis());
        task.setListener(new WordCreateTask.Listener() {
            @Override
            public void onStart() {
                showLoadingView("转换中...");
            }

            @Override
            public void onSuccess(String url) {
                hideLoadingView();
                exportFile(url, "扫描猫-word-" + TimeUtils.millis2String(System.currentTimeMillis()), 5);
            }

            @Override
            public void onError(String errorMessage) {
                hideLoadingView();
                ToastUtils2.show(errorMessage);
            }
        });
        task.start();
    }

    /**
     * Keeps the drag helper and the order backup in step with the freshly loaded list. Outside
     * select mode, normal folders get a trailing add tile, item type 1. In select mode the item
     * types are reapplied through setSelectMode.
     */
    public final void refreshFileList() {
        itemTouchHelper.setList(fileBeans);
        fileBeansBackup.clear();
        fileBeansBackup.addAll(fileBeans);
        com.blankj.utilcode.util.LogUtils.d("当前什么如何", "0000", isSelectMode);
        if (!isSelectMode) {
            getMBinding().rvContent.setVisibility(fileBeans.size() == 0 ? View.GONE : View.VISIBLE);
            adapter.setList(fileBeans);
            if (cardType == -1) {
                // 末尾的添加按钮
                RealmFileBean bean = new RealmFileBean();
                bean.setItemType(1);
                adapter.addData(bean);
            }
            updateListVisibility();
        } else {
            setSelectMode(true);
        }
        if (cardType != -1) {
            // Card folders show the bottom add button dimmed and not clickable.
            mBinding.tvEeAdd.setAlpha(0.5f);
            mBinding.tvEeAdd.setClickable(false);
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    // 水印处理回调
    // Accessors used by this activity's helper classes and by its aspect closures.
    public static void showAppChooserBridge(DocumentDetailActivity activity, ArrayList list, int type) {
        activity.showAppChooser(list, type);
    }

    public static EverFileShareXPopup getEverFileSharePopup(DocumentDetailActivity activity) {
        return activity.everFileSharePopup;
    }

    /**
     * Lets the helper classes read the flag that decides watermarking.
     */
    public static boolean isProcessingFlag(DocumentDetailActivity activity) {
        return activity.isProcessing;
    }

    public static void wrapWatermarkBridge(DocumentDetailActivity activity, String path, WatermarkCallback callback) {
        activity.wrapWatermark(path, callback);
    }

    public static void shareDocumentBridge(DocumentDetailActivity activity, boolean mChange, ArrayList<String> paths) {
        activity.shareDocument(mChange, paths);
    }

    // A granted reward lets the next share or save go out without the watermark.
    public static void handleVideoReward(DocumentDetailActivity activity, boolean isReward) {
        // True from a reward skips the watermark until onAppSelected clears the flag; false turns
        // watermarking back on for unverified users.
        activity.isProcessing = isReward;
    }

    public static void showShareDialogBridge(DocumentDetailActivity activity, String orderFrom) {
        activity.showShareDialog(orderFrom);
    }

    public static ActivityDocumentDetailBinding getBinding(DocumentDetailActivity activity) {
        return activity.getMBinding();
    }

    public static void checkCameraLimitAndOpen(DocumentDetailActivity activity, org.aspectj.lang.JoinPoint point) {
        // The join point is not used; this runs addPhoto with its page-limit check.
        activity.addPhoto();
    }

    public static void saveListToScannerDir(DocumentDetailActivity activity, List list, org.aspectj.lang.JoinPoint point) {
        activity.saveImagesLocal(list);
    }

    public static void saveFileToScannerDir(DocumentDetailActivity activity, List list, org.aspectj.lang.JoinPoint point) {
        activity.saveLocalDocument(list);
    }

    public static void showAdAndLoad(DocumentDetailActivity activity, org.aspectj.lang.JoinPoint point) {
        activity.showRewardVideo();
    }

    /**
     * Used by wrapWatermark: onWatermarked receives the path written by the background save, and
     * onComplete signals that the task finished successfully.
     */
    public interface WatermarkCallback {
        void onComplete();

        void onWatermarked(String path);
    }
}
