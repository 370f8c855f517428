/*
 * Binds the views of the item_common_document_resault_new layout. Either inflate overload builds
 * the view tree and hands its root to bind, which finds each required child by id and stores the
 * root and the children in final fields. The root view also fills layoutContainer, so those two
 * fields refer to one ConstraintLayout. Callers then reach the views through getRoot or the public
 * fields.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ItemCommonDocumentResaultNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewCheck;

  /**
   * Stores the given views and checks nothing, so only bind ensures that every child was actually
   * found in the tree.
   */
  public ItemCommonDocumentResaultNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContainer, @NonNull ImageFilterView ivCover,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull View viewCheck) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonDocumentResaultNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonDocumentResaultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below lets parent supply the root's layout params, while
    // attachToParent alone decides attachment. The parent must not be null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_common_document_resault_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonDocumentResaultNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The root doubles as layoutContainer. A root that is not a ConstraintLayout fails here with
      // ClassCastException, before any child is looked up.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several ids are missing, the first one here is the one
      // reported, starting with iv_cover.
      id = R.id.iv_cover;
      ImageFilterView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      return new ItemCommonDocumentResaultNewBinding((ConstraintLayout) rootView, layoutContainer,
          ivCover, tvName, tvTime, viewCheck);
    }
    // getResourceName yields the qualified package:type/entry name, so the message names the
    // missing id rather than showing its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
