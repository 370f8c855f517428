/*
 * Binds the item_vip_rotation_image_leo resource, whose whole tree is a single RoundImageView.
 * inflate builds it and hands it to bind. No child lookup is done, so bind only checks for null
 * and casts. The root field and the rotationImage field hold the same object.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_scanner.R;

import me.charity.core.frame.RoundImageView;

public final class ItemVipRotationImageLeoBinding implements ViewBinding {
  @NonNull
  public final RoundImageView root;

  @NonNull
  public final RoundImageView rotationImage;

  public ItemVipRotationImageLeoBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView rotationImage) {
    this.root = rootView;
    this.rotationImage = rotationImage;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipRotationImageLeoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRotationImageLeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_rotation_image_leo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRotationImageLeoBinding bind(@NonNull View rootView) {
    // This method looks up no ids, so nothing else would dereference rootView before the cast. The
    // explicit check gives a null root a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the rotation image.
    RoundImageView rotationImage = (RoundImageView) rootView;

    // Both fields get the same reference, so anything set on rotationImage shows on root too. A
    // root that is not a RoundImageView fails the cast above with a ClassCastException.
    return new ItemVipRotationImageLeoBinding((RoundImageView) rootView, rotationImage);
  }
}
