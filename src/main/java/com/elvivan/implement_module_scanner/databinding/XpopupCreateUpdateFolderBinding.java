/*
 * Binds the xpopup_create_update_folder layout to typed fields: an edit text, a clear icon, two
 * title labels and cancel and OK buttons. inflate creates the tree and passes it to bind. bind
 * finds the six children in a fixed order and builds the binding only if every one exists;
 * otherwise it throws with the missing view's name. title and tvTitle are separate views with
 * separate IDs.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class XpopupCreateUpdateFolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  public XpopupCreateUpdateFolderBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edittext, @NonNull ImageView ivClear, @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.ivClear = ivClear;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupCreateUpdateFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no container layout params, ready to be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCreateUpdateFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only shapes layout params, and the adding is
    // done by the following branch.
    View root = inflater.inflate(R.layout.xpopup_create_update_folder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachment is requested, otherwise addView cannot be
      // called.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCreateUpdateFolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break out of this block leaves the failing ID for the
    // message.
    missingId: {
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root of this layout must be a ConstraintLayout, or this cast throws before any binding
      // exists.
      return new XpopupCreateUpdateFolderBinding((ConstraintLayout) rootView, edittext, ivClear, title, tvCancel, tvOk, tvTitle);
    }
    // For example, a layout without tv_ok yields a message ending in that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
