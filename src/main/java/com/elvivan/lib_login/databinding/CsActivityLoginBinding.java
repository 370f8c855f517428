/*
 * View binding for the cs_activity_login layout. inflate builds the view tree and bind looks up
 * each required child by id, wrapping the two included layouts in their own bindings. Every lookup
 * must succeed, or bind throws a NullPointerException naming the first missing id. The root must
 * be a ConstraintLayout, because bind casts it.
 */
package com.elvivan.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.lib_login.R;

public final class CsActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View closeView;

  @NonNull
  public final LottieAnimationView loadingView;

  /**
   * This is the binding of the included normal_login layout rather than a bare View, and its own
   * views are reached through it.
   */
  @NonNull
  public final CsNormalPhoneLoginLayoutBinding normalLogin;

  @NonNull
  public final CsOnekeyLoginActivityBinding previewWidth;

  private CsActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View closeView, @NonNull LottieAnimationView loadingView, @NonNull CsNormalPhoneLoginLayoutBinding normalLogin, @NonNull CsOnekeyLoginActivityBinding previewWidth) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.loadingView = loadingView;
    this.normalLogin = normalLogin;
    this.previewWidth = previewWidth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned root is the layout's
    // own ConstraintLayout even when attaching.
    View root = inflater.inflate(R.layout.cs_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing id, and the code after the
    // block turns it into a resource name for the error.
    missingId: {
      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.close_view;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.loading_view;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.normal_login;
      View normalLogin = ViewBindings.findChildViewById(rootView, id);
      if (normalLogin == null) {
        break missingId;
      }
      // Binding the include here means a missing view inside normal_login throws from
      // CsNormalPhoneLoginLayoutBinding.bind before this binding exists.
      CsNormalPhoneLoginLayoutBinding binding_normalLogin = CsNormalPhoneLoginLayoutBinding.bind(normalLogin);

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.preview_width;
      View previewWidth = ViewBindings.findChildViewById(rootView, id);
      if (previewWidth == null) {
        break missingId;
      }
      CsOnekeyLoginActivityBinding binding_previewWidth = CsOnekeyLoginActivityBinding.bind(previewWidth);

      return new CsActivityLoginBinding((ConstraintLayout) rootView, closeView, loadingView, binding_normalLogin, binding_previewWidth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
