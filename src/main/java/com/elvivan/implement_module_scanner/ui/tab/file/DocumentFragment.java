/*
 * Shows the top level of the document library. It reads folders and imported files from Realm,
 * merges them into one sorted list and shows that list in a RecyclerView, with a sort choice that
 * is saved in SPUtils. loadData is the central refresh: restoreSort loads the saved choice,
 * queryDocuments fills the shared documents list inside a Realm transaction, and updateUi hands
 * that same list to the adapter. Because of this, a click position indexes straight into
 * documents. Document imports come from an event bus message or the system file picker, write
 * Realm records, then reload after a timer, while image imports end in an editor screen. Clicks
 * and image picking first pass through AspectJ aspects before the static aroundBody methods run.
 */
package com.elvivan.implement_module_scanner.ui.tab.file;

import app.scan.tools.ImagePreviewHelper;
import app.imageloader.GlideImageEngine;

import app.file.injection.DocumentFragmentClickClosure;
import app.file.injection.DocumentFragmentLayoutClosure;
import app.file.injection.HiltBindingFragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.realm.RealmTransactor;
import app.realm.RealmOutFileUtils;

import io.realm.RealmResults;
import io.realm.Sort;

import app.scan.tools.StoragePaths;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import json.JsonUtil;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.SPUtils;
import files.FileUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.bean.Data;
import com.elvivan.implement_module_scanner.bean.WxFilesBean;
import com.elvivan.implement_module_scanner.databinding.FragmentDocumentBinding;
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity;
import com.elvivan.implement_module_scanner.ui.function.documentChange.fromwx.GoWxXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.FoldOperationNewXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.FoldRangeNewXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.ImportFileXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.ImportImageXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup;
import com.elvivan.module.bean.DocumentNewBean;
import com.elvivan.module.bean.arealm.RealmFileBean;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import com.elvivan.module.bean.arealm.RealmMyImportBean;
import com.elvivan.module.bean.arealm.RealmOutFileBean;
import com.elvivan.module.bean.arealm.RealmWordBean;
import com.leon.lfilepickerlibrary.LFilePicker;

import metadata.KotlinMetadata;

import app.animation.FolderDeleter;
import app.animation.ImageProcessor;

import app.miniprogram.MiniProgramInfo;
import app.miniprogram.MiniProgramLauncher;

import aspect.annotation.AspectHandler;
import aspect.annotation.ClickTrace;
import aspect.annotation.PermissionsAspect;
import aspect.annotation.NeedsPermission;

import ads.event.AdEvent;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.net.URL;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import io.reactivex.rxjava3.core.Observable;


import ui.effects.RouteUtil;
import app.core.ext.RouteUtilKt;

import app.brivetec.LogHelper;
import app.brivetec.CenterServicesUtils;

import com.lxj.xpopup.XPopup;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import download.ImageDownloader;
import callback.Callback;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.camera.mode.CameraModeResolver;

@Route(path = "/scanner/fragment/DocumentFragment")
@KotlinMetadata
public class DocumentFragment extends HiltBindingFragment<FragmentDocumentBinding> {
   /**
    * Static join point parts for the two advised methods, built once by initJoinPoints in the
    * static initializer and then passed to Factory.makeJP on each call.
    */
   public static JoinPoint.StaticPart onClickJoinPoint;
   public static JoinPoint.StaticPart selectImageJoinPoint;
   /**
    * Annotation caches filled lazily by reflection the first time onClick or selectImage runs, so
    * later calls skip getDeclaredMethod.
    */
   public static Annotation selectImageAnnotation;
   public static Annotation onClickAnnotation;

   static {
      // Runs before any instance exists, so onClick and selectImage can rely on the join point
      // parts being non-null.
      initJoinPoints();
   }

   // Pinyin initials and the first character of each initial, ordered by the Chinese collator
   public static final char[] pinyinInitials = new char[]{
      'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'
   };
   public static final String[] pinyinBoundaries = new String[]{
      "阿", "芭", "擦", "搭", "蛾", "发", "噶", "哈", "机", "喀", "垃", "妈", "拿", "哦", "啪", "期", "然", "撒", "塌", "挖", "昔", "压", "匝"
   };
   public GoWxXPopup wxPopup;
   public FoldOperationNewXPopup foldOperationPopup;
   public FoldRangeNewXPopup foldRangePopup;
   public RenameFolderXPopup renameFolderPopup;
   public CreateFolderXPopup createFolderPopup;
   public ImportFileXPopup importFilePopup;
   public ImportImageXPopup importImagePopup;
   /**
    * Created in initRecyclerView, which initViews calls before loadData; updateUi dereferences it,
    * so it must exist before the first refresh finishes.
    */
   public DocumentNewAdapter adapter;
   /**
    * Number of non-folder entries from the last query; folders are not included, so two folders
    * plus three files show "(3)".
    */
   public int documentCount = 0;
   /**
    * Shared with the adapter through setList, and click handlers read it by adapter position. It
    * must be cleared before each query because queryDocuments only appends.
    */
   public List<DocumentNewBean> documents = new ArrayList<>();
   /**
    * Realm field name, one of "updateTime", "createTime" or "title". compareBeans also reads it to
    * order files, so these strings must match the checks there.
    */
   public String sortField = "updateTime";
   public Sort sortOrder = Sort.DESCENDING;
   /**
    * Lets onResume skip the first resume, since initViews has already loaded the list by then.
    */
   public boolean firstLoad = true;
   // Request code of the system file picker
   public int filePickRequestCode = 1000;
   /**
    * Chinese collator used both for the pinyin bucket lookup and for comparing two titles that
    * start with Chinese characters.
    */
   public final Collator collator = Collator.getInstance(Locale.CHINA);
   /**
    * Collects local paths, or remote URLs when a download gives nothing, for the images of one
    * import. It is replaced with a new list at the start of each event and each gallery pick, so
    * counts from an earlier import do not carry over.
    */
   public ArrayList<String> importPaths = new ArrayList<>();

   @Override
   public void initViews() {
      super.initViews();
      // The same click handler serves all these views; onClick_aroundBody2 tells them apart by
      // view id.
      this.setOnClickListeners(
         this.getMBinding().importImageBtn,
         this.getMBinding().importFileBtn,
         this.getMBinding().layerOutFile,
         this.getMBinding().topSearch,
         this.getMBinding().ivVip,
         this.getMBinding().consChange,
         this.getMBinding().ivCreateFold,
         this.getMBinding().ivOrder,
         this.getMBinding().ivSelect,
         this.getMBinding().topSearch
      );
      // Only pull-to-refresh is used; onLoadMore is left empty because load-more is disabled here.
      this.getMBinding().smartRefreshLayout.setEnableLoadMore(false);
      this.getMBinding().smartRefreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
         @Override
         public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            DocumentFragment.this.loadData();
            // The refresh indicator is finished right away, without waiting for the asynchronous
            // transaction started by loadData.
            DocumentFragment.this.getMBinding().smartRefreshLayout.finishRefresh();
         }

         @Override
         public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
         }
      });
      // Must come before loadData so that adapter exists when updateUi runs in the success
      // callback.
      this.initRecyclerView();
      this.loadData();
   }

   /**
    * Makes the status bar icons dark and pads consTop as the title bar, so the top bar sits below
    * the status bar.
    */
   public void initImmersionBar() {
      ImmersionBar.with(this)
         .statusBarDarkFont(true)
         .titleBar(this.getMBinding().consTop)
         .init();
   }

   @SuppressLint({"CheckResult"})
   @Override
   public void messageEventBusBackground(AdEvent messageEvent) {
      if (messageEvent.getEventCode().equals("CS_WX_1")) {
         LogUtils.i("文件页导入文件+图片", messageEvent.getData().toString());
         // The payload is parsed with JsonUtil. The loop below assumes getData() returns a
         // non-null list.
         WxFilesBean _stringsBean = JsonUtil.fromJson(messageEvent.getData().toString(), WxFilesBean.class);
         this.importPaths = new ArrayList<>();
         // The expected image total is counted before any download starts, using the same three
         // image suffixes as the branch below, so the callback can tell when the last image has
         // arrived.
         final int _imageCount = countImages(_stringsBean.getData());
         Iterator<Data> iterator = _stringsBean.getData().iterator();

         while (iterator.hasNext()) {
            Data _data = iterator.next();
            // Suffix checks are case-sensitive and fall back to type 1. So "a.doc" gives 1,
            // "a.pdf" gives 2, "a.xlsx" gives 3 and "a.jpg" gives 4, while "a.PDF" or "a.txt" stay
            // at 1 and are handled as documents.
            int _type = 1;
            if (!_data.getUrl().endsWith(".doc") && !_data.getUrl().endsWith(".docx")) {
               if (_data.getUrl().endsWith(".pdf")) {
                  _type = 2;
               } else if (_data.getUrl().endsWith(".xls") || _data.getUrl().endsWith(".xlsx")) {
                  _type = 3;
               } else if (_data.getUrl().endsWith(".png") || _data.getUrl().endsWith(".jpeg") || _data.getUrl().endsWith(".jpg")) {
                  _type = 4;
               }
            }

            LogUtils.i("文件页导入文件+图片", "文件类型：" + _type);
            // Only type 4 takes this branch; types 1 to 3 are downloaded as files in the else
            // branch.
            if (_type != 1 && _type != 2 && _type != 3) {
               String _imageUrl = _data.getUrl();
               // Downloads each image in turn and collects the result in importPaths. Navigation
               // happens inside the callback, so it waits until the number of collected paths
               // matches the image count.
               ImageDownloader.load(
                  this.requireContext(),
                  _imageUrl,
                  new Callback<String>() {
                     @Override
                     public void onCall(String localPath) {
                        // An empty or null local path falls back to the remote URL, so the path
                        // count still reaches the image count even when a download fails.
                        if (localPath != null && localPath.length() > 0) {
                           DocumentFragment.this.importPaths.add(localPath);
                        } else {
                           DocumentFragment.this.importPaths.add(_imageUrl);
                        }

                        // Navigation fires only when importPaths reaches the number of image
                        // entries in the data list. A single path opens the single-image editor
                        // with isSingle set; more than one opens the multi-image editor.
                        if (DocumentFragment.this.importPaths.size() == _imageCount) {
                           if (DocumentFragment.this.importPaths.size() == 1) {
                              Bundle _bundle = new Bundle();
                              _bundle.putStringArrayList("imagePaths", DocumentFragment.this.importPaths);
                              _bundle.putInt("PARAM_FUNCTION_ID", CameraExActivity.SCAN_DOCUMENT_FUNCTION);
                              _bundle.putBoolean("isSingle", true);
                              RouteUtilKt.navigateFragmentAndFinish(
                                 DocumentFragment.this, "/scanner/fragment/PicEditActivity", _bundle, false
                              );
                           } else {
                              Bundle _bundle = new Bundle();
                              _bundle.putStringArrayList("imagePaths", DocumentFragment.this.importPaths);
                              _bundle.putInt("PARAM_FUNCTION_ID", CameraExActivity.SCAN_DOCUMENT_FUNCTION);
                              RouteUtilKt.navigateFragmentAndFinish(
                                 DocumentFragment.this, "/scanner/fragment/PicEditMutipleNewActivity", _bundle, false
                              );
                           }
                        }
                     }
                  }
               );
            } else {
               int finalType = _type;

               // downloadToLocal runs on the IO scheduler because it blocks on the network stream.
               // The Realm insert in addDocumentData then runs on the main thread with the local
               // path, or with an empty string on failure.
               Observable.fromCallable(() -> downloadToLocal(_data))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(path -> addDocumentData(_data, finalType, path));
            }
         }

         LogUtils.i("文件页导入文件+图片", "开始查询数据库");
         // Reloads after a fixed one-second delay rather than waiting for the downloads, so any
         // document whose download or insert finishes later appears only on a later refresh.
         Observable.timer(1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tick -> this.reloadDelayed(tick));
      }
   }

   @Override
   public void onFirstVisible() {
   }

   @Override
   public boolean isEventBusEnabled() {
      return true;
   }

   /**
    * Success callback of the loadData transaction; it pushes the freshly filled documents list to
    * the adapter and switches between the list and the empty image.
    */
   private void updateUi() {
      this.adapter.setList(this.documents);
      // Passes the same list so the adapter can start work for entries that need it; what counts
      // as pending is decided by the adapter.
      this.adapter.startPendingImports(this.documents);
      // The list and ivEmpty are given opposite visibility, so exactly one of them shows; an empty
      // list shows ivEmpty.
      this.getMBinding().rvFile.setVisibility(this.documents.size() > 0 ? View.VISIBLE : View.GONE);
      this.getMBinding().ivEmpty.setVisibility(this.documents.size() > 0 ? View.GONE : View.VISIBLE);
      // Shows documentCount, which counts files only, not folders.
      this.getMBinding().tvNum.setText("(" + this.documentCount + ")");
   }

   /**
    * restoreSort must run before the query, because queryDocuments reads sortField and
    * sortOrder. documents is cleared first because queryDocuments only appends. The UI is updated
    * in the success callback, after the transaction.
    */
   public final void loadData() {
      this.restoreSort();
      this.documents.clear();
      RealmTransactor.executeTransactionWithSuccess(this::queryDocuments, this::updateUi);
   }

   /**
    * Maps the saved sort index to a field and an order: 0 and 1 are update time descending and
    * ascending, 2 and 3 are creation time, 4 is title ascending, and any other value gives title
    * descending.
    */
   public final void restoreSort() {
      int sortIndex = 0;
      // An absent or empty value keeps index 0, which is newest update first. The stored string is
      // the decimal index that showSortDialog writes, and a non-numeric value would make parseInt
      // throw.
      if (SPUtils.getInstance().getString("DOCUMENT_SORT") != null && !SPUtils.getInstance().getString("DOCUMENT_SORT").equals("")) {
         sortIndex = Integer.parseInt(SPUtils.getInstance().getString("DOCUMENT_SORT"));
      }

      if (sortIndex == 0) {
         this.sortField = "updateTime";
         this.sortOrder = Sort.DESCENDING;
      } else if (sortIndex == 1) {
         this.sortField = "updateTime";
         this.sortOrder = Sort.ASCENDING;
      } else if (sortIndex == 2) {
         this.sortField = "createTime";
         this.sortOrder = Sort.DESCENDING;
      } else if (sortIndex == 3) {
         this.sortField = "createTime";
         this.sortOrder = Sort.ASCENDING;
      } else if (sortIndex == 4) {
         this.sortField = "title";
         this.sortOrder = Sort.ASCENDING;
      } else {
         // Also reached by negative or out-of-range indices, not only by 5.
         this.sortField = "title";
         this.sortOrder = Sort.DESCENDING;
      }
   }

   /**
    * Launches a mini program upload page; the type query parameter is 0 when fileType is 0 and 1
    * for any other value. The image import dialog passes 0 and the file import dialog passes 1.
    */
   public void openMiniProgram(int fileType) {
      MiniProgramInfo _miniProgramInfo = new MiniProgramInfo();
      _miniProgramInfo.setAppId("YOUR_WECHAT_APP_ID");
      _miniProgramInfo.setUserName("YOUR_MINI_PROGRAM_ID");
      if (fileType == 0) {
         _miniProgramInfo.setPath("pages/uploadFile/uploadFile?type=0");
      } else {
         _miniProgramInfo.setPath("pages/uploadFile/uploadFile?type=1");
      }

      MiniProgramLauncher.INSTANCE.launch(this.requireActivity(), _miniProgramInfo);
   }

   /**
    * Shown when "all files" storage access is missing. Confirming asks for MANAGE_EXTERNAL_STORAGE
    * through XXPermissions, and the file picker opens only from onGranted.
    */
   public void showStoragePermissionDialog() {
      SmartMsgXPopup hintDialog = new SmartMsgXPopup(this.requireContext());
      hintDialog.setAllContent("提示", "获取文件管理权限，用于导入系统文档", "取消", "确定");
      hintDialog.setOnMessageClickListener(new SmartMsgXPopup.OnMessageClickListener() {
         @Override
         public void onRightButtonClick() {
            XXPermissions.with(DocumentFragment.this.getContext())
               .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
               .request(new OnPermissionCallback() {
                  @Override
                  public void onGranted(@NonNull List<String> grantedPermissions, boolean allGranted) {
                     // Same picker setup as in showImportFileDialog; the request code and suffix
                     // filter must stay in line with onActivityResult, which checks
                     // filePickRequestCode and types files by these suffixes.
                     new LFilePicker()
                        .withSupportFragment(DocumentFragment.this)
                        .withRequestCode(DocumentFragment.this.filePickRequestCode)
                        .withFileFilter(new String[]{".doc", ".docx", ".pdf", ".xls", ".xlsx"})
                        .withMutilyMode(true)
                        .withIconStyle(1)
                        .withChooseMode(true)
                        .start();
                  }
               });
         }
      });
      // dismissOnTouchOutside lets a tap outside close the dialog without asking for the
      // permission.
      new XPopup.Builder(this.requireContext()).dismissOnTouchOutside(true).asCustom(hintDialog).show();
   }

   /**
    * Lets the user pick one of six orderings; the choice is saved to SPUtils and the list is
    * reloaded with it.
    */
   public final void showSortDialog() {
      // The popup and its listener are built once and reused on later calls, so the listener is
      // attached only once.
      if (this.foldRangePopup == null) {
         this.foldRangePopup = new FoldRangeNewXPopup(this.requireContext());
         this.foldRangePopup.setListener(new FoldRangeNewXPopup.FoldRangeNewListener() {
            @Override
            public void onRangeSelected(int index) {
               // This index mapping must match restoreSort exactly, because the saved index is
               // mapped again there on every load.
               if (index == 0) {
                  DocumentFragment.this.sortField = "updateTime";
                  DocumentFragment.this.sortOrder = Sort.DESCENDING;
               } else if (index == 1) {
                  DocumentFragment.this.sortField = "updateTime";
                  DocumentFragment.this.sortOrder = Sort.ASCENDING;
               } else if (index == 2) {
                  DocumentFragment.this.sortField = "createTime";
                  DocumentFragment.this.sortOrder = Sort.DESCENDING;
               } else if (index == 3) {
                  DocumentFragment.this.sortField = "createTime";
                  DocumentFragment.this.sortOrder = Sort.ASCENDING;
               } else if (index == 4) {
                  DocumentFragment.this.sortField = "title";
                  DocumentFragment.this.sortOrder = Sort.ASCENDING;
               } else {
                  DocumentFragment.this.sortField = "title";
                  DocumentFragment.this.sortOrder = Sort.DESCENDING;
               }

               // Persisted as a decimal string so that restoreSort can parse it on the next
               // load.
               SPUtils.getInstance().put("DOCUMENT_SORT", "" + index);
               // loadData calls restoreSort, which overwrites the fields set above from the stored
               // value, so the put must come first or the reload would use the old order.
               DocumentFragment.this.loadData();
            }
         });
      }

      new XPopup.Builder(this.requireContext()).dismissOnTouchOutside(true).asCustom(this.foldRangePopup).show();
   }

   /**
    * Reached on the UI thread through postDeleteResult after the delete transaction succeeds; it
    * reloads so the removed folder disappears.
    */
   private void onDeleteSuccess() {
      LogHelper.logMessage("删除成功");
      this.loadData();
   }

   /**
    * Builds the adapter and routes item child clicks by view id first, then by item type and
    * folder type, to the matching screen or to a local preview.
    */
   public final void initRecyclerView() {
      this.adapter = new DocumentNewAdapter(this.requireActivity());
      this.getMBinding().rvFile.setLayoutManager(new LinearLayoutManager(this.requireContext()));
      this.getMBinding().rvFile.setAdapter(this.adapter);
      // position is used directly as an index into documents, which holds because updateUi gives
      // the adapter this same list.
      this.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
         @Override
         public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            LogUtils.d("文件页面点击事件", "0000");
            DocumentNewBean _documentBean = DocumentFragment.this.documents.get(position);
            // Checks on view id come before the item type checks, so a tap on these child views
            // never opens the item itself.
            if (view.getId() == R.id.cons_change) {
               LogUtils.d("文件页面点击事件", "1111");
               RouteUtil.navigateFromFragment(DocumentFragment.this, "/scanner/fragment/DocumentResultsActivity", null, false);
            } else if (view.getId() == R.id.view_check_fold) {
               LogUtils.d("文件页面点击事件", "2222");
               DocumentFragment.this.showFoldOperation(position);
            } else if (view.getId() == R.id.view_check) {
               LogUtils.d("文件页面点击事件", "3333");
               Bundle _bundle = new Bundle();
               _bundle.putString("currentId", _documentBean.getId());
               _bundle.putInt("position", position);
               _bundle.putString("foldId", "");
               RouteUtilKt.navigateFragmentAndFinish(
                     DocumentFragment.this, "/scanner/fragment/DocumentSelectNewActivity", _bundle, false
               );
            } else if (_documentBean.getItemType() == 1 || _documentBean.getItemType() == 2) {
               // Item types 1 and 2 come from RealmFoldBean records; the stored folder type then
               // picks the result screen, and a plain non-folder record falls through to the
               // document detail screen.
               if (_documentBean.getFolderType() == 2) {
                  LogUtils.d("文件页面点击事件", "4444");
                  Bundle _bundle = new Bundle();
                  _bundle.putString("foldId", _documentBean.getId());
                  RouteUtilKt.navigateFragmentAndFinish(
                     DocumentFragment.this, "/scanner/activity/CountResultActivity", _bundle, false
                  );
               } else if (_documentBean.getFolderType() == 3) {
                  LogUtils.d("文件页面点击事件", "5555");
                  Bundle _bundle = new Bundle();
                  // Folder type 3 reads its first image, so it expects at least one image on the
                  // bean.
                  _bundle.putString("origin_image", _documentBean.getImages().get(0).getOriginalImage());
                  _bundle.putString("result_image", _documentBean.getImages().get(0).getImage());
                  _bundle.putString("result", _documentBean.getImages().get(0).getContentStr());
                  RouteUtil.navigateFromFragment(DocumentFragment.this, "/measure/activity/AreaPhotoResultActivity", _bundle, false);
               } else if (_documentBean.getFolderType() == 7) {
                  LogUtils.d("文件页面点击事件", "6666");
                  Bundle _bundle = new Bundle();
                  _bundle.putString("currentId", _documentBean.getId());
                  RouteUtil.navigateFromFragment(DocumentFragment.this, "/scanner/document/DocumentDetailActivity", _bundle, false);
               } else if (_documentBean.getFolderType() == 4) {
                  LogUtils.d("文件页面点击事件", "7777");
                  Bundle _bundle = new Bundle();
                  _bundle.putString("imagePath", _documentBean.getImages().get(0).getOriginalImage());
                  // For folder type 4 the first image's content string is parsed as the height, so
                  // it must hold a number that Double.parseDouble accepts.
                  _bundle.putDouble("height", Double.parseDouble(_documentBean.getImages().get(0).getContentStr()));
                  _bundle.putString("foldId", _documentBean.getId());
                  RouteUtil.navigateFromFragment(DocumentFragment.this, "/measure/activity/CameraMeasureResultActivity", _bundle, false);
               } else if (!_documentBean.isFolder()) {
                  LogUtils.d("文件页面点击事件", "88888");
                  Bundle _bundle = new Bundle();
                  _bundle.putString("currentId", _documentBean.getId());
                  RouteUtil.navigateFromFragment(DocumentFragment.this, "/scanner/document/DocumentDetailActivity", _bundle, false);
               } else {
                  LogUtils.d("文件页面点击事件", "9999");
                  Bundle _bundle = new Bundle();
                  _bundle.putString("currentId", _documentBean.getId());
                  _bundle.putString("title", _documentBean.getTitle());
                  RouteUtil.navigateFromFragment(DocumentFragment.this, "/scanner/fragment/DocumentFolderActivity", _bundle, false);
               }
            } else {
               // The remaining item types (3, 4 and 6, set in queryDocuments for imports, word
               // files and out files) are copied into the temp dir under their title plus the
               // source suffix, then previewed from there. For example, title "Report" with path
               // ".../x.pdf" gives "<tempDir>Report.pdf".
               String _localName = FileUtils.getFileName(_documentBean.getPath());
               String _suffix = _localName.substring(_localName.lastIndexOf("."));
               String _localPath = StoragePaths.getDocumentTempDir() + _documentBean.getTitle() + _suffix;
               // The copy runs only when the canonical target stays under the temp dir; otherwise
               // _copied is false and the error message is logged.
               boolean _copied = isInsideDir(StoragePaths.getDocumentTempDir(), _localPath)
                  && FileUtils.copyFile(FileUtils.getFile(_documentBean.getPath()), FileUtils.getFile(_localPath));
               DocumentFragment.this.hideLoadingDialog();
               if (_copied) {
                  ImagePreviewHelper.preview(DocumentFragment.this.getContext(), _localPath);
               } else {
                  LogHelper.logMessage("当前数据异常，请稍后再试");
               }
            }
         }
      });
   }

   /**
    * Opens the per-folder action popup for the item at position. The popup returns an operation
    * code and an id: 0 opens copy or move with the id as both origin and current, 1 renames, and
    * any other value asks to delete.
    */
   public final void showFoldOperation(int position) {
      if (this.foldOperationPopup == null) {
         this.foldOperationPopup = new FoldOperationNewXPopup(this.requireContext());
         this.foldOperationPopup.setListener(new FoldOperationNewXPopup.OnFoldOperationListener() {
            @Override
            public void onOperation(int operation, String id) {
               if (operation == 0) {
                  Bundle _bundle = new Bundle();
                  _bundle.putBoolean("isRoot", true);
                  _bundle.putString("originId", id);
                  _bundle.putString("currentId", id);
                  RouteUtil.navigateFromFragment(DocumentFragment.this, "/scanner/fragment/CopyMoveNewActivity", _bundle, false);
               } else if (operation == 1) {
                  DocumentFragment.this.showRenameFolderDialog(id);
               } else {
                  DocumentFragment.this.showDeleteFolderDialog(id);
               }
            }
         });
      }

      // Content is set on every call, while the listener is attached only the first time, so the
      // reused popup reflects the item that was just tapped.
      this.foldOperationPopup.setContentData(this.documents.get(position));
      new XPopup.Builder(this.requireContext()).dismissOnTouchOutside(true).asCustom(this.foldOperationPopup).show();
   }

   /**
    * The rename itself is handled inside the popup using the folder id set below; this fragment
    * only reloads when it reports a new name.
    */
   public final void showRenameFolderDialog(String folderId) {
      if (this.renameFolderPopup == null) {
         this.renameFolderPopup = new RenameFolderXPopup(this.requireContext());
         this.renameFolderPopup.setOnMessageClickListener(new RenameFolderXPopup.RenameListener() {
            @Override
            public void onRename(String newName) {
               DocumentFragment.this.loadData();
            }
         });
      }

      this.renameFolderPopup.setFoldId(folderId);
      new XPopup.Builder(this.requireContext()).dismissOnTouchOutside(true).asCustom(this.renameFolderPopup).show();
   }

   /**
    * Builds a join point and hands it to the click aspect's around advice. The handler body runs
    * only if that advice proceeds through the closure, which calls onClick_aroundBody2.
    */
   @Override
   @ClickTrace
   public void onClick(@NonNull View v) {
      try {
         JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
         AspectHandler aspect = AspectHandler.aspectOf();
         Object[] args = {this, v, point};
         ProceedingJoinPoint proceedingPoint = new DocumentFragmentClickClosure(args).linkClosureAndJoinPoint(69648);
         // Reads the ClickTrace annotation by reflection once and keeps it in the static field for
         // later clicks.
         Annotation annotation = DocumentFragment.onClickAnnotation;
         if (annotation == null) {
            annotation = DocumentFragment.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickTrace.class);
            DocumentFragment.onClickAnnotation = annotation;
         }
         aspect.aroundClick(proceedingPoint, (ClickTrace) annotation);
      } catch (Throwable undeclared) {
         // Any Throwable, including checked ones from the advice, is rethrown unchanged without
         // being wrapped.
         throw sneakyThrow(undeclared);
      }
   }

   // Original body of onClick, invoked through the click aspect
   public static final void onClick_aroundBody2(DocumentFragment fragment, View view, JoinPoint point) {
      // Dispatches by view id. An id with no matching branch does nothing, and view is assumed
      // non-null.
      if (view.getId() == R.id.layer_outFile) {
         RouteUtil.navigateFromFragment(fragment, "/scanner/fragment/DocumentMyImportActivity", null, false);
      } else if (view.getId() == R.id.cons_change) {
         RouteUtil.navigateFromFragment(fragment, "/scanner/fragment/DocumentResultsActivity", null, false);
      } else if (view.getId() == R.id.iv_create_file) {
         ImageProcessor.goCamera(CameraExActivity.SCAN_DOCUMENT_FUNCTION);
      } else if (view.getId() == R.id.iv_create_fold) {
         fragment.showCreateFolderDialog();
      } else if (view.getId() == R.id.iv_order) {
         fragment.showSortDialog();
      } else if (view.getId() == R.id.import_image_btn) {
         fragment.showImportImageDialog();
      } else if (view.getId() == R.id.import_file_btn) {
         fragment.showImportFileDialog();
      } else if (view.getId() == R.id.iv_select) {
         Bundle _bundle = new Bundle();
         _bundle.putString("currentId", "");
         _bundle.putString("foldId", "");
         RouteUtil.navigateFromFragment(fragment, "/scanner/fragment/DocumentSelectNewActivity", _bundle, false);
      } else if (view.getId() == R.id.iv_vip) {
         Bundle _bundle = new Bundle();
         _bundle.putString("orderFrom", "Vipicon");
         // Opens the membership flow from the top activity, tagging the request with "Vipicon"
         // under "orderFrom".
         CenterServicesUtils.requestWithTopActivity(_bundle, null);
      } else if (view.getId() == R.id.top_search) {
         Bundle _bundle = new Bundle();
         _bundle.putString("currentId", "");
         RouteUtil.navigateFromFragment(fragment, "/scanner/fragment/DocumentSearchNewActivity", _bundle, false);
      }
   }

   /**
    * Asks for confirmation before deleteFolder runs; cancelling or tapping outside leaves the data
    * as it is.
    */
   public final void showDeleteFolderDialog(String folderId) {
      final SmartMsgXPopup hintDialog = new SmartMsgXPopup(this.requireContext());
      hintDialog.setAllContent("提示", "删除文件夹将同时删除文件夹内的所有文档。您确定要删除吗？", "取消", "确定");
      hintDialog.setOnMessageClickListener(new SmartMsgXPopup.OnMessageClickListener() {
         @Override
         public void onRightButtonClick() {
            DocumentFragment.this.deleteFolder(folderId);
         }
      });
      new XPopup.Builder(this.requireContext()).dismissOnTouchOutside(true).asCustom(hintDialog).show();
   }

   /**
    * Built once and reused, and the list is reloaded when its confirm button is pressed. Creating
    * the folder happens inside the popup.
    */
   public final void showCreateFolderDialog() {
      if (this.createFolderPopup == null) {
         this.createFolderPopup = new CreateFolderXPopup(this.requireContext());
         this.createFolderPopup.setOnMessageClickListener(new CreateFolderXPopup.OnMessageClickListener() {
            @Override
            public void onRightButtonClick() {
               DocumentFragment.this.loadData();
            }
         });
      }

      new XPopup.Builder(this.requireContext()).dismissOnTouchOutside(true).hasShadowBg(false).hasStatusBarShadow(false).asCustom(this.createFolderPopup).show();
   }

   /**
    * Deletes in a Realm transaction; on success, postDeleteResult switches to the UI thread before
    * the list reloads.
    */
   public final void deleteFolder(String folderId) {
      RealmTransactor.executeTransactionWithSuccess(realm -> deleteFolderInRealm(folderId, realm), this::postDeleteResult);
   }

   /**
    * Static so that the transaction lambda needs only the id and the realm; the deletion work,
    * including the folder's contents, is done by FolderDeleter.
    */
   public static void deleteFolderInRealm(String folderId, Realm realm) {
      FolderDeleter.deleteFolderAndContents(realm, folderId, true);
   }

   /**
    * The picker body in selectImage_aroundBody0 is reached through PermissionAspect, which
    * receives the NeedsPermission annotation listed here. The annotation is cached after the first
    * reflective lookup.
    */
   @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
   private void selectImage(int selectNum, int selecMin) {
      // Same pattern as onClick, but the two int arguments are boxed with Conversions.intObject
      // because the join point and closure take Object arguments.
      try {
         JoinPoint point = Factory.makeJP(selectImageJoinPoint, this, this, Conversions.intObject(selectNum),
               Conversions.intObject(selecMin));
         PermissionsAspect aspect = PermissionsAspect.Companion.getAspectOf();
         Object[] args = {this, Conversions.intObject(selectNum), Conversions.intObject(selecMin), point};
         ProceedingJoinPoint proceedingPoint = new DocumentFragmentLayoutClosure(args).linkClosureAndJoinPoint(69648);
         Annotation annotation = DocumentFragment.selectImageAnnotation;
         if (annotation == null) {
            Class<DocumentFragment> fragmentClass = DocumentFragment.class;
            // Both parameter types are int, matching selectImage(int, int), so getDeclaredMethod
            // finds this private method.
            Class[] parameterTypes = new Class[2];
            parameterTypes[1] = parameterTypes[0] = int.class;
            annotation = fragmentClass.getDeclaredMethod("selectImage", parameterTypes).getAnnotation(NeedsPermission.class);
            DocumentFragment.selectImageAnnotation = annotation;
         }
         // checkPermissions receives the storage permissions named in NeedsPermission; the picker
         // body runs only if the aspect proceeds.
         aspect.checkPermissions(proceedingPoint, (NeedsPermission) annotation);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   // Original body of selectImage, invoked through the permission aspect
   public static final void selectImage_aroundBody0(DocumentFragment fragment, int selectNum, int selecMin, JoinPoint point) {
      // importPaths is reset before the gallery opens, so the result callback starts from an empty
      // list.
      fragment.importPaths = new ArrayList<>();
      // Opens an image-only gallery with selectNum as the maximum and selecMin as the minimum,
      // shown five per row. The selection goes to DocumentFragmentResultCallback.
      PictureSelector.create(fragment)
         .openGallery(SelectMimeType.ofImage())
         .setMaxSelectNum(selectNum)
         .setMinSelectNum(selecMin)
         .setImageEngine(GlideImageEngine.Companion.getInstance())
         .setImageSpanCount(5)
         .forResult(new DocumentFragmentResultCallback(fragment));
   }

   /**
    * The delete success callback may not be on the main thread, so the reload is posted to the UI
    * thread.
    */
   private void postDeleteResult() {
      ThreadUtils.runOnUiThread(() -> DocumentFragment.this.onDeleteSuccess());
   }

   /**
    * Option 0 uses the mini program upload page for files. Option 1 opens the local file picker
    * straight away when all-files access is granted, otherwise it shows the permission explanation
    * first. Other indices do nothing.
    */
   public final void showImportFileDialog() {
      if (this.importFilePopup == null) {
         this.importFilePopup = new ImportFileXPopup(this.requireContext());
         this.importFilePopup.setListener(new ImportFileXPopup.ImportFileListener() {
            @Override
            public void onOptionSelected(int index) {
               if (index == 0) {
                  DocumentFragment.this.openMiniProgram(1);
               } else if (index == 1) {
                  if (XXPermissions.isGranted(DocumentFragment.this.getContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                     new LFilePicker()
                        .withSupportFragment(DocumentFragment.this)
                        .withRequestCode(DocumentFragment.this.filePickRequestCode)
                        .withFileFilter(new String[]{".doc", ".docx", ".pdf", ".xls", ".xlsx"})
                        .withMutilyMode(true)
                        .withIconStyle(1)
                        .withChooseMode(true)
                        .start();
                  } else {
                     DocumentFragment.this.showStoragePermissionDialog();
                  }
               }
            }
         });
      }

      new XPopup.Builder(this.requireContext()).dismissOnTouchOutside(true).asCustom(this.importFilePopup).show();
   }

   public final void showImportImageDialog() {
      if (this.importImagePopup == null) {
         this.importImagePopup = new ImportImageXPopup(this.requireContext());
         this.importImagePopup.setListener(new ImportImageXPopup.ImportImageListener() {
            @Override
            public void onOptionSelected(int index) {
               if (index == 0) {
                  DocumentFragment.this.openMiniProgram(0);
               } else if (index == 1) {
                  // The maximum count comes from CameraModeResolver for the document scan
                  // function, with a minimum of one image.
                  DocumentFragment.this.selectImage(
                     CameraModeResolver.INSTANCE.getCaptureInterval(CameraExActivity.SCAN_DOCUMENT_FUNCTION, true, false, false, false, null), 1
                  );
               }
            }
         });
      }

      new XPopup.Builder(this.requireContext()).dismissOnTouchOutside(true).asCustom(this.importImagePopup).show();
   }

   /**
    * Runs inside the loadData transaction. It appends root folders (empty folderId) first, in the
    * Realm sort order, then all root files from four sources sorted together by compareBeans. The
    * order of these appends is what puts folders above files.
    */
   private void queryDocuments(Realm realm) {
      // Only this query uses the Realm sort; the four file queries are unsorted because their
      // merged list is sorted in Java below.
      RealmResults<RealmFoldBean> _rootFolders = realm.where(RealmFoldBean.class)
         .equalTo("folderId", "")
         .equalTo("isFolder", true)
         .sort(this.sortField, this.sortOrder)
         .findAll();
      RealmResults<RealmFoldBean> _rootFiles = realm.where(RealmFoldBean.class).equalTo("folderId", "").equalTo("isFolder", false).findAll();
      RealmResults<RealmMyImportBean> _importFiles = realm.where(RealmMyImportBean.class).equalTo("folderId", "").findAll();
      RealmResults<RealmWordBean> _wordFiles = realm.where(RealmWordBean.class).equalTo("folderId", "").findAll();
      RealmResults<RealmOutFileBean> _outFiles = realm.where(RealmOutFileBean.class).equalTo("folderId", "").findAll();
      // copyFromRealm detaches the objects, so the beans built from them can still be read after
      // the transaction ends.
      Iterator folderIterator = realm.copyFromRealm(_rootFolders).iterator();

      while (folderIterator.hasNext()) {
         RealmFoldBean _itemMessageEntity = (RealmFoldBean)folderIterator.next();
         DocumentNewBean _folderMessageEntity = new DocumentNewBean();
         _folderMessageEntity.setId(_itemMessageEntity.getId());
         _folderMessageEntity.setFolderType(_itemMessageEntity.getFolderType());
         _folderMessageEntity.setImages(_itemMessageEntity.getImages());
         _folderMessageEntity.setTitle(_itemMessageEntity.getTitle());
         _folderMessageEntity.setCoverImage(_itemMessageEntity.getCoverImage());
         _folderMessageEntity.setSelected(_itemMessageEntity.isSelected());
         _folderMessageEntity.setCreateTime(_itemMessageEntity.getCreateTime());
         _folderMessageEntity.setUpdateTime(_itemMessageEntity.getUpdateTime());
         _folderMessageEntity.setFolder(_itemMessageEntity.isFolder());
         _folderMessageEntity.setItemType(_itemMessageEntity.getItemType());
         this.documents.add(_folderMessageEntity);
      }

      List<DocumentNewBean> _rootFileBeans = new ArrayList<>();
      Iterator rootFileIterator = realm.copyFromRealm(_rootFiles).iterator();

      while (rootFileIterator.hasNext()) {
         RealmFoldBean _itemMessageEntity = (RealmFoldBean)rootFileIterator.next();
         DocumentNewBean _folderMessageEntity = new DocumentNewBean();
         _folderMessageEntity.setId(_itemMessageEntity.getId());
         _folderMessageEntity.setFolderType(_itemMessageEntity.getFolderType());
         _folderMessageEntity.setImages(_itemMessageEntity.getImages());
         _folderMessageEntity.setTitle(_itemMessageEntity.getTitle());
         _folderMessageEntity.setCoverImage(_itemMessageEntity.getCoverImage());
         _folderMessageEntity.setSelected(_itemMessageEntity.isSelected());
         _folderMessageEntity.setCreateTime(_itemMessageEntity.getCreateTime());
         _folderMessageEntity.setUpdateTime(_itemMessageEntity.getUpdateTime());
         _folderMessageEntity.setFolder(_itemMessageEntity.isFolder());
         _folderMessageEntity.setItemType(_itemMessageEntity.getItemType());
         // Root files keep their stored item type and are marked with root 1, while folders are
         // not marked.
         _folderMessageEntity.setRoot(1);
         _rootFileBeans.add(_folderMessageEntity);
      }

      // Import records are given item type 3, word records 4 and out-file records 6. Any item type
      // other than 1 or 2 takes the copy-and-preview branch in the click handler.
      List<DocumentNewBean> _importBeans = new ArrayList<>();
      Iterator importIterator = realm.copyFromRealm(_importFiles).iterator();

      while (importIterator.hasNext()) {
         RealmMyImportBean _itemMessageEntity = (RealmMyImportBean)importIterator.next();
         DocumentNewBean _folderMessageEntity = new DocumentNewBean();
         _folderMessageEntity.setId(_itemMessageEntity.getId());
         _folderMessageEntity.setTitle(_itemMessageEntity.getTitle());
         _folderMessageEntity.setCreateTime(_itemMessageEntity.getCreateTime());
         _folderMessageEntity.setUpdateTime(_itemMessageEntity.getUpdateTime());
         _folderMessageEntity.setFileType(_itemMessageEntity.getFileType());
         _folderMessageEntity.setPath(_itemMessageEntity.getPath());
         _folderMessageEntity.setProgress(_itemMessageEntity.getProgress());
         _folderMessageEntity.setItemType(3);
         _folderMessageEntity.setRoot(1);
         _importBeans.add(_folderMessageEntity);
      }

      List<DocumentNewBean> _wordBeans = new ArrayList<>();
      Iterator wordIterator = realm.copyFromRealm(_wordFiles).iterator();

      while (wordIterator.hasNext()) {
         RealmWordBean _itemMessageEntity = (RealmWordBean)wordIterator.next();
         DocumentNewBean _folderMessageEntity = new DocumentNewBean();
         _folderMessageEntity.setId(_itemMessageEntity.getId());
         _folderMessageEntity.setTitle(_itemMessageEntity.getTitle());
         _folderMessageEntity.setSelected(_itemMessageEntity.isSelected());
         _folderMessageEntity.setCreateTime(_itemMessageEntity.getCreateTime());
         _folderMessageEntity.setUpdateTime(_itemMessageEntity.getUpdateTime());
         _folderMessageEntity.setFileType(_itemMessageEntity.getFileType());
         _folderMessageEntity.setPath(_itemMessageEntity.getWordPath());
         // The word record's path comes from getWordPath rather than getPath.
         _folderMessageEntity.setItemType(4);
         _folderMessageEntity.setRoot(1);
         _wordBeans.add(_folderMessageEntity);
      }

      List<DocumentNewBean> _outFileBeans = new ArrayList<>();
      Iterator outFileIterator = realm.copyFromRealm(_outFiles).iterator();

      while (outFileIterator.hasNext()) {
         RealmOutFileBean _itemMessageEntity = (RealmOutFileBean)outFileIterator.next();
         DocumentNewBean _folderMessageEntity = new DocumentNewBean();
         _folderMessageEntity.setId(_itemMessageEntity.getId());
         _folderMessageEntity.setTitle(_itemMessageEntity.getTitle());
         _folderMessageEntity.setCreateTime(_itemMessageEntity.getCreateTime());
         _folderMessageEntity.setUpdateTime(_itemMessageEntity.getUpdateTime());
         _folderMessageEntity.setFileType(_itemMessageEntity.getFileType());
         _folderMessageEntity.setPath(_itemMessageEntity.getPath());
         _folderMessageEntity.setItemType(6);
         _folderMessageEntity.setRoot(1);
         _outFileBeans.add(_folderMessageEntity);
      }

      // The comparator reads sortField and sortOrder at sort time, so restoreSort must have run
      // before this query.
      Comparator<DocumentNewBean> _comparator = (a, b) -> this.compareBeans(a, b);
      List<DocumentNewBean> _combined = new ArrayList<>();
      _combined.addAll(_rootFileBeans);
      _combined.addAll(_importBeans);
      _combined.addAll(_wordBeans);
      _combined.addAll(_outFileBeans);

      // If sorting throws, the stack trace is printed and the list is still appended below.
      try {
         Collections.sort(_combined, _comparator);
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.documents.addAll(_combined);
      // Counts only the merged files, matching the number shown in tvNum.
      this.documentCount = _combined.size();
   }

   @Override
   public void onResume() {
      super.onResume();
      // On the first resume, initViews has just loaded the list, so the reload is skipped. Later
      // resumes reload to pick up changes made in other screens.
      if (!this.firstLoad) {
         this.loadData();
      }

      this.firstLoad = false;
   }

   @SuppressLint({"CheckResult"})
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // The request code must match the one passed to LFilePicker.
      if (resultCode == Activity.RESULT_OK && requestCode == this.filePickRequestCode) {
         // The picker returns the chosen paths under the "paths" extra.
         ArrayList<String> _pathList = data.getStringArrayListExtra("paths");
         Iterator<String> pathIterator = _pathList.iterator();

         while (pathIterator.hasNext()) {
            String _filePath = pathIterator.next();
            LogUtils.i("文件页导入文件+图片", "系统文件选择完成：" + _filePath);
            // Same case-sensitive suffix typing as for event imports, but with no image branch, so
            // every path ends up as type 1, 2 or 3 and is inserted.
            int _type = 1;
            if (!_filePath.endsWith(".doc") && !_filePath.endsWith(".docx")) {
               if (_filePath.endsWith(".pdf")) {
                  _type = 2;
               } else if (_filePath.endsWith(".xls") || _filePath.endsWith(".xlsx")) {
                  _type = 3;
               }
            }

            LogUtils.i("文件页导入文件+图片", "文件类型：" + _type);
            // Always true with the typing above; each file is stored after a 500 ms timer on the
            // main thread.
            if (_type == 1 || _type == 2 || _type == 3) {
               String _fileName = FileUtils.getFileName(_filePath);
               int finalType = _type;
               // The timers for all files start at nearly the same moment, so they fire before the
               // one-second reload below and the reload can see the new records.
               Observable.timer(500L, TimeUnit.MILLISECONDS)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(tick -> insertImportedFile(_fileName, _filePath, finalType, tick));
            }
         }

         LogUtils.i("文件页导入文件+图片", "开始查询数据库");
         Observable.timer(1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(tick -> this.reloadAfterImport(tick));
      }
   }

   /**
    * Orders two root file beans by the active sort field and then reverses the result for
    * descending. For title sorting it groups titles as other symbols first, then digits, then
    * letters and Chinese. Within the last group it orders by lower-cased initial, with English
    * titles before Chinese ones for the same initial.
    */
   private int compareBeans(DocumentNewBean a, DocumentNewBean b) {
      int _compared;
      if ("updateTime".equals(this.sortField)) {
         _compared = Long.compare(a.getUpdateTime(), b.getUpdateTime());
      } else if ("createTime".equals(this.sortField)) {
         _compared = Long.compare(a.getCreateTime(), b.getCreateTime());
      } else if ("title".equals(this.sortField)) {
         // A null title counts as empty, which titleCategory puts in group 0.
         String _titleA = a.getTitle() != null ? a.getTitle() : "";
         String _titleB = b.getTitle() != null ? b.getTitle() : "";
         int _typeA = this.titleCategory(_titleA);
         int _typeB = this.titleCategory(_titleB);
         // Ascending example: "#memo" (0) comes before "2024 plan" (1), which comes before "apple"
         // (2).
         if (_typeA != _typeB) {
            _compared = Integer.compare(_typeA, _typeB);
         } else if (_typeA == 0) {
            _compared = _titleA.compareToIgnoreCase(_titleB);
            if (_compared == 0) {
               _compared = _titleA.compareTo(_titleB);
            }
         } else if (_typeA == 1) {
            _compared = _titleA.compareToIgnoreCase(_titleB);
            if (_compared == 0) {
               _compared = _titleA.compareTo(_titleB);
            }
         } else {
            // For Chinese titles the initial comes from pinyinInitialOf, so "banana" and a title
            // whose first character falls in the B bucket both get 'b' and are compared further
            // below.
            char _firstA = this.firstLetter(_titleA);
            char _firstB = this.firstLetter(_titleB);
            if (_firstA != _firstB) {
               _compared = Character.compare(_firstA, _firstB);
            } else {
               boolean _startLetterA = this.startsWithLetter(_titleA);
               boolean _startLetterB = this.startsWithLetter(_titleB);
               // With equal initials, a title starting with an English letter sorts before one
               // starting with a Chinese character.
               if (_startLetterA != _startLetterB) {
                  _compared = _startLetterA ? -1 : 1;
               } else if (_startLetterA) {
                  _compared = _titleA.compareToIgnoreCase(_titleB);
                  if (_compared == 0) {
                     _compared = _titleA.compareTo(_titleB);
                  }
               } else {
                  // Both titles start with Chinese characters here, so the Chinese collator
                  // decides, not UTF-16 code order.
                  _compared = this.collator.compare(_titleA, _titleB);
               }
            }
         }
      } else {
         // Fallback for any other sortField value: update time.
         _compared = Long.compare(a.getUpdateTime(), b.getUpdateTime());
      }

      // Negating after the comparison means descending reverses every level, including the group
      // order, so digit titles come before symbol titles in descending order.
      if (this.sortOrder == Sort.DESCENDING) {
         _compared = -_compared;
      }

      return _compared;
   }

   // 1 when the title starts with a digit, 2 with a letter or Chinese character, otherwise 0
   public final int titleCategory(String title) {
      // Leading whitespace is skipped and only the first non-whitespace character decides; an
      // empty or all-whitespace title gives 0.
      if (title == null) {
         return 0;
      } else {
         for (int i = 0; i < title.length(); i++) {
            char _ch = title.charAt(i);
            if (!Character.isWhitespace(_ch)) {
               if (Character.isDigit(_ch)) {
                  return 1;
               }

               if (!isEnglishLetter(_ch) && !isChineseChar(_ch)) {
                  return 0;
               }

               return 2;
            }
         }

         return 0;
      }
   }

   /**
    * Returns the lower-cased initial used for title grouping: an English letter as it is, a
    * Chinese character through its pinyin bucket, and 'z' when no such character is found.
    * Whitespace and other symbols are skipped, so "#b" gives 'b'.
    */
   public final char firstLetter(String title) {
      if (title == null) {
         return 'z';
      } else {
         for (int i = 0; i < title.length(); i++) {
            char _ch = title.charAt(i);
            if (!Character.isWhitespace(_ch)) {
               if (isEnglishLetter(_ch)) {
                  return Character.toLowerCase(_ch);
               }

               if (isChineseChar(_ch)) {
                  return Character.toLowerCase(this.pinyinInitialOf(_ch));
               }
            }
         }

         return 'z';
      }
   }

   /**
    * True only when the first non-whitespace letter, digit or Chinese character is an English
    * letter. Symbols before it are skipped, so "#a" is true and "#1" is false.
    */
   public final boolean startsWithLetter(String title) {
      if (title == null) {
         return false;
      } else {
         for (int i = 0; i < title.length(); i++) {
            char _ch = title.charAt(i);
            if (!Character.isWhitespace(_ch)) {
               if (isEnglishLetter(_ch)) {
                  return true;
               }

               if (isChineseChar(_ch)) {
                  return false;
               }

               if (Character.isDigit(_ch)) {
                  return false;
               }
            }
         }

         return false;
      }
   }

   /**
    * Finds the first boundary that ch sorts before under the Chinese collator and returns the
    * initial of the boundary just below it. A character between boundaries 1 and 2 gives
    * pinyinInitials[1], which is 'B'. A character before boundary 0 is clamped to 'A', and one at
    * or past the last boundary gives 'Z'.
    */
   public final char pinyinInitialOf(char ch) {
      String _text = String.valueOf(ch);

      for (int _index = 0; _index < pinyinBoundaries.length; _index++) {
         if (this.collator.compare(_text, pinyinBoundaries[_index]) < 0) {
            return pinyinInitials[_index == 0 ? 0 : _index - 1];
         }
      }

      return 'Z';
   }

   /**
    * Plain ASCII letters only; accented Latin letters do not count.
    */
   public final boolean isEnglishLetter(char ch) {
      return ch >= 'A' && ch <= 'Z' || ch >= 'a' && ch <= 'z';
   }

   /**
    * Covers the CJK Unified Ideographs block from U+4E00 to U+9FFF; characters in extension blocks
    * are not counted as Chinese.
    */
   public final boolean isChineseChar(char ch) {
      return ch >= '一' && ch <= '鿿';
   }

   /**
    * Changes ivEmpty only while the adapter has no data; with data present the call leaves the
    * view as it is.
    */
   public void setEmptyVisible(boolean isVisible) {
      if (this.adapter.getData().isEmpty()) {
         this.getMBinding()
            .ivEmpty
            .setVisibility(isVisible ? View.VISIBLE : View.GONE);
      }
   }

   /**
    * Blocking download of one remote file into the document temp dir under its given name. It
    * returns the local path on success and an empty string when the target would fall outside that
    * dir or the write fails. addDocumentData turns an empty result into the remote URL.
    */
   public static String downloadToLocal(Data data) throws Exception {
      String _fileName = data.getName();
      String _filePath = StoragePaths.getDocumentTempDir() + _fileName;
      // A name such as "../x.pdf" resolves outside the temp dir, so nothing is written and "" is
      // returned.
      if (!isInsideDir(StoragePaths.getDocumentTempDir(), _filePath)) {
         return "";
      }
      boolean _done;
      // try-with-resources closes the stream, and any exception from opening or writing becomes a
      // false result instead of failing the Observable.
      try (InputStream stream = new URL(data.getUrl()).openStream()) {
         _done = FileIOUtils.writeFileFromIS(_filePath, stream);
      } catch (Exception e) {
         _done = false;
      }

      return !_done ? "" : _filePath;
   }

   /**
    * Counts entries whose URL ends in .png, .jpeg or .jpg, case-sensitively. These are the same
    * suffixes that mark type 4 in the event handler, so the count equals the number of image
    * callbacks to expect.
    */
   private static int countImages(Iterable<Data> list) {
      int _count = 0;
      for (Data _item : list) {
         String _url = _item.getUrl();
         if (_url.endsWith(".png") || _url.endsWith(".jpeg") || _url.endsWith(".jpg")) {
            _count++;
         }
      }
      return _count;
   }

   /**
    * Resolves both paths with getCanonicalPath, which removes ".." segments, and checks that the
    * target starts with the base plus a separator. For base "/d/tmp", "/d/tmp/a.pdf" passes, while
    * "/d/tmp2/a.pdf" and "/d/tmp/../a.pdf" fail. An IOException also gives false.
    */
   private static boolean isInsideDir(String baseDir, String path) {
      try {
         String _base = new File(baseDir).getCanonicalPath();
         String _target = new File(path).getCanonicalPath();
         // The separator is added so that a sibling directory that shares the prefix, like
         // "/d/tmp2", does not count as inside "/d/tmp".
         String _prefix = _base.endsWith(File.separator) ? _base : _base + File.separator;
         return _target.startsWith(_prefix);
      } catch (IOException e) {
         return false;
      }
   }

   public static void insertImportedFile(String fileName, String filePath, int fileType, Long x) throws Throwable {
      LogUtils.i("文件页导入文件+图片", "开始添加数据库");
      // Files picked from the system are stored with an empty size string, unlike event imports,
      // which pass the size from the payload.
      RealmOutFileUtils.addImportFile(fileName, filePath, "", fileType, 1);
   }

   /**
    * Timer subscriber for the file picker import; the tick value is ignored.
    */
   private void reloadAfterImport(Long x) throws Throwable {
      this.loadData();
   }

   /**
    * Called on the main thread after downloadToLocal; it stores a Realm import record pointing at
    * the local file, or at the remote URL when the download gave an empty path.
    */
   public static void addDocumentData(Data data, int fileType, String localPath) throws Throwable {
      String _filePath = localPath == null || localPath.length() <= 0 ? data.getUrl() : localPath;
      LogUtils.i("文件页导入文件+图片", "开始添加数据库(文档)");
      RealmOutFileUtils.addImportFile(data.getName(), _filePath, data.getSize(), fileType, 1);
   }

   /**
    * Timer subscriber for the event bus import; the tick value is ignored.
    */
   private void reloadDelayed(Long x) throws Throwable {
      this.loadData();
   }

   /**
    * Describes selectImage and onClick as method-execution join points. The name, owner class,
    * parameter types and parameter names given here must match the real declarations for the
    * aspects to see correct signatures.
    */
   public static void initJoinPoints() {
      Factory factory = new Factory("DocumentFragment.java", DocumentFragment.class);
      selectImageJoinPoint = factory.makeSJP(
         "method-execution",
         factory.makeMethodSig(
            "2", "selectImage", "com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment", "int:int", "selectNum:selecMin", "", "void"
         ),
         688
      );
      onClickJoinPoint = factory.makeSJP(
         "method-execution",
         factory.makeMethodSig("1", "onClick", "com.elvivan.implement_module_scanner.ui.tab.file.DocumentFragment", "android.view.View", "v", "", "void"),
         772
      );
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked Throwable leave methods that do not declare it. The
      // method never returns normally; the RuntimeException return type only lets callers write
      // "throw sneakyThrow(...)".
      throw (T) thrown;
   }
}
