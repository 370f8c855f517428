/*
 * Shows the stored RealmWordBean records newest first, lets the user tick items, and supports
 * previewing one by tapping it and sharing or deleting the ticked ones. loadData queries Realm and
 * hands a detached copy to the adapter. The adapter's selection listener fills selectedItems,
 * which drives the bottom bar and is read by both shareSelectedFile and deleteSelectedWords.
 * Preview and share both copy the stored file into the document temp directory, named after the
 * record's title, before opening it. A successful delete clears the selection and reloads the
 * list.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.realm.RealmTransactor;

import io.realm.Sort;

import app.scan.tools.CommonToolUtils;
import app.scan.tools.ImagePreviewHelper;
import app.scan.tools.StoragePaths;

import app.document.activity.DocumentResultsActivityBase;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import files.FileUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.ActivityDocumentResultsBinding;
import com.elvivan.implement_module_scanner.ui.tab.file.dustbin.DocumentResultsAdapter;
import com.elvivan.module.bean.arealm.RealmWordBean;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import io.realm.Realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.brivetec.LogHelper;

import io.reactivex.rxjava3.core.Observable;

@Route(path = "/scanner/fragment/DocumentResultsActivity")
@dagger.hilt.android.AndroidEntryPoint
public class DocumentResultsActivity extends DocumentResultsActivityBase<ActivityDocumentResultsBinding> {

    public DocumentResultsAdapter adapter;
    public List<RealmWordBean> wordList;
    /**
     * Ticked records keyed by adapter position. Positions are only valid until the list is
     * reloaded, which is why a successful delete clears this map before calling loadData.
     */
    public Map<Integer, RealmWordBean> selectedItems = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before loadData, because updateView uses the adapter that initView
        // creates.
        initView();
        loadData();
    }

    public final void initView() {
        setBaseTitleName("文档转换结果");
        addOnClickListener(mBinding.shareFile, mBinding.removeFile);

        adapter = new DocumentResultsAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        // Keeps selectedItems in step with each item's checked state; unticking removes the entry
        // only if one exists for that position.
        adapter.setListener((position, model) -> {
            if (model.isSelected()) {
                selectedItems.put(position, model);
            } else if (selectedItems.containsKey(position)) {
                selectedItems.remove(position);
            }
            mBinding.bottomView.setVisibility(selectedItems.size() > 0 ? View.VISIBLE : View.GONE);
            // The bottom bar shows once one or more items are ticked. The share button hides once
            // two are ticked, so sharing only runs with a single selection.
            mBinding.shareFile.setVisibility(selectedItems.size() > 1 ? View.GONE : View.VISIBLE);
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                showLoadingView("请稍后");
                RealmWordBean item = wordList.get(position);
                String wordPath = item.getWordPath();
                String fileName = FileUtils.getFileName(wordPath);
                // The extension keeps its dot: a stored path ending in a.docx gives .docx, so a
                // record titled report is copied as report.docx before preview.
                String extName = fileName.substring(fileName.lastIndexOf("."));
                String filePath = StoragePaths.getDocumentTempDir() + item.getTitle() + extName;
                // The copy runs synchronously on the click's thread, between showing and hiding
                // the loading view.
                boolean copyFile = FileUtils.copyFile(FileUtils.toFile(item.getWordPath()), FileUtils.toFile(filePath));
                hideLoadingView();
                if (copyFile) {
                    ImagePreviewHelper.preview(DocumentResultsActivity.this, filePath);
                } else {
                    // When the copy fails, only a message is logged and no preview opens.
                    LogHelper.logMessage("当前数据异常，请稍后再试");
                }
            }

        });
    }

    //查询db数据
    public final void loadData() {
        // queryWordList runs inside the transaction helper, and updateView runs only in its
        // success callback, so wordList is set before the view reads it.
        RealmTransactor.executeTransactionWithSuccess(r -> queryWordList(r), () -> {
            updateView();
        });
    }

    private void queryWordList(Realm realm) {
        // copyFromRealm returns unmanaged copies that the list and adapter can hold outside the
        // Realm instance. Sorting by updateTime descending puts the newest first.
        wordList = realm.copyFromRealm(realm.where(RealmWordBean.class).sort("updateTime", Sort.DESCENDING).findAll());
    }

    private void updateView() {
        // The empty-state view shows only when the query returned no records.
        mBinding.consEmpty.setVisibility(wordList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setList(wordList);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.sharefile) {
            shareSelectedFile();
        } else if (view.getId() == R.id.removefile) {
            // Deletion starts only after the user confirms the dialog.
            CommonToolUtils.getInstance().showConfirmDialog(DocumentResultsActivity.this,
                    "确认要删除吗？删除后的数据不能恢复！", () -> deleteSelectedWords());
        }
    }

    public final void deleteSelectedWords() {
        RealmTransactor.getInstance().getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Each selected record is looked up again by id inside the async transaction,
                // because the beans in selectedItems are unmanaged copies and cannot be deleted
                // from Realm directly.
                for(Map.Entry<Integer, RealmWordBean> entry : selectedItems.entrySet()) {
                    RealmWordBean insert = realm.where(RealmWordBean.class)
                            .equalTo("id", entry.getValue().getId())
                            .findFirst();
                    insert.deleteFromRealm();
                }
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Runs after the transaction commits. Clearing first keeps stale positions from
                // matching rows of the reloaded list.
                selectedItems.clear();
                mBinding.bottomView.setVisibility(View.GONE);
                loadData();
            }
        });
    }

    public final void shareSelectedFile() {
        RealmWordBean model = null;
        // Takes the first non-null value in the map; the share button is visible only when exactly
        // one item is ticked.
        for (Map.Entry<Integer, RealmWordBean> bean : selectedItems.entrySet()) {
            model = bean.getValue();
            if (model != null) {
                break;
            }
        }
        // The file copy runs on the io scheduler, and the result is delivered on the main thread,
        // where sharing starts.
        Observable.just(model).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(new Function<RealmWordBean, String>() {
                    @Override
                    public String apply(RealmWordBean item) throws Throwable {
                        LogUtils.d("当前的文件没有问题的啊","0000",item.getWordPath());
                        FileUtils.getFileName(item.getWordPath());
                        String ext = "." + FileUtils.getFileExtension(item.getWordPath());
                        // The extension is appended only when the title lacks it: for a stored
                        // path ending .docx, title report becomes report.docx and title
                        // report.docx stays unchanged.
                        String filePath = StoragePaths.getDocumentTempDir() + item.getTitle() + (item.getTitle().endsWith(ext) ? "" : ext);
                        boolean copyFile = FileUtils.copyFile(FileUtils.toFile(item.getWordPath()), FileUtils.toFile(filePath));
                        LogUtils.d("当前的文件没有问题的啊","0000",copyFile,filePath);
                        // An empty string tells the subscriber that the copy failed.
                        return copyFile ? filePath : "";
                    }
                }).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String filePath) throws Throwable {
                        // When the copy failed, a message is logged and nothing is shared.
                        if (TextUtils.isEmpty(filePath)) {
                            LogHelper.logMessage("数据读取失败，请稍后再试");
                            return;
                        }
                        ImagePreviewHelper.shareFile(DocumentResultsActivity.this, filePath);
                    }
                });
    }
}
