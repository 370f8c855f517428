/*
 * Searches stored folders and documents by title as the user types, and opens the entry the user
 * taps. searchDocuments runs on screen creation, on every edit of the search field and on the
 * search button. It refills the shared results list inside a Realm transaction and hands that list
 * to the adapter on success. The click handler looks up entries in that same list by position, so
 * results must match what the adapter shows.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import app.realm.RealmTransactor;

import io.realm.RealmResults;
import io.realm.Sort;

import app.document.activity.DocumentSearchHiltBase;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.ActivityDocumentSearchBinding;
import com.elvivan.implement_module_scanner.ui.tab.file.DocumentAdapter;
import com.elvivan.module.bean.arealm.RealmFileBean;
import com.elvivan.module.bean.arealm.RealmFoldBean;

import metadata.KotlinMetadata;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import app.core.ext.RouteUtilKt;

@Route(path = "/scanner/fragment/DocumentSearchActivity")
@KotlinMetadata
public class DocumentSearchActivity extends DocumentSearchHiltBase<ActivityDocumentSearchBinding> {
    /**
     * Created in setupList; the success callback of searchDocuments fills it, so it must exist
     * before any search completes.
     */
    public DocumentAdapter adapter;
    /**
     * Holds detached copies of the matches, folders ahead of documents. It is cleared at the start
     * of each search and read by position when a row is tapped.
     */
    public List<RealmFoldBean> results = new ArrayList<>();

    /**
     * Both queries match the trimmed field text, so leading or trailing spaces in the field do not
     * change which titles match.
     */
    public final void searchDocuments() {
        // Clearing first keeps the previous query's matches from piling up with the new ones.
        this.results.clear();
        RealmTransactor.executeTransactionWithSuccess(new RealmTransactor.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Folders first, then documents, each newest first
                RealmResults folders = realm.where(RealmFoldBean.class).contains("title", DocumentSearchActivity.this.getMBinding().etSearch.getText().toString().trim()).equalTo("isFolder", Boolean.TRUE).sort("updateTime", Sort.DESCENDING).findAll();
                RealmResults documents = realm.where(RealmFoldBean.class).contains("title", DocumentSearchActivity.this.getMBinding().etSearch.getText().toString().trim()).equalTo("isFolder", Boolean.FALSE).sort("updateTime", Sort.DESCENDING).findAll();
                // copyFromRealm gives unmanaged objects, so the adapter and the click handler can
                // read them after the transaction ends.
                DocumentSearchActivity.this.results.addAll(realm.copyFromRealm(folders));
                DocumentSearchActivity.this.results.addAll(realm.copyFromRealm(documents));
            }
        }, new RealmTransactor.SuccessCallback() {
            @Override
            public void onSuccess() {
                // A blank or whitespace-only query always ends with an empty list. For example,
                // typing three spaces trims to an empty string, and this step clears the matches.
                if (TextUtils.isEmpty(DocumentSearchActivity.this.getMBinding().etSearch.getText().toString().trim())) {
                    DocumentSearchActivity.this.results.clear();
                }
                // The list is hidden when nothing matches.
                DocumentSearchActivity.this.adapter.setList(DocumentSearchActivity.this.results);
                DocumentSearchActivity.this.getMBinding().rvContent.setVisibility(DocumentSearchActivity.this.results.size() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    public final void setupList() {
        this.adapter = new DocumentAdapter(this);
        getMBinding().rvContent.setAdapter(this.adapter);
        // Check marks are switched off; tapping a row opens it.
        this.adapter.setShowCheck(false);
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The keyboard opened on the search field in setupViews is closed before leaving
                // the screen.
                KeyboardUtils.hideSoftInput(DocumentSearchActivity.this);
                // The position maps directly into results because the adapter was given this same
                // list.
                RealmFoldBean realmFoldBean = DocumentSearchActivity.this.results.get(position);
                // Open the screen that matches the entry's type
                if (realmFoldBean.getFolderType() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("foldId", realmFoldBean.getId());
                    RouteUtilKt.navigateContext(DocumentSearchActivity.this, "/scanner/activity/CountResultActivity", bundle);
                } else if (realmFoldBean.getFolderType() == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("origin_image", realmFoldBean.getImages().get(0).getOriginalImage());
                    bundle.putString("result_image", realmFoldBean.getImages().get(0).getImage());
                    bundle.putString("result", realmFoldBean.getImages().get(0).getContentStr());
                    RouteUtilKt.navigateContext(DocumentSearchActivity.this, "/measure/activity/AreaPhotoResultActivity", bundle);
                } else if (realmFoldBean.getFolderType() == 7) {
                    Bundle bundle = new Bundle();
                    bundle.putString("currentId", realmFoldBean.getId());
                    RouteUtilKt.navigateContext(DocumentSearchActivity.this, "/scanner/OperationToExcelResultActivity", bundle);
                } else if (realmFoldBean.getFolderType() == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putString("imagePath", realmFoldBean.getImages().get(0).getOriginalImage());
                    // contentStr must hold a decimal number, such as "1.75", which becomes 1.75;
                    // any other text makes parseDouble throw.
                    bundle.putDouble("height", Double.parseDouble(realmFoldBean.getImages().get(0).getContentStr()));
                    bundle.putString("foldId", realmFoldBean.getId());
                    RouteUtilKt.navigateContext(DocumentSearchActivity.this, "/measure/activity/CameraMeasureResultActivity", bundle);
                } else if (!realmFoldBean.isFolder()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("currentId", realmFoldBean.getId());
                    RouteUtilKt.navigateContext(DocumentSearchActivity.this, "/scanner/document/DocumentDetailActivity", bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("currentId", realmFoldBean.getId());
                    // The folder screen receives a location label: a fixed all-documents prefix
                    // followed by the folder title.
                    bundle.putString("title", "当前位置：所有文档/" + realmFoldBean.getTitle());
                    RouteUtilKt.navigateContext(DocumentSearchActivity.this, "/scanner/fragment/DocumentInnerActivity", bundle);
                }
            }
        });
    }

    @Override
    public boolean isCreateBaseTitleBar() {
        // Returns the opposite of the base default; the layout supplies its own top bar, which
        // holds the back button.
        return !super.isCreateBaseTitleBar();
    }

    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        // Only the back and search views are registered in setupViews. Search re-runs the current
        // query, which typing already does on each edit.
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_search) {
            searchDocuments();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Views come first because setupList creates the adapter that the search's success
        // callback fills.
        setupViews();
        searchDocuments();
    }

    public final void setupViews() {
        com.blankj.utilcode.util.LogUtils.e(System.currentTimeMillis());
        // Sets a transparent status bar with dark icons and a black navigation bar; titleBar keeps
        // consTop clear of the status bar.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).navigationBarColor(R.color.black).titleBar(getMBinding().consTop).init();
        addOnClickListener(getMBinding().ivBack, getMBinding().tvSearch);
        setupList();
        // Opens the keyboard on the search field so the user can type straight away.
        KeyboardUtils.showSoftInput(getMBinding().etSearch);
        getMBinding().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, deletions included, triggers a fresh query, so the list follows the
                // field without the search button.
                DocumentSearchActivity.this.searchDocuments();
            }
        });
    }
}
