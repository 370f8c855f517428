/*
 * Binds a ConstraintLayout item with four required children: a round image, a text view and two
 * image views. The inflate overloads load the layout and pass the root to bind. bind resolves each
 * child by id in a fixed order and stores the current id before each lookup, so the
 * NullPointerException it throws names exactly the first child that is missing. The instance is
 * built only when all four children resolve.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;

import me.charity.core.frame.RoundImageView;

public final class CsItemReloadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView faceImage;

  @NonNull
  public final AppCompatTextView faceName;

  @NonNull
  public final AppCompatImageView labelTimeFree;

  @NonNull
  public final AppCompatImageView labelVip;

  public CsItemReloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView faceImage, @NonNull AppCompatTextView faceName,
      @NonNull AppCompatImageView labelTimeFree, @NonNull AppCompatImageView labelVip) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.faceName = faceName;
    this.labelTimeFree = labelTimeFree;
    this.labelVip = labelVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsItemReloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsItemReloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout params. addView then
    // attaches it when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.cs_item_reloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsItemReloadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    // The order of lookups only affects reporting. For example, if both face_name and label_vip
    // are absent, id still holds face_name when the break happens, so only that name appears in
    // the message.
    missingId: {
      id = R.id.face_image;
      RoundImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.face_name;
      AppCompatTextView faceName = ViewBindings.findChildViewById(rootView, id);
      if (faceName == null) {
        break missingId;
      }

      id = R.id.label_time_free;
      AppCompatImageView labelTimeFree = ViewBindings.findChildViewById(rootView, id);
      if (labelTimeFree == null) {
        break missingId;
      }

      id = R.id.label_vip;
      AppCompatImageView labelVip = ViewBindings.findChildViewById(rootView, id);
      if (labelVip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all four
      // children were found.
      return new CsItemReloadingBinding((ConstraintLayout) rootView, faceImage, faceName,
          labelTimeFree, labelVip);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
