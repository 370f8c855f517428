/*
 * Binds the item_document_single_layout layout, whose whole tree is a single PhotoView from the
 * picture library. bind checks the root for null, casts it, and stores that one view as both
 * rootView and photo. The inflate overloads build the view and hand it to bind.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_scanner.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ItemDocumentSingleLayoutBinding implements ViewBinding {
  @NonNull
  public final PhotoView rootView;

  @NonNull
  public final PhotoView photo;

  /**
   * Both fields are meant to hold the same PhotoView, as bind passes it twice.
   */
  public ItemDocumentSingleLayoutBinding(@NonNull PhotoView rootView, @NonNull PhotoView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below only when attachToParent is true, and in that case the
    // parent cannot be null.
    View root = inflater.inflate(R.layout.item_document_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentSingleLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected at once with an exception whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, because the root is the photo view itself. A root of another type
    // fails here with ClassCastException.
    PhotoView photo = (PhotoView) rootView;

    return new ItemDocumentSingleLayoutBinding((PhotoView) rootView, photo);
  }
}
