/*
 * Binds the item_file_app layout to seven typed child views plus its ConstraintLayout root.
 * inflate builds the tree from the layout and passes its root to bind. bind checks each child in a
 * fixed order and either returns a holder with every reference set or throws for the first one it
 * cannot find. Three of the children are ImageFilterView and one is a ProgressBar held in the
 * seekBar field, so callers get those exact types without casting.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ItemFileAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageFilterView imageCheck;

  @NonNull
  public final ImageFilterView imgBigFile;

  @NonNull
  public final ImageFilterView imgRightNow;

  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtTime;

  public ItemFileAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageFilterView imageCheck, @NonNull ImageFilterView imgBigFile,
      @NonNull ImageFilterView imgRightNow, @NonNull ProgressBar seekBar,
      @NonNull TextView txtFileName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.image = image;
    this.imageCheck = imageCheck;
    this.imgBigFile = imgBigFile;
    this.imgRightNow = imgRightNow;
    this.seekBar = seekBar;
    this.txtFileName = txtFileName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still inflating unattached lets the parent's LayoutParams be
    // generated for the root. attachToParent true then adds the root through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_file_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, and a null result breaks out of the block to the
    // throw below, so the lookups stop at the first missing view. For example, if image_check is
    // absent, img_big_file is never searched and the message names image_check.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_check;
      ImageFilterView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.img_big_file;
      ImageFilterView imgBigFile = ViewBindings.findChildViewById(rootView, id);
      if (imgBigFile == null) {
        break missingId;
      }

      id = R.id.img_right_now;
      ImageFilterView imgRightNow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightNow == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      ProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemFileAppBinding((ConstraintLayout) rootView, image, imageCheck, imgBigFile,
          imgRightNow, seekBar, txtFileName, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
