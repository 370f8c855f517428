/*
 * Inflates the loading layout and keeps typed references to its Lottie animation view, its
 * background view and the root. Both inflate overloads funnel into bind. bind requires both
 * children and throws on the first one missing. The animation is not started here; the caller
 * drives it through lottieLoading.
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

public final class XpopLayoutLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * Found as a child by id, unlike VideoLeoBinding where viewBg is the root itself.
   */
  @NonNull
  public final View viewBg;

  public XpopLayoutLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieLoading, @NonNull View viewBg) {
    this.rootView = rootView;
    this.lottieLoading = lottieLoading;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_* attributes unapplied until the caller
    // adds it with layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attach false the inflated root is what comes
    // back.
    View root = inflater.inflate(R.layout.xpop_layout_loading, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopLayoutLoadingBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // lottie_loading is checked first, so a layout missing both views reports lottie_loading.
    missingId: {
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

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new XpopLayoutLoadingBinding((ConstraintLayout) rootView, lottieLoading, viewBg);
    }
    // id still holds the value from the failed lookup, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
