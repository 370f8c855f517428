/*
 * Binds the item_setting_layout resource to typed fields. inflate builds the views and passes the
 * root to bind. bind finds two ImageViews and a TextView by id under a ConstraintLayout root and
 * keeps them in one object whose fields never change. A caller with an already inflated root can
 * skip inflate and call bind. Either path throws if a child is missing or has the wrong type.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ItemSettingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  /**
   * Kept apart from image by its own id, selected_image. Both are ImageViews, so swapping their
   * ids in the layout would not be caught here.
   */
  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final TextView title;

  public ItemSettingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView selectedImage, @NonNull TextView title) {
    this.root = rootView;
    this.image = image;
    this.selectedImage = selectedImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view by hand, means the root reaches the parent
    // only when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one is named in the exception.
    int id;
    missingId: {
      // Lookups run in the order image, selected_image, title. The first one missing is the one
      // named in the exception.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selected_image;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException once all
      // three children are found.
      return new ItemSettingLayoutBinding((ConstraintLayout) rootView, image, selectedImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
