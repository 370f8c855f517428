/*
 * Gathers the thirteen views of the activity_document_select layout into one object of final
 * fields. inflate builds the layout from XML with no attachment and passes the root to bind. bind
 * looks up twelve children by id, one after another, and stops at the first one that is absent.
 * The constructor only copies the resolved views into fields, so a successful instance always has
 * every field set.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class ActivityDocumentSelectBinding implements ViewBinding {
  /**
   * Root of the bound tree, and the value getRoot returns. It is the same object passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final LinearLayoutCompat linearTop;

  @NonNull
  public final XRecyclerView rvFile;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCombine;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoveCopy;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  public ActivityDocumentSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull LinearLayoutCompat linearTop,
      @NonNull XRecyclerView rvFile, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvCombine, @NonNull TextView tvDelete,
      @NonNull TextView tvMore, @NonNull TextView tvMoveCopy, @NonNull TextView tvSelectAll,
      @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.linearTop = linearTop;
    this.rvFile = rvFile;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
    this.tvCombine = tvCombine;
    this.tvDelete = tvDelete;
    this.tvMore = tvMore;
    this.tvMoveCopy = tvMoveCopy;
    this.tvSelectAll = tvSelectAll;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No view is created here; this returns the root captured when bind ran.
    return rootView;
  }

  @NonNull
  public static ActivityDocumentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment. The root is returned standalone, without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and handled by hand below, so the returned binding
    // always wraps the layout's root. A true flag with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.activity_document_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found. The order of the lookups decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayoutCompat linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      // rvFile is resolved as an XRecyclerView, so the view with this id must have that type, or
      // the generic assignment throws ClassCastException.
      id = R.id.rv_file;
      XRecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_combine;
      TextView tvCombine = ViewBindings.findChildViewById(rootView, id);
      if (tvCombine == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_move_copy;
      TextView tvMoveCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveCopy == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. This line is reached only when all
      // twelve lookups succeeded, so every field receives a non-null view.
      return new ActivityDocumentSelectBinding((ConstraintLayout) rootView, consTop, linearTop,
          rvFile, smartRefreshLayout, tvCancel, tvCombine, tvDelete, tvMore, tvMoveCopy,
          tvSelectAll, tvShare, tvTitle);
    }
    // Example: if tv_delete is absent but the earlier views exist, id equals R.id.tv_delete, and
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
