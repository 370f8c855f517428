/*
 * Binds the item_count_demo_layout layout, whose only required child is image_view. Inflating
 * produces the tree, and bind checks for that child before wrapping it and the ConstraintLayout
 * root. If the child is absent, bind throws an exception that names it.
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

public final class ItemCountDemoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageView;

  /**
   * Holds the root and the image view exactly as passed in and validates nothing.
   */
  public ItemCountDemoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountDemoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountDemoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and then calling addView means parent only lends its layout
    // params unless attachToParent is true. In that case parent cannot be null.
    View root = inflater.inflate(R.layout.item_count_demo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountDemoLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Only image_view is required. The root is not checked beyond the cast made when the binding
      // is built.
      id = R.id.image_view;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Because the cast comes after the lookup, a missing image_view is reported before a wrong
      // root type could raise ClassCastException.
      return new ItemCountDemoLayoutBinding((ConstraintLayout) rootView, imageView);
    }
    // Resolves the integer id into its qualified resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
