/*
 * Binds the views of the item_common_fold_merge layout. The inflate overloads create the tree and
 * pass its root to bind, which looks up five children by id and hands them, along with the root,
 * to the constructor. The root itself is stored twice, as rootView and as layoutBack. A failed
 * lookup ends bind with an exception that names the missing id, so a successfully built binding
 * always holds non-null views.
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

public final class ItemCommonFoldMergeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewCheck;

  /**
   * Keeps each view as given, with no checks, so every guarantee that the views are non-null comes
   * from bind.
   */
  public ItemCommonFoldMergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBack, @NonNull ImageView ivCover, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull View viewCheck) {
    this.rootView = rootView;
    this.layoutBack = layoutBack;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonFoldMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonFoldMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below attaches only on request. The parent
    // still shapes the root's layout params, and it must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_common_fold_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonFoldMergeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // layoutBack is the root cast to ConstraintLayout. Any other root type throws
      // ClassCastException at this line.
      ConstraintLayout layoutBack = (ConstraintLayout) rootView;

      // The order of the checks decides which id is reported. For example, if both iv_cover and
      // tv_time are absent, the error names iv_cover.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_num is checked between tv_name and tv_time. A layout without tv_num fails here even if
      // tv_time is present.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_check;
      View viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      return new ItemCommonFoldMergeBinding((ConstraintLayout) rootView, layoutBack, ivCover,
          tvName, tvNum, tvTime, viewCheck);
    }
    // Converts the last id tried into its resource name for the exception message, so the failure
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
