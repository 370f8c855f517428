/*
 * Binds the license item layout, whose root holds an image, a selection view and a title. inflate
 * builds the tree from the layout resource and passes its root to bind. bind finds each child by
 * id and builds a holder whose fields never change. A missing child ends the lookups with a
 * NullPointerException naming its id.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ItemLicenseLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageFilterView imageView;

  /**
   * Typed as plain View, so any view class at the selected_view id is accepted.
   */
  @NonNull
  public final View selectedView;

  @NonNull
  public final TextView titleView;

  public ItemLicenseLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageFilterView imageView, @NonNull View selectedView,
      @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.selectedView = selectedView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent. Attaching is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_license_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLicenseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is image, selected_view, title. For example, if selected_view and title are both
      // absent, the message names selected_view.
      id = R.id.image;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selected_view;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here.
      return new ItemLicenseLayoutBinding((ConstraintLayout) rootView, imageView, selectedView,
          titleView);
    }
    // Reached only through a break, with id still holding the lookup that failed; the id is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
