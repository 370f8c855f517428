/*
 * Gives typed access to the cs_xpopup_immersive_preview_guide layout, whose root is a
 * ConstraintLayout with no child views bound. Both inflate overloads end in bind, and bind only
 * wraps the root view.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_servicecenter.R;

/** Binds cs_xpopup_immersive_preview_guide. */
public final class CsXpopupImmersivePreviewGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CsXpopupImmersivePreviewGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupImmersivePreviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupImmersivePreviewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view, so parent only supplies layout params. Attaching is
    // done by addView below, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_xpopup_immersive_preview_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupImmersivePreviewGuideBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView". A root that is not a ConstraintLayout
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CsXpopupImmersivePreviewGuideBinding((ConstraintLayout) rootView);
  }
}
