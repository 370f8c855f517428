/*
 * Binds a layout made of a single image view. Because the root is the image, bind skips child
 * lookups, checks for null and casts, so rootView and imageView always refer to the same view.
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

public final class ItemListPicsBinding implements ViewBinding {
  @NonNull
  public final ImageFilterView rootView;

  @NonNull
  public final ImageFilterView imageView;

  public ItemListPicsBinding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the image root itself rather than the parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPicsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageFilterView throws a ClassCastException here.
    ImageFilterView imageView = (ImageFilterView) rootView;

    return new ItemListPicsBinding((ImageFilterView) rootView, imageView);
  }
}
