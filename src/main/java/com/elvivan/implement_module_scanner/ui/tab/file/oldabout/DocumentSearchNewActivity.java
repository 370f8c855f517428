/*
 * Runs a title search over stored RealmFoldBean records. It runs on each edit of the search box,
 * on the search button and once at start, and lists the matches in a DocumentNewAdapter with check
 * boxes hidden. searchDocuments reads records inside RealmTransactor's transaction and copies each
 * into a DocumentNewBean. In the success callback it replaces results and the adapter's list
 * together, so a row position maps to the same bean. A tap on a row's child view hides the
 * keyboard, and openEntry routes to a screen chosen by folderType and isFolder.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.ActivityDocumentSearchBinding;
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentNewAdapter;
import com.elvivan.module.bean.DocumentNewBean;
import com.elvivan.module.bean.arealm.RealmFoldBean;

import app.core.ext.RouteUtilKt;
import app.document.activity.DocumentSearchNewHiltBase;
import app.realm.RealmTransactor;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Search over the documents by part of the title, in the rows of the new document list. An empty
 * "currentId" searches every folder, a folder id searches the entries of that folder.
 */
@Route(path = "/scanner/fragment/DocumentSearchNewActivity")
public class DocumentSearchNewActivity extends DocumentSearchNewHiltBase<ActivityDocumentSearchBinding> {
    public String currentId = "";
    public DocumentNewAdapter adapter;
    /** What the adapter shows; row clicks read it by position. */
    public List<DocumentNewBean> results = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Without the extra, currentId keeps its empty default and no folder filter is applied.
        if (getIntent().getStringExtra("currentId") != null) {
            currentId = getIntent().getStringExtra("currentId");
        }
        // Because the status bar is transparent, titleBar lets ImmersionBar offset consTop by the
        // status bar height.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).titleBar(getMBinding().consTop).init();
        addOnClickListener(getMBinding().ivBack, getMBinding().tvSearch);
        adapter = new DocumentNewAdapter(this);
        adapter.setCheckVisible(false);
        getMBinding().rvContent.setLayoutManager(new LinearLayoutManager(this));
        getMBinding().rvContent.setAdapter(adapter);
        // position indexes results, which the success callback keeps identical to the adapter's
        // list.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                KeyboardUtils.hideSoftInput(DocumentSearchNewActivity.this);
                openEntry(results.get(position));
            }
        });
        KeyboardUtils.showSoftInput(getMBinding().etSearch);
        getMBinding().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit reruns the search, including deletions down to an empty box.
                searchDocuments();
            }
        });
        // The first run happens with the box empty: the list and the empty-state text both stay
        // hidden.
        searchDocuments();
    }

    /** Folders first, then documents, each newest first; empty input shows nothing. */
    public final void searchDocuments() {
        // Because of trim, input made only of spaces counts as empty.
        final String key = getMBinding().etSearch.getText().toString().trim();
        final List<DocumentNewBean> found = new ArrayList<>();
        RealmTransactor.executeTransactionWithSuccess(realm -> {
            // Two passes, folders first and then documents, so folders lead the list; within each
            // pass rows are sorted by updateTime, newest first.
            for (boolean isFolder : new boolean[]{true, false}) {
                // Realm's contains is case-sensitive by default. With an empty key it matches
                // every title; those rows are built but dropped in the success callback.
                RealmQuery<RealmFoldBean> query = realm.where(RealmFoldBean.class).contains("title", key).equalTo("isFolder", isFolder);
                if (!TextUtils.isEmpty(currentId)) {
                    query = query.equalTo("folderId", currentId);
                }
                // copyFromRealm detaches the records, so their values can be read after the
                // transaction ends.
                for (RealmFoldBean fold : realm.copyFromRealm(query.sort("updateTime", Sort.DESCENDING).findAll())) {
                    DocumentNewBean bean = new DocumentNewBean();
                    bean.setId(fold.getId());
                    bean.setFolderType(fold.getFolderType());
                    bean.setImages(fold.getImages());
                    bean.setTitle(fold.getTitle());
                    bean.setCoverImage(fold.getCoverImage());
                    bean.setCreateTime(fold.getCreateTime());
                    bean.setUpdateTime(fold.getUpdateTime());
                    bean.setFolder(fold.isFolder());
                    bean.setItemType(fold.getItemType());
                    bean.setRoot(1);
                    found.add(bean);
                }
            }
        }, () -> {
            // For an empty key, nothing is shown even though the query matched every record.
            results = TextUtils.isEmpty(key) ? new ArrayList<>() : found;
            adapter.setList(results);
            getMBinding().rvContent.setVisibility(results.isEmpty() ? View.GONE : View.VISIBLE);
            // The empty message appears only when a non-empty key found nothing.
            getMBinding().tvEmpty.setVisibility(results.isEmpty() && !TextUtils.isEmpty(key) ? View.VISIBLE : View.GONE);
        });
    }

    /** Opens the screen for the entry's type, as the document list does. */
    public final void openEntry(DocumentNewBean entry) {
        Bundle bundle = new Bundle();
        // Branch order matters: types 2, 3 and 4 are checked before isFolder, so they reach their
        // result screens either way. Type 7 and any non-folder open the detail screen, and
        // remaining folders open the folder screen.
        if (entry.getFolderType() == 2) {
            bundle.putString("foldId", entry.getId());
            RouteUtilKt.navigateContext(this, "/scanner/activity/CountResultActivity", bundle);
        } else if (entry.getFolderType() == 3) {
            // Requires at least one image; images.get(0) supplies all three extras.
            bundle.putString("origin_image", entry.getImages().get(0).getOriginalImage());
            bundle.putString("result_image", entry.getImages().get(0).getImage());
            bundle.putString("result", entry.getImages().get(0).getContentStr());
            RouteUtilKt.navigateContext(this, "/measure/activity/AreaPhotoResultActivity", bundle);
        } else if (entry.getFolderType() == 4) {
            bundle.putString("imagePath", entry.getImages().get(0).getOriginalImage());
            // contentStr must parse as a double, e.g. "1.75"; otherwise parseDouble throws
            // NumberFormatException.
            bundle.putDouble("height", Double.parseDouble(entry.getImages().get(0).getContentStr()));
            bundle.putString("foldId", entry.getId());
            RouteUtilKt.navigateContext(this, "/measure/activity/CameraMeasureResultActivity", bundle);
        } else if (entry.getFolderType() == 7 || !entry.isFolder()) {
            bundle.putString("currentId", entry.getId());
            RouteUtilKt.navigateContext(this, "/scanner/document/DocumentDetailActivity", bundle);
        } else {
            bundle.putString("currentId", entry.getId());
            bundle.putString("title", entry.getTitle());
            RouteUtilKt.navigateContext(this, "/scanner/fragment/DocumentFolderActivity", bundle);
        }
    }

    @Override
    public boolean isCreateBaseTitleBar() {
        // Returns the opposite of the base class's answer.
        return !super.isCreateBaseTitleBar();
    }

    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        // The search button reruns the same query that the text watcher triggers.
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_search) {
            searchDocuments();
        }
    }
}
