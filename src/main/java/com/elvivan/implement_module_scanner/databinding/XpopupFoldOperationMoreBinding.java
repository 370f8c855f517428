/*
 * Holds typed references to the views of the xpopup_fold_operation_more layout so callers skip
 * repeated id lookups. Either inflate overload builds the layout and hands its root to bind, which
 * finds six required children by id in a fixed order and creates the holder only when every one is
 * present. The root is cast to ConstraintLayout, so the layout's top element must be that type.
 * After construction the object only keeps final references and holds no other state.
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

public final class XpopupFoldOperationMoreBinding implements ViewBinding {
  /**
   * Top view of the layout and the value of getRoot; every other field is a descendant of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRename;

  /**
   * Stores the views as given without checking them, so direct callers must supply non-null views
   * themselves; bind is the path that proves each one was found.
   */
  public XpopupFoldOperationMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivClose, @NonNull TextView tvDownload,
      @NonNull TextView tvEdit, @NonNull TextView tvName, @NonNull TextView tvRename) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.ivClose = ivClose;
    this.tvDownload = tvDownload;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvRename = tvRename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupFoldOperationMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupFoldOperationMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the parent is passed only so its layout params
    // apply, and the returned root is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.xpopup_fold_operation_more, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first child that findChildViewById cannot find, so the caller never receives a
   * partly filled holder.
   */
  @NonNull
  public static XpopupFoldOperationMoreBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new XpopupFoldOperationMoreBinding((ConstraintLayout) rootView, consTop, ivClose,
          tvDownload, tvEdit, tvName, tvRename);
    }
    // Turns the numeric id into its resource name, in the form package:id/tv_rename, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
