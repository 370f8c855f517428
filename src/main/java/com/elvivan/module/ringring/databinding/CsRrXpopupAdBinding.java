/*
 * Wraps an already inflated popup view and exposes its three children as fields. There is no
 * inflate method, so the caller inflates the layout and passes its root to bind. Ids map to fields
 * by position: close becomes btnCancel, open_ad becomes btnFreeUse and content becomes tvContent.
 */
package com.elvivan.module.ringring.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.ringring.R;

public final class CsRrXpopupAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final TextView btnFreeUse;

  @NonNull
  public final TextView tvContent;

  private CsRrXpopupAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull TextView btnFreeUse,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFreeUse = btnFreeUse;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsRrXpopupAdBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout; a child whose id is absent comes back as null.
    return new CsRrXpopupAdBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.close), rootView.findViewById(R.id.open_ad),
        rootView.findViewById(R.id.content));
  }
}
