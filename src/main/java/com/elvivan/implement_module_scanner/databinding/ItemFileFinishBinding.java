/*
 * Binds the item_file_finish layout to five typed child views and its ConstraintLayout root. The
 * two inflate methods build the view tree and route its root to bind. bind resolves each child by
 * ID in order and returns a holder, or throws naming the first ID it cannot resolve. Compared with
 * the item_file_app holder, it has an imageShare view and no check, big-file or progress views.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ItemFileFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageFilterView imageShare;

  @NonNull
  public final ImageFilterView imgRightNow;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtTime;

  public ItemFileFinishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageFilterView imageShare, @NonNull ImageFilterView imgRightNow,
      @NonNull TextView txtFileName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.image = image;
    this.imageShare = imageShare;
    this.imgRightNow = imgRightNow;
    this.txtFileName = txtFileName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to the inflater, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_file_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileFinishBinding bind(@NonNull View rootView) {
    // The ID is declared outside the labeled block so the code after the block can still read
    // which lookup failed.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageFilterView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.img_right_now;
      ImageFilterView imgRightNow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightNow == null) {
        break missingId;
      }

      id = R.id.txt_file_name;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ItemFileFinishBinding((ConstraintLayout) rootView, image, imageShare, imgRightNow,
          txtFileName, txtTime);
    }
    // getResourceName turns the numeric ID into its full resource name in the package:type/entry
    // form, so the message ends in id/txt_time when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
