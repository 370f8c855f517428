/*
 * Binds R.layout.xpopup_fold_merge to typed fields. `inflate` builds the tree, optionally adds it
 * to a parent, and hands the root to `bind`. `bind` finds five children by id in a fixed order and
 * returns a binding holding them with the root. If a child is missing, `bind` throws naming that
 * id, and no binding is produced.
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

public final class XpopupFoldMergeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the `ConstraintLayout` at R.id.cons_top, a child separate from rootView.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView mergeBothText;

  @NonNull
  public final TextView mergeDeleteText;

  /**
   * A plain `TextView` found under R.id.tv_name; each `bind` searches only its own root, so the
   * same id can hold a different class in another layout.
   */
  @NonNull
  public final TextView nameText;

  public XpopupFoldMergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull ImageView ivClose, @NonNull TextView tvMergeBoth,
      @NonNull TextView tvMergeDelete, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.topLayout = consTop;
    this.closeImage = ivClose;
    this.mergeBothText = tvMergeBoth;
    this.mergeDeleteText = tvMergeDelete;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupFoldMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not applied and the result is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupFoldMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so layout params suit it; parent must be non-null
    // when attachToParent is true, since it is dereferenced next.
    View root = inflater.inflate(R.layout.xpopup_fold_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupFoldMergeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // Order is cons_top, iv_close, tv_merge_both, tv_merge_delete, tv_name; the first null breaks
    // to the throw, so if iv_close and tv_name are both absent, only iv_close is reported.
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

      id = R.id.tv_merge_both;
      TextView tvMergeBoth = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeBoth == null) {
        break missingId;
      }

      id = R.id.tv_merge_delete;
      TextView tvMergeDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The layout root must be a `ConstraintLayout`, or this cast throws `ClassCastException`
      // after all five lookups succeeded.
      return new XpopupFoldMergeBinding((ConstraintLayout) rootView, consTop, ivClose, tvMergeBoth,
          tvMergeDelete, tvName);
    }
    // Runs only after a break, when id holds the missing view's id; `getResourceName` gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
