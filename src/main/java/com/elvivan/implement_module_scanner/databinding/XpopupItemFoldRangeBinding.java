/*
 * Binds the xpopup_item_fold_range layout, keeping its ConstraintLayout root, a TextView and a
 * plain View. The container field takes the root itself rather than a looked-up child. An inflate
 * call passes the root to bind. Bind resolves the remaining two children by id and throws, naming
 * the first one missing.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class XpopupItemFoldRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind from the root, not from a child lookup, so through bind it is always the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as a bare View, so any view class under view_check satisfies the lookup.
   */
  @NonNull
  public final View viewCheck;

  public XpopupItemFoldRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvName, @NonNull View viewCheck) {
    this.rootView = rootView;
    this.container = container;
    this.tvName = tvName;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupItemFoldRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupItemFoldRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.xpopup_item_fold_range, parent, false);
    // Needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupItemFoldRangeBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      // Because container comes from the root, no id is set for it and the missing-view error can
      // never name it. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_check;
      View viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      // Root and container are the same reference here.
      return new XpopupItemFoldRangeBinding((ConstraintLayout) rootView, container, tvName,
          viewCheck);
    }
    // Only tv_name or view_check can reach this point, since those are the only ids looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
