/*
 * Binds the cs_ring_activity_login screen, which holds a back image, a Lottie loading animation
 * and two included sub-layouts, each wrapped in its own binding. bind looks up the four direct
 * views by id. For the two includes, it passes each found view to the nested binding's bind, so
 * building this object also checks both child layouts. A missing view, here or inside an include,
 * ends in a NullPointerException that names its id.
 */
package com.elvivan.lib_login.databinding;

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
import com.elvivan.lib_login.R;

public final class CsRingActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * Nested binding over the included one-key login layout; its root view is reached through
   * onekeyLogin.getRoot().
   */
  @NonNull
  public final CsOnekeyLoginActivityBinding onekeyLogin;

  @NonNull
  public final CsRingPhoneLoginLayoutBinding ringLoginLayout;

  public CsRingActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull LottieAnimationView lottieLoading,
      @NonNull CsOnekeyLoginActivityBinding onekeyLogin,
      @NonNull CsRingPhoneLoginLayoutBinding ringLoginLayout) {
    this.rootView = rootView;
    this.back = back;
    this.lottieLoading = lottieLoading;
    this.onekeyLogin = onekeyLogin;
    this.ringLoginLayout = ringLoginLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsRingActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsRingActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so bind gets the layout root rather than
    // the parent; passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_ring_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsRingActivityLoginBinding bind(@NonNull View rootView) {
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

      id = R.id.onekey_login;
      View onekeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (onekeyLogin == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside it throws from the nested bind with
      // that inner id, before ring_login_layout is looked up. The included root must also be a
      // ConstraintLayout for the nested cast to pass.
      CsOnekeyLoginActivityBinding binding_onekeyLogin = CsOnekeyLoginActivityBinding.bind(onekeyLogin);

      id = R.id.ring_login_layout;
      View ringLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringLoginLayout == null) {
        break missingId;
      }
      CsRingPhoneLoginLayoutBinding binding_ringLoginLayout = CsRingPhoneLoginLayoutBinding.bind(ringLoginLayout);

      return new CsRingActivityLoginBinding((ConstraintLayout) rootView, back, lottieLoading,
          binding_onekeyLogin, binding_ringLoginLayout);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
