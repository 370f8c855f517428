/*
 * Holds typed references to the views of the activity_copy_move layout so callers reach them
 * without repeated lookups. The inflate overloads build the tree from that layout and pass its
 * root to bind, which finds each required child by ID in a fixed order and hands them to the
 * constructor. A missing child stops binding with an exception naming its ID. All fields are
 * final, so an instance stays tied to the tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ActivityCopyMoveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMoveCopy;

  @NonNull
  public final TextView tvNewFold;

  @NonNull
  public final TextView tvTitle;

  public ActivityCopyMoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBottom, @NonNull ConstraintLayout consTop,
      @NonNull ImageView ivBack,
      @NonNull RecyclerView rvContent, @NonNull TextView tvEmpty, @NonNull TextView tvLocation,
      @NonNull TextView tvMoveCopy, @NonNull TextView tvNewFold, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consBottom = consBottom;
    this.consTop = consTop;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.tvEmpty = tvEmpty;
    this.tvLocation = tvLocation;
    this.tvMoveCopy = tvMoveCopy;
    this.tvNewFold = tvNewFold;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopyMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root, and the
    // tree stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root rather than the
    // parent; parent only supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_copy_move, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopyMoveBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the first missing view; the labeled
    // block lets each failed lookup jump straight to the error path.
    int id;
    missingId: {
      id = R.id.cons_bottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      // Lookups stop at the first null: if cons_bottom is found but cons_top is not, the break
      // leaves id at R.id.cons_top and the message names that entry.
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_move_copy;
      TextView tvMoveCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveCopy == null) {
        break missingId;
      }

      id = R.id.tv_new_fold;
      TextView tvNewFold = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFold == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityCopyMoveBinding((ConstraintLayout) rootView, consBottom, consTop,
          ivBack, rvContent, tvEmpty, tvLocation, tvMoveCopy, tvNewFold, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so the message shows the layout entry's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
