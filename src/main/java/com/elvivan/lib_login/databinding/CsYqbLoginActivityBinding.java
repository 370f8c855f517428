/*
 * Binds the cs_yqb_login_activity layout. It holds phone and code inputs, a get-code text, a login
 * button, a Lottie loading animation, background views, and an included one-key section bound
 * through CsOnekeyLoginActivityBinding. inflate creates the layout detached and calls bind, and
 * bind also accepts a root that was created elsewhere. bind resolves thirteen child ids in a fixed
 * order and stops at the first missing one, throwing a NullPointerException with that resource
 * name. The root is cast to ConstraintLayout and the binding is built only when every lookup
 * succeeds.
 */
package com.elvivan.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.lib_login.R;

public final class CsYqbLoginActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final View codeInputView;

  @NonNull
  public final AppCompatTextView getCode;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final View loginBg;

  @NonNull
  public final AppCompatTextView loginButton;

  /**
   * Typed as LottieAnimationView, so the Lottie library must be present for this class to load.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * A child ConstraintLayout found under mobile_login_layout, and so a different object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout mobileLoginLayout;

  /**
   * Nested binding for the include under onekey_login; its own children are resolved by that
   * class's bind.
   */
  @NonNull
  public final CsOnekeyLoginActivityBinding onekeyLogin;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final View shuxian;

  @NonNull
  public final AppCompatTextView userAgreement;

  @NonNull
  public final AppCompatTextView userAgreementContent;

  public CsYqbLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText codeEdit, @NonNull View codeInputView,
      @NonNull AppCompatTextView getCode, @NonNull AppCompatImageView imageBg,
      @NonNull View loginBg, @NonNull AppCompatTextView loginButton,
      @NonNull LottieAnimationView lottieLoading, @NonNull ConstraintLayout mobileLoginLayout,
      @NonNull CsOnekeyLoginActivityBinding onekeyLogin, @NonNull AppCompatEditText phoneEdit,
      @NonNull View shuxian, @NonNull AppCompatTextView userAgreement,
      @NonNull AppCompatTextView userAgreementContent) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.codeInputView = codeInputView;
    this.getCode = getCode;
    this.imageBg = imageBg;
    this.loginBg = loginBg;
    this.loginButton = loginButton;
    this.lottieLoading = lottieLoading;
    this.mobileLoginLayout = mobileLoginLayout;
    this.onekeyLogin = onekeyLogin;
    this.phoneEdit = phoneEdit;
    this.shuxian = shuxian;
    this.userAgreement = userAgreement;
    this.userAgreementContent = userAgreementContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsYqbLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsYqbLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; with true the inflater
    // would return the parent and bind would search from there.
    View root = inflater.inflate(R.layout.cs_yqb_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsYqbLoginActivityBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.code_edit;
      AppCompatEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.code_input_view;
      View codeInputView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputView == null) {
        break missingId;
      }

      id = R.id.get_code;
      AppCompatTextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.image_bg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.login_bg;
      View loginBg = ViewBindings.findChildViewById(rootView, id);
      if (loginBg == null) {
        break missingId;
      }

      id = R.id.login_button;
      AppCompatTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.mobile_login_layout;
      // The lookup adopts the variable's type; if the view under mobile_login_layout is not a
      // ConstraintLayout, this fails with ClassCastException rather than returning null.
      ConstraintLayout mobileLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginLayout == null) {
        break missingId;
      }

      id = R.id.onekey_login;
      View onekeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (onekeyLogin == null) {
        break missingId;
      }
      // Binding the include here means any exception from the nested bind leaves this method
      // before phone_edit, shuxian and the agreement views are checked, even if all of them exist.
      CsOnekeyLoginActivityBinding binding_onekeyLogin = CsOnekeyLoginActivityBinding.bind(onekeyLogin);

      id = R.id.phone_edit;
      AppCompatEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.shuxian;
      View shuxian = ViewBindings.findChildViewById(rootView, id);
      if (shuxian == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      AppCompatTextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement_content;
      AppCompatTextView userAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementContent == null) {
        break missingId;
      }

      // rootView is cast only after all thirteen lookups succeed, so a wrong root type shows up as
      // ClassCastException only once every child is present.
      return new CsYqbLoginActivityBinding((ConstraintLayout) rootView, codeEdit, codeInputView,
          getCode, imageBg, loginBg, loginButton, lottieLoading, mobileLoginLayout,
          binding_onekeyLogin, phoneEdit, shuxian, userAgreement, userAgreementContent);
    }
    // Reached only through a break, so id is always one of the R.id values assigned above and
    // resolves to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
