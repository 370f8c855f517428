/*
 * Binds R.layout.xpopup_first_share to typed fields. `inflate` builds the tree, optionally adds it
 * to a parent, and passes the root to `bind`. `bind` looks up seven children in a fixed order and
 * stops at the first absent one. A complete set yields a binding whose final fields keep those
 * references; a gap ends in a `NullPointerException` naming the id. The root itself must be a
 * `ConstraintLayout` for the final cast to succeed.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

import me.charity.core.frame.RoundImageView;

public final class XpopupFirstShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as contentLayout but found under R.id.constraintLayout, a child separate from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeMaskImage;

  /**
   * The lookup at img_target casts to `RoundImageView`, so the view there must be that class or a
   * subclass.
   */
  @NonNull
  public final RoundImageView targetImage;

  @NonNull
  public final ImageView watermaskImage;

  @NonNull
  public final TextView firstShareText;

  /**
   * Typed as plain `View` though found under txt_go_delmark, so any view class there satisfies
   * `bind`, and callers get no `TextView` methods from it.
   */
  @NonNull
  public final View goDelmarkView;

  @NonNull
  public final TextView goShareText;

  /**
   * Arguments are stored in the order `bind` passes them: constraintLayout lands in contentLayout
   * and txtGoDelmark in goDelmarkView.
   */
  public XpopupFirstShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgCloseMask,
      @NonNull RoundImageView imgTarget, @NonNull ImageView imgWatermask,
      @NonNull TextView txtFirstShare, @NonNull View txtGoDelmark, @NonNull TextView txtGoShare) {
    this.rootView = rootView;
    this.contentLayout = constraintLayout;
    this.closeMaskImage = imgCloseMask;
    this.targetImage = imgTarget;
    this.watermaskImage = imgWatermask;
    this.firstShareText = txtFirstShare;
    this.goDelmarkView = txtGoDelmark;
    this.goShareText = txtGoShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupFirstShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupFirstShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching; if attachToParent is true, parent must be
    // non-null because the next step calls `addView` on it.
    View root = inflater.inflate(R.layout.xpopup_first_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` runs after any attachment, so a missing id throws even when the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static XpopupFirstShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // The seven lookups run from constraintLayout to txt_go_share, and each null breaks straight
    // to the throw. For example, if img_watermask is missing, the later three ids are never
    // searched and img_watermask is the one reported.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img_close_mask;
      ImageView imgCloseMask = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseMask == null) {
        break missingId;
      }

      id = R.id.img_target;
      RoundImageView imgTarget = ViewBindings.findChildViewById(rootView, id);
      if (imgTarget == null) {
        break missingId;
      }

      id = R.id.img_watermask;
      ImageView imgWatermask = ViewBindings.findChildViewById(rootView, id);
      if (imgWatermask == null) {
        break missingId;
      }

      id = R.id.txt_first_share;
      TextView txtFirstShare = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstShare == null) {
        break missingId;
      }

      id = R.id.txt_go_delmark;
      View txtGoDelmark = ViewBindings.findChildViewById(rootView, id);
      if (txtGoDelmark == null) {
        break missingId;
      }

      id = R.id.txt_go_share;
      TextView txtGoShare = ViewBindings.findChildViewById(rootView, id);
      if (txtGoShare == null) {
        break missingId;
      }

      // The cast requires the layout root to be a `ConstraintLayout`; otherwise it throws
      // `ClassCastException` even though every child was found.
      return new XpopupFirstShareBinding((ConstraintLayout) rootView, constraintLayout,
          imgCloseMask, imgTarget, imgWatermask, txtFirstShare, txtGoDelmark, txtGoShare);
    }
    // Reached only via a break, with id still set to the missing view's id, which
    // `getResourceName` turns into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
