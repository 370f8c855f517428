/*
 * Binds the cs_auth_xpopup_failed_window layout, locating a plain close View and an
 * AppCompatImageView under a ConstraintLayout root. bind looks up close then image and throws a
 * NullPointerException naming the first one missing, so a returned binding always carries both.
 */
package com.elvivan.module.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.auth.R;

public final class CsAuthXpopupFailedWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View, so only View members such as click listeners are available without a cast.
   */
  @NonNull
  public final View close;

  @NonNull
  public final AppCompatImageView image;

  private CsAuthXpopupFailedWindowBinding(@NonNull ConstraintLayout rootView, @NonNull View close, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsAuthXpopupFailedWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsAuthXpopupFailedWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment happens only through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_auth_xpopup_failed_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsAuthXpopupFailedWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If close is absent, image is never searched, and the error names close.
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new CsAuthXpopupFailedWindowBinding((ConstraintLayout) rootView, close, image);
    }
    // getResourceName maps the failing id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
