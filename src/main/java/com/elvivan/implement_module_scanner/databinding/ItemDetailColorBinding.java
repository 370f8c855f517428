/*
 * Binds the item_detail_color layout, which holds two ImageFilterView children, img and img_sel,
 * inside a ConstraintLayout root. Inflation feeds the root into bind, which finds each child by id
 * and builds the binding from them. When a child is missing, bind throws an exception naming that
 * id, so a returned binding has both views.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ItemDetailColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageFilterView imgSel;

  /**
   * Assigns the root and both image views with no validation.
   */
  public ItemDetailColorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView img,
      @NonNull ImageFilterView imgSel) {
    this.rootView = rootView;
    this.img = img;
    this.imgSel = imgSel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params unless attachToParent is true. In that case addView
    // attaches the root, and the parent must not be null.
    View root = inflater.inflate(R.layout.item_detail_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailColorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // img is checked before img_sel, so when both are missing, the error reports img.
      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // img_sel has the same type as img and is looked up separately by its own id.
      id = R.id.img_sel;
      ImageFilterView imgSel = ViewBindings.findChildViewById(rootView, id);
      if (imgSel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, and any other
      // root type throws ClassCastException here.
      return new ItemDetailColorBinding((ConstraintLayout) rootView, img, imgSel);
    }
    // Looks up the resource name of the last id tried so that the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
