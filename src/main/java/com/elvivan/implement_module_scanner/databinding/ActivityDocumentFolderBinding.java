/*
 * Gives typed access to fourteen child views of the activity_document_folder layout plus its
 * ConstraintLayout root. Both inflate overloads inflate that layout without attaching it and hand
 * the result to bind. bind finds each view by id, in the same order as the fields, before calling
 * the constructor. A view that cannot be found aborts bind with a NullPointerException carrying
 * that view's resource name, so every field of a binding built by bind refers into one inflated
 * tree.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.ruffian.library.widget.RLinearLayout;

import me.charity.core.frame.XRecyclerView;

public final class ActivityDocumentFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final RLinearLayout btnImport;

  @NonNull
  public final RLinearLayout btnMove;

  @NonNull
  public final RLinearLayout btnScan;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ConstraintLayout noEmptyView;

  @NonNull
  public final XRecyclerView rvContent;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView topSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views as given; nothing here checks that they are non-null or come from the same
   * tree, which bind ensures before it calls this.
   */
  public ActivityDocumentFolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add, @NonNull RLinearLayout btnImport, @NonNull RLinearLayout btnMove,
      @NonNull RLinearLayout btnScan, @NonNull ConstraintLayout consTop,
      @NonNull ConstraintLayout emptyView, @NonNull ImageView ivBack, @NonNull ImageView more,
      @NonNull ConstraintLayout noEmptyView, @NonNull XRecyclerView rvContent,
      @NonNull ConstraintLayout searchView, @NonNull TextView textView3,
      @NonNull TextView topSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.add = add;
    this.btnImport = btnImport;
    this.btnMove = btnMove;
    this.btnScan = btnScan;
    this.consTop = consTop;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.more = more;
    this.noEmptyView = noEmptyView;
    this.rvContent = rvContent;
    this.searchView = searchView;
    this.textView3 = textView3;
    this.topSearch = topSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. With true, LayoutInflater would
    // return the parent, and bind would then search and cast that instead.
    View root = inflater.inflate(R.layout.activity_document_folder, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentFolderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this block is the only way to reach the exception below; a complete set of
    // views returns from inside it.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.btn_import;
      // The lookup's result is cast on assignment, so the layout must declare RLinearLayout, or a
      // subclass of it, at btn_import, or ClassCastException is thrown here.
      RLinearLayout btnImport = ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.btn_move;
      RLinearLayout btnMove = ViewBindings.findChildViewById(rootView, id);
      if (btnMove == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      RLinearLayout btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The lookup ignores visibility, so emptyView and noEmptyView must both be present in the
      // layout whatever their visibility.
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.no_empty_view;
      ConstraintLayout noEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (noEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      XRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.search_view;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.top_search;
      TextView topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded by this point. rootView is cast without a check, so a
      // layout whose root is not a ConstraintLayout throws ClassCastException here.
      return new ActivityDocumentFolderBinding((ConstraintLayout) rootView, add, btnImport,
          btnMove, btnScan, consTop, emptyView, ivBack, more, noEmptyView, rvContent, searchView,
          textView3, topSearch, tvTitle);
    }
    // id still holds the value of the failed lookup. getResourceName turns, for example,
    // R.id.search_view into "<package>:id/search_view" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
