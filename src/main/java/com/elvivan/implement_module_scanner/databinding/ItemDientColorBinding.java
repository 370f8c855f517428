/*
 * Binds the item_dient_color layout, whose root is itself an ImageFilterView. bind does no child
 * lookup: it casts the root and stores that same object as both rootView and img. The inflate
 * overloads create the view and delegate to bind.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_scanner.R;

public final class ItemDientColorBinding implements ViewBinding {
  @NonNull
  public final ImageFilterView rootView;

  @NonNull
  public final ImageFilterView img;

  /**
   * rootView and img are expected to be the same view, since bind passes one object for both.
   */
  public ItemDientColorBinding(@NonNull ImageFilterView rootView, @NonNull ImageFilterView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDientColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDientColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by addView only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dient_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDientColorBinding bind(@NonNull View rootView) {
    // A null root fails immediately with an exception whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image view. A root of any other type throws ClassCastException here.
    ImageFilterView img = (ImageFilterView) rootView;

    return new ItemDientColorBinding((ImageFilterView) rootView, img);
  }
}
