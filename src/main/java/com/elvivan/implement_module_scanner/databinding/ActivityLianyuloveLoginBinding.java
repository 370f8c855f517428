/*
 * Binds the activity_lianyulove_login layout, whose root holds a back view, a loading animation
 * and two included sub-layouts. bind resolves the four ids in order. For each include, it first
 * checks that the included root view exists, then hands that view to the sub-layout's own binding
 * class, so the resulting fields give typed access into both nested layouts. A missing id stops
 * the process with an exception naming it.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.implement_module_scanner.R;

public final class ActivityLianyuloveLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * A nested binding rather than a view; the views inside it are reached through that object's own
   * fields.
   */
  @NonNull
  public final LoveNormalPhoneLoginLayoutBinding normalLogin;

  @NonNull
  public final ScanOnekeyLoginActivityBinding onekeyLogin;

  public ActivityLianyuloveLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull LottieAnimationView lottieLoading,
      @NonNull LoveNormalPhoneLoginLayoutBinding normalLogin,
      @NonNull ScanOnekeyLoginActivityBinding onekeyLogin) {
    this.rootView = rootView;
    this.back = back;
    this.lottieLoading = lottieLoading;
    this.normalLogin = normalLogin;
    this.onekeyLogin = onekeyLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLianyuloveLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLianyuloveLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_lianyulove_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLianyuloveLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.normal_login;
      // Looked up as a plain View because its concrete type belongs to the nested layout; only its
      // presence is checked here.
      View normalLogin = ViewBindings.findChildViewById(rootView, id);
      if (normalLogin == null) {
        break missingId;
      }
      // Runs before onekey_login is looked up. If this nested bind throws, the later lookup is
      // never reached, and the error comes from the nested class rather than from the message
      // below.
      LoveNormalPhoneLoginLayoutBinding binding_normalLogin = LoveNormalPhoneLoginLayoutBinding.bind(normalLogin);

      id = R.id.onekey_login;
      View onekeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (onekeyLogin == null) {
        break missingId;
      }
      ScanOnekeyLoginActivityBinding binding_onekeyLogin = ScanOnekeyLoginActivityBinding.bind(onekeyLogin);

      // The root cast requires a ConstraintLayout, and the nested bindings are passed in place of
      // raw views.
      return new ActivityLianyuloveLoginBinding((ConstraintLayout) rootView, back, lottieLoading,
          binding_normalLogin, binding_onekeyLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
