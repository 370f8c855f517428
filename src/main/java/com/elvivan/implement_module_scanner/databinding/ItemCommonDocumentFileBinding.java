/*
 * Binds the item_common_document_file layout: a ConstraintLayout root with a cover
 * ImageFilterView, four TextViews (fold type, name, count, time) and a check View. The inflate
 * overloads build and optionally attach the tree, then delegate to bind. bind reuses the root as
 * container and looks up six child ids one after another. The first id that cannot be found stops
 * the search and is reported by resource name in a NullPointerException; only when all six are
 * found is a binding returned.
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

public final class ItemCommonDocumentFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageFilterView coverIcon;

  @NonNull
  public final TextView foldType;

  @NonNull
  public final TextView name;

  /**
   * Filled from tv_num.
   */
  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  /**
   * Filled from view_check and typed only as View, not a checkable widget.
   */
  @NonNull
  public final View checkView;

  public ItemCommonDocumentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageFilterView coverIcon,
      @NonNull TextView foldType, @NonNull TextView name, @NonNull TextView num,
      @NonNull TextView time, @NonNull View checkView) {
    this.rootView = rootView;
    this.container = container;
    this.coverIcon = coverIcon;
    this.foldType = foldType;
    this.name = name;
    this.num = num;
    this.time = time;
    this.checkView = checkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonDocumentFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonDocumentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attaching always false; the addView below
    // then attaches, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_document_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonDocumentFileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the failed view for the
    // message.
    int id;
    missingId: {
      // container is the root cast to ConstraintLayout, not a found child, so container and
      // rootView are one object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The six lookups run in a fixed order, iv_cover through view_check, so if several views are
      // missing only the earliest one in this order is reported.
      id = R.id.iv_cover;
      ImageFilterView coverIcon = ViewBindings.findChildViewById(rootView, id);
      if (coverIcon == null) {
        break missingId;
      }

      id = R.id.tv_fold_type;
      TextView foldType = ViewBindings.findChildViewById(rootView, id);
      if (foldType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_check;
      View checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root cast fails with
      // ClassCastException for any other root type.
      return new ItemCommonDocumentFileBinding((ConstraintLayout) rootView, container, coverIcon,
          foldType, name, num, time, checkView);
    }
    // Turns the failing id into its resource name, e.g. one ending in id/tv_time, and throws it as
    // a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
