/*
 * Binds the change-face scroll guide popup layout, a ConstraintLayout root with two plain Views
 * named for a left-scroll guide and an up-scroll guide. inflate creates the tree and delegates to
 * bind. bind requires both views and throws naming the first absent one.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;

/** Binds cs_xpopup_change_face_scroll_guide. */
public final class CsXpopupChangeFaceScrollGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both guide views are typed only as View, so callers get only the base View API on them.
   */
  @NonNull
  public final View guideScrollLeft;

  @NonNull
  public final View guideScrollUp;

  private CsXpopupChangeFaceScrollGuideBinding(@NonNull ConstraintLayout rootView, @NonNull View guideScrollLeft, @NonNull View guideScrollUp) {
    this.rootView = rootView;
    this.guideScrollLeft = guideScrollLeft;
    this.guideScrollUp = guideScrollUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupChangeFaceScrollGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupChangeFaceScrollGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params and does not attach. addView attaches the
    // root only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cs_xpopup_change_face_scroll_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupChangeFaceScrollGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. A break therefore leaves it at the missing view:
    // guide_scroll_left if the first lookup fails, guide_scroll_up if only the second does.
    missingId: {
      id = R.id.guide_scroll_left;
      View guideScrollLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideScrollLeft == null) {
        break missingId;
      }

      id = R.id.guide_scroll_up;
      View guideScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (guideScrollUp == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even with both views present.
      return new CsXpopupChangeFaceScrollGuideBinding((ConstraintLayout) rootView, guideScrollLeft, guideScrollUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
