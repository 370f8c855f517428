/*
 * Binds the cs_auth_xpopup_open_adv_window layout, holding three AppCompatImageViews from a
 * ConstraintLayout root in final fields. inflate creates the tree and delegates to bind. bind
 * looks up bg_image, left_button and right_button in that order and throws a NullPointerException
 * with the first missing id's name, so a binding exists only when all three are present.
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

public final class CsAuthXpopupOpenAdvWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three fields are AppCompatImageView, so each matching layout view must be that class or a
   * subclass for the typed lookup to assign.
   */
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatImageView leftButton;

  @NonNull
  public final AppCompatImageView rightButton;

  private CsAuthXpopupOpenAdvWindowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bgImage, @NonNull AppCompatImageView leftButton, @NonNull AppCompatImageView rightButton) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsAuthXpopupOpenAdvWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsAuthXpopupOpenAdvWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater) means parent null and attachToParent false, so the root is built
    // without parent layout params and returned unattached.
    View root = inflater.inflate(R.layout.cs_auth_xpopup_open_adv_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsAuthXpopupOpenAdvWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The block ends at the first null. If left_button and right_button were both missing, only
      // left_button would be reported.
      id = R.id.bg_image;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.left_button;
      AppCompatImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      AppCompatImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and any other root type throws
      // ClassCastException.
      return new CsAuthXpopupOpenAdvWindowBinding((ConstraintLayout) rootView, bgImage, leftButton, rightButton);
    }
    // id holds the last id tried, whose resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
