/*
 * Wraps an inflated popup view with a close button and an image. The caller inflates the layout
 * itself and passes its root to bind, which looks up the two children once by the ids close and
 * image.
 */
package com.elvivan.module.ringring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.ringring.R;

public final class CsRrXpopupRingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final AppCompatImageView image;

  private CsRrXpopupRingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsRrXpopupRingBinding bind(@NonNull View rootView) {
    // Argument order decides the mapping: close goes to btnCancel and image goes to image.
    return new CsRrXpopupRingBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.close), rootView.findViewById(R.id.image));
  }
}
