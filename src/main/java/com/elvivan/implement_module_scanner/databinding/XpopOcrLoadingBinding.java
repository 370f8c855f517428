/*
 * Turns the xpop_ocr_loading layout into typed final fields: a ConstraintLayout root, a Lottie
 * animation view and a plain background view. inflate builds the layout and passes its root to
 * bind, which needs both children and throws as soon as one is absent.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.implement_module_scanner.R;

public final class XpopOcrLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final View viewBg;

  public XpopOcrLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieLoading, @NonNull View viewBg) {
    this.root = rootView;
    this.lottieLoading = lottieLoading;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopOcrLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopOcrLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself. A parent given here only shapes the layout
    // parameters. Passing true for attachToParent requires a non-null parent, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.xpop_ocr_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopOcrLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lottie_loading is checked first, so if both children are absent the exception names
      // lottie_loading, and view_bg is never searched.
      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so a root that is not a ConstraintLayout
      // fails with ClassCastException instead of the missing-view message.
      return new XpopOcrLoadingBinding((ConstraintLayout) rootView, lottieLoading, viewBg);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
