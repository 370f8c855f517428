/*
 * Binds the item_changeword_window_layout item: a ConstraintLayout root holding an ImageFilterView
 * and a plain View exposed as selectImage. inflate builds the tree and bind finds both children by
 * id, so a returned binding always has both references set; a missing child ends in a
 * NullPointerException naming it.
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

public final class ItemChangewordWindowLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final View selectImage;

  public ItemChangewordWindowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView image, @NonNull View selectImage) {
    this.rootView = rootView;
    this.image = image;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangewordWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangewordWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root its layout params from parent without adding it;
    // when attachToParent is true the next step adds it, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_changeword_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangewordWindowLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.select_image;
      // selectImage only has to be a View, so any view type with this id is accepted; only its
      // absence fails.
      View selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      return new ItemChangewordWindowLayoutBinding((ConstraintLayout) rootView, image, selectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
