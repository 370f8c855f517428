/*
 * Shows the user's imported documents in a list and lets them preview, share or delete them.
 * loadData reads two Realm tables and turns each row into a DocumentNewBean tagged with item type
 * 3 or 6. It sorts the merged list with compareBeans according to sortField and sortOrder, and
 * hands it to the adapter once the transaction succeeds. Selection changes fill selectedItems,
 * which drives the bottom bar and is the input to shareFile and deleteFromDatabase. A delete
 * clears the selection and reloads the list.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.realm.RealmTransactor;

import io.realm.RealmResults;
import io.realm.Sort;

import app.scan.tools.CommonToolUtils;
import app.scan.tools.StoragePaths;
import app.scan.tools.ImagePreviewHelper;

import app.document.activity.DocumentMyImportActivityBase;

import app.brivetec.LogHelper;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import files.FileUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.ActivityDocumentMyImportBinding;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.DocumentMyImportAdapter;
import com.elvivan.module.bean.DocumentNewBean;
import com.elvivan.module.bean.arealm.RealmMyImportBean;
import com.elvivan.module.bean.arealm.RealmOutFileBean;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import io.realm.Realm;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

@Route(path = "/scanner/fragment/DocumentMyImportActivity")
@dagger.hilt.android.AndroidEntryPoint
public class DocumentMyImportActivity
    extends DocumentMyImportActivityBase<ActivityDocumentMyImportBinding> {

  /**
   * Selected beans keyed by adapter position; a key is added when the adapter reports the bean
   * selected and removed when it reports it deselected.
   */
  public Map<Integer, DocumentNewBean> selectedItems = new HashMap<>();
  public List<DocumentNewBean> dataList = new ArrayList<>();
  public DocumentMyImportAdapter adapter;

  /**
   * Field name read by compareBeans; any value other than updateTime, createTime or title falls
   * back to update-time order.
   */
  public String sortField = "updateTime";

  public Sort sortOrder = Sort.DESCENDING;

  /**
   * The list is emptied first so loadDocuments can refill it inside the transaction; the UI is
   * refreshed only from the success callback.
   */
  public final void loadData() {
    dataList.clear();

    RealmTransactor.executeTransactionWithSuccess(realm -> {
      loadDocuments(realm);
    }, () -> {
      updateList();
    });
  }

  private void loadDocuments(Realm realm) {
    // Only rows whose from column equals 1 are read here, and out-file rows only where fromWx
    // equals 0.
    RealmResults<RealmMyImportBean> documents =
        realm.where(RealmMyImportBean.class).equalTo("from", 1).findAll();

    RealmResults<RealmOutFileBean> outFiles =
        realm.where(RealmOutFileBean.class).equalTo("fromWx", 0).findAll();

    List<DocumentNewBean> myimportBeans = new ArrayList<>();
    // copyFromRealm detaches the rows so the beans stay readable after the transaction's Realm is
    // gone.
    for (RealmMyImportBean realmDoc : realm.copyFromRealm(documents)) {
      DocumentNewBean bean = new DocumentNewBean();
      bean.setId(realmDoc.getId());
      bean.setTitle(realmDoc.getTitle());
      bean.setCreateTime(realmDoc.getCreateTime());
      bean.setUpdateTime(realmDoc.getUpdateTime());
      bean.setFileType(realmDoc.getFileType());
      bean.setPath(realmDoc.getPath());
      bean.setProgress(realmDoc.getProgress());
      // Item type 3 marks a bean built from RealmMyImportBean; deleteFromDatabase relies on this
      // tag to pick the table to delete from.
      bean.setItemType(3);
      myimportBeans.add(bean);
    }

    List<DocumentNewBean> outFileBeans = new ArrayList<>();
    for (RealmOutFileBean realmDoc : realm.copyFromRealm(outFiles)) {
      DocumentNewBean bean = new DocumentNewBean();
      bean.setId(realmDoc.getId());
      bean.setTitle(realmDoc.getTitle());
      bean.setCreateTime(realmDoc.getCreateTime());
      bean.setUpdateTime(realmDoc.getUpdateTime());
      bean.setFileType(realmDoc.getFileType());
      bean.setPath(realmDoc.getPath());
      // Item type 6 marks a bean built from RealmOutFileBean; progress is not copied for these
      // rows.
      bean.setItemType(6);
      outFileBeans.add(bean);
    }

    Comparator<DocumentNewBean> comparator = (b1, b2) -> compareBeans(b1, b2);

    List<DocumentNewBean> beans = new ArrayList<>();
    beans.addAll(myimportBeans);
    beans.addAll(outFileBeans);

    // If sorting throws, the exception is only printed and the beans are still added in whatever
    // order the list holds.
    try {
      Collections.sort(beans, comparator);
    } catch (Exception e) {
      e.printStackTrace();
    }

    dataList.addAll(beans);
  }

  private void updateList() {
    // The empty-state view is shown exactly when no beans were loaded.
    mBinding.consEmpty.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
    adapter.setList(dataList);
  }

  /**
   * Computes an ascending comparison for the current sortField, then negates it when sortOrder is
   * descending, so newest or last items come first by default.
   */
  private int compareBeans(DocumentNewBean b1, DocumentNewBean b2) {
    int result;

    if ("updateTime".equals(sortField)) {
      result = Long.compare(b1.getUpdateTime(), b2.getUpdateTime());
    } else if ("createTime".equals(sortField)) {
      result = Long.compare(b1.getCreateTime(), b2.getCreateTime());
    } else if ("title".equals(sortField)) {
      String title1 = b1.getTitle() == null ? "" : b1.getTitle();
      String title2 = b2.getTitle() == null ? "" : b2.getTitle();

      // Titles are grouped before they are compared: category 0 sorts before 1 (digit first),
      // which sorts before 2 (letter or Chinese first). In ascending order, "3D scan" therefore
      // precedes "apple".
      int category1 = getTitleCategory(title1);
      int category2 = getTitleCategory(title2);

      if (category1 != category2) {
        result = Integer.compare(category1, category2);
      } else if (category1 == 0) {
        result = title1.compareToIgnoreCase(title2);
        if (result == 0) {
          result = title1.compareTo(title2);
        }
      } else if (category1 == 1) {
        result = title1.compareToIgnoreCase(title2);
        if (result == 0) {
          result = title1.compareTo(title2);
        }
      } else {
        // Within category 2, Latin and Chinese titles share one lowercase initial scale, so
        // "banana" and a Chinese title whose initial maps to b land together.
        char initial1 = getTitleInitial(title1);
        char initial2 = getTitleInitial(title2);

        if (initial1 != initial2) {
          result = Character.compare(initial1, initial2);
        } else {
          boolean isLatin1 = startsWithLatin(title1);
          boolean isLatin2 = startsWithLatin(title2);

          // With equal initials, Latin titles go before Chinese ones; two Latin titles compare
          // case-insensitively with a case-sensitive tie-break, and two Chinese titles use the
          // collator.
          if (isLatin1 != isLatin2) {
            result = isLatin1 ? -1 : 1;
          } else if (isLatin1) {
            result = title1.compareToIgnoreCase(title2);
            if (result == 0) {
              result = title1.compareTo(title2);
            }
          } else {
            result = collator.compare(title1, title2);
          }
        }
      }
    } else {
      result = Long.compare(b1.getUpdateTime(), b2.getUpdateTime());
    }

    return sortOrder == Sort.DESCENDING ? -result : result;
  }

  // 0: other, 1: starts with a digit, 2: starts with a letter or Chinese character
  public final int getTitleCategory(String title) {
    // Leading whitespace is skipped and only the first other character decides; an empty or
    // all-blank title gives 0. For example, "  3 files" gives 1.
    if (title == null)
      return 0;
    for (int i = 0; i < title.length(); i++) {
      char c = title.charAt(i);
      if (Character.isWhitespace(c))
        continue;
      if (Character.isDigit(c))
        return 1;
      if (isLatinLetter(c) || isChineseChar(c))
        return 2;
      return 0;
    }
    return 0;
  }

  /**
   * Whitespace and any character that is not a letter, Chinese or a digit is skipped, so "#abc"
   * counts as starting with Latin. A digit or Chinese character met first gives false.
   */
  public final boolean startsWithLatin(String title) {
    if (title == null)
      return false;
    for (int i = 0; i < title.length(); i++) {
      char c = title.charAt(i);
      if (Character.isWhitespace(c))
        continue;
      if (isLatinLetter(c))
        return true;
      if (isChineseChar(c))
        return false;
      if (Character.isDigit(c))
        return false;
    }
    return false;
  }

  /**
   * Digits and punctuation are skipped, not returned. A title with no letter or Chinese character,
   * or a null title, gets 'z' and sorts with the z group.
   */
  public final char getTitleInitial(String title) {
    if (title == null)
      return 'z';
    for (int i = 0; i < title.length(); i++) {
      char c = title.charAt(i);
      if (Character.isWhitespace(c))
        continue;
      if (isLatinLetter(c))
        return Character.toLowerCase(c);
      if (isChineseChar(c))
        return Character.toLowerCase(toPinyinInitial(c));
    }
    return 'z';
  }

  public final boolean isLatinLetter(char c) {
    return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
  }

  public final boolean isChineseChar(char c) {
    // Tests the CJK Unified Ideographs block, U+4E00 to U+9FFF; characters outside it are treated
    // as neither Latin nor Chinese.
    return c >= 0x4E00 && c <= 0x9FFF;
  }

  // Uses the collator to find which initial's range the character falls into
  public final char toPinyinInitial(char c) {
    String s = String.valueOf(c);
    // Walks the boundaries in order and stops at the first one that collates after the character,
    // then returns the letter of the previous boundary. A character before the first boundary gets
    // 'A', and one after the last gets 'Z'.
    for (int i = 0; i < CHINESE_BOUNDARIES.length; i++) {
      if (collator.compare(s, CHINESE_BOUNDARIES[i]) < 0) {
        return INITIAL_LETTERS[i == 0 ? 0 : i - 1];
      }
    }
    return 'Z';
  }

  /**
   * Index-matched to CHINESE_BOUNDARIES; both arrays hold 23 entries, and toPinyinInitial depends
   * on that alignment.
   */
  public static final char[] INITIAL_LETTERS = {
      'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'
  };

  public static final String[] CHINESE_BOUNDARIES = {
      "阿", "芭", "擦", "搭", "蛾", "发", "噶", "哈", "机", "喀", "垃", "妈", "拿", "哦", "啪", "期", "然", "撒", "塌", "挖",
      "昔", "压", "匝"
  };

  /**
   * Chinese-locale collator, shared by toPinyinInitial and the final Chinese-title comparison.
   */
  public final Collator collator = Collator.getInstance(Locale.CHINA);

  public final void deleteFromDatabase() {
    // Snapshot of the selection, so the async transaction iterates a map that later taps on the
    // main thread cannot change.
    final Map<Integer, DocumentNewBean> toDelete = new HashMap<>(selectedItems);
    RealmTransactor.getInstance().getRealm().executeTransactionAsync(new Realm.Transaction() {
      @Override
      public void execute(Realm realm) {
        for (Map.Entry<Integer, DocumentNewBean> entry : toDelete.entrySet()) {
          // The item type tag decides which table is queried; a bean with any other type is left
          // untouched.
          if (entry.getValue().getItemType() == 3) {
            RealmMyImportBean realmMyImportBean =
                realm.where(RealmMyImportBean.class)
                    .equalTo("id", entry.getValue().getId())
                    .findFirst();
            realmMyImportBean.deleteFromRealm();
          } else if (entry.getValue().getItemType() == 6) {
            RealmOutFileBean realmOutFileBean =
                realm.where(RealmOutFileBean.class)
                    .equalTo("id", entry.getValue().getId())
                    .findFirst();
            realmOutFileBean.deleteFromRealm();
          }
        }
      }
    }, new Realm.Transaction.OnSuccess() {
      @Override
      public void onSuccess() {
        // Runs after the deletes commit: the selection is cleared, the bottom bar hidden and the
        // list reloaded, so stale positions are not reused.
        selectedItems.clear();
        mBinding.bottomView.setVisibility(View.GONE);
        loadData();
      }
    });
  }

  @SuppressLint("CheckResult")
  public final void shareFile() {
    // Takes the first non-null selected bean; the share button is visible only when at most one
    // item is selected.
    DocumentNewBean temp = null;
    for (Map.Entry<Integer, DocumentNewBean> entry : selectedItems.entrySet()) {
      temp = entry.getValue();
      if (temp != null) {
        break;
      }
    }
    // Because observeOn comes after map, the file copy in map runs on the io thread.
    Observable.just(temp).subscribeOn(Schedulers.io())
        .map(new Function<DocumentNewBean, String>() {
          @Override
          public String apply(DocumentNewBean documentNewBean) throws Throwable {

            LogUtils.e(
                "当前的文件没有问题的啊",
                "0000",
                documentNewBean.getPath());
            String fileName = FileUtils.getFileName(documentNewBean.getPath());

            // Keeps the source extension and renames the copy after the title, e.g. a path ending
            // in scan_01.pdf with title Report becomes the temp dir plus Report.pdf.
            String end = fileName.substring(fileName.lastIndexOf("."));
            String newName = documentNewBean.getTitle() + end;
            String newPath = StoragePaths.getDocumentTempDir() + newName;

            boolean b =
                FileUtils.copyFile(FileUtils.toFile(documentNewBean.getPath()), FileUtils.toFile(newPath));
            LogUtils.e(
                "当前的文件没有问题的啊",
                "0000",
                b,
                newPath);

            // An empty string signals a failed copy to the subscriber, which then shows the error
            // message instead of previewing.
            return b ? newPath : "";
          }
        }).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<String>() {
          @Override
          public void accept(String path) throws Throwable {
            if (TextUtils.isEmpty(path)) {
              LogHelper.logMessage("数据读取失败，请稍后再试");
            } else {
              ImagePreviewHelper.preview(DocumentMyImportActivity.this, path);
            }
          }
        });
  }

  public final void initView() {
    setBaseTitleName("我导入的文档");

    addOnClickListener(mBinding.shareFile, mBinding.removeFile);

    adapter = new DocumentMyImportAdapter();
    mBinding.recyclerView.setAdapter(adapter);
    // The selection callback updates selectedItems and the bottom bar, while the item click
    // listener below opens a preview; the two are separate paths.
    adapter.setListener(new DocumentMyImportAdapter.OnImportItemClickListener() {
      @Override
      public void onItemClicked(int position, DocumentNewBean bean) {
        if (bean.isSelected()) {
          selectedItems.put(position, bean);
        } else {
          if (selectedItems.containsKey(position)) {
            selectedItems.remove(position);
          }
        }

        mBinding.bottomView.setVisibility(selectedItems.size() > 0 ? View.VISIBLE : View.GONE);
        // Share is hidden once more than one item is selected, because shareFile handles a single
        // file.
        mBinding.shareFile.setVisibility(selectedItems.size() > 1 ? View.GONE : View.VISIBLE);
      }
    });
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
          int position) {
        showLoadingView("请稍后");
        // The bean is read from dataList by position, which matches the adapter because updateList
        // passes that same list.
        DocumentNewBean bean = dataList.get(position);

        String fileName = FileUtils.getFileName(bean.getPath());

        String end = fileName.substring(fileName.lastIndexOf("."));
        String newName = bean.getTitle() + end;
        String newPath = StoragePaths.getDocumentTempDir() + newName;

        // The temp copy is made on the calling thread, before the loading view is hidden and the
        // preview opens.
        boolean b =
            FileUtils.copyFile(FileUtils.toFile(bean.getPath()), FileUtils.toFile(newPath));
        hideLoadingView();

        if (b) {
          ImagePreviewHelper.preview(DocumentMyImportActivity.this, newPath);
        } else {
          LogHelper.logMessage("当前数据异常，请稍后再试");
        }
      }
    });
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.sharefile) {
      shareFile();
    } else if (view.getId() == R.id.removefile) {
      // Deletion only starts after the user confirms the dialog.
      CommonToolUtils.getInstance().showConfirmDialog(this, "确认要删除吗？删除后的数据不能恢复！",
          () -> {
            deleteSelectedItems();
          });
    }
  }

  private void deleteSelectedItems() {
    deleteFromDatabase();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The adapter must exist before loadData, because updateList calls adapter.setList.
    initView();
    loadData();
  }
}
