/*
 * Binds the filter_new_item layout, which holds an image, two AppCompatImageView badges, a
 * spacer-like plain View and a text label inside a ConstraintLayout root. inflate creates the tree
 * and passes the root to bind. bind looks up five required children by id in a fixed order and
 * builds the instance from them. The fields are final references into the tree, so the layout's
 * ids and view types must match those expected here.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class FilterNewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final AppCompatImageView freeUseImage;

  @NonNull
  public final AppCompatImageView vipLogo;

  @NonNull
  public final View pad;

  @NonNull
  public final TextView text;

  public FilterNewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull AppCompatImageView imgFreeUse, @NonNull AppCompatImageView imgVipLogo,
      @NonNull View padView, @NonNull TextView text) {
    this.root = rootView;
    this.itemImage = image;
    this.freeUseImage = imgFreeUse;
    this.vipLogo = imgVipLogo;
    this.pad = padView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FilterNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the root get layout params sized for the parent.
    // The addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.filter_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterNewItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // Children are checked in the order image, img_free_use, img_vip_logo, pad_view, text, and
      // the first missing one is the one reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_free_use;
      // Each lookup casts to the declared type, so an img_free_use that is a plain ImageView
      // rather than an AppCompatImageView throws ClassCastException here.
      AppCompatImageView imgFreeUse = ViewBindings.findChildViewById(rootView, id);
      if (imgFreeUse == null) {
        break missingId;
      }

      id = R.id.img_vip_logo;
      AppCompatImageView imgVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLogo == null) {
        break missingId;
      }

      id = R.id.pad_view;
      // pad_view is bound as a plain View, so any view type with that id is accepted.
      View padView = ViewBindings.findChildViewById(rootView, id);
      if (padView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FilterNewItemBinding((ConstraintLayout) rootView, image, imgFreeUse, imgVipLogo,
          padView, text);
    }
    // The id left by the failing step becomes a name such as package:id/pad_view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
