/*
 * Binds the cs_layout_float_image_view layout: a FrameLayout root with two image views, floatImage
 * and removeFloatImage. The inflate overloads build the layout and hand its root to bind. bind
 * resolves both children by ID and fails with a NullPointerException naming the first one it
 * cannot find, so a constructed binding never holds a null view.
 */
package com.elvivan.module.common_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common_new.R;

public final class CsLayoutFloatImageViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final AppCompatImageView floatImage;

  @NonNull
  public final AppCompatImageView removeFloatImage;

  public CsLayoutFloatImageViewBinding(@NonNull FrameLayout rootFrame,
      @NonNull AppCompatImageView floatImage, @NonNull AppCompatImageView removeFloatImage) {
    this.rootFrame = rootFrame;
    this.floatImage = floatImage;
    this.removeFloatImage = removeFloatImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static CsLayoutFloatImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsLayoutFloatImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not parent. The optional
    // addView below performs the attachment instead.
    View root = inflater.inflate(R.layout.cs_layout_float_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsLayoutFloatImageViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, float_image then remove_float_image. The first one that
    // returns null breaks out with id still set to it, and the code after the block reports that
    // ID.
    missingId: {
      id = R.id.float_image;
      AppCompatImageView floatImage = ViewBindings.findChildViewById(rootView, id);
      if (floatImage == null) {
        break missingId;
      }

      id = R.id.remove_float_image;
      AppCompatImageView removeFloatImage = ViewBindings.findChildViewById(rootView, id);
      if (removeFloatImage == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed. The root must be a FrameLayout, or the
      // cast throws ClassCastException.
      return new CsLayoutFloatImageViewBinding((FrameLayout) rootView, floatImage, removeFloatImage);
    }
    // Reached only through a break. id holds the missing view's ID, which is converted to a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
