/*
 * Binds the item_crop layout, which holds one CropImageView, cropimage, inside a ConstraintLayout
 * root. The inflate methods create the tree and pass it to bind, which returns the binding only if
 * cropimage is found. Otherwise bind throws an exception that names the id.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.crop.CropImageView;

public final class ItemCropBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CropImageView cropimage;

  /**
   * Stores the root and the crop view as passed in, without checking them.
   */
  public ItemCropBinding(@NonNull ConstraintLayout rootView, @NonNull CropImageView cropimage) {
    this.rootView = rootView;
    this.cropimage = cropimage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated without attaching it so that attachToParent controls attachment. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCropBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // cropimage is the only required child. Its absence is the only case that reaches the
      // missing-id exception.
      id = R.id.cropimage;
      CropImageView cropimage = ViewBindings.findChildViewById(rootView, id);
      if (cropimage == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a non-ConstraintLayout root fails at
      // this point.
      return new ItemCropBinding((ConstraintLayout) rootView, cropimage);
    }
    // The message carries the resource name of the id, not its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
