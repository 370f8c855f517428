/*
 * Binds the scan_xpopup_mobile_login layout: a title, a close image and two included sub-layouts.
 * The sub-layouts are exposed as their own binding objects rather than raw views. bind locates
 * each included root by id and hands it to that sub-layout's bind, so the whole nested tree is
 * resolved in one call. A missing id at this level throws a NullPointerException naming it. A
 * problem inside a sub-layout surfaces from that sub-layout's bind.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

/**
 * Provides direct access to all the views for scan_xpopup_mobile_login.xml.
 */
public final class ScanXpopupMobileLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loginTitle;

  /**
   * A child binding whose own views come from the view with the normal_login_layout id, not from
   * this root.
   */
  @NonNull
  public final ScanXpopupNormalPhoneLoginLayoutBinding normalLoginLayout;

  @NonNull
  public final ScanXpopupOnekeyLoginLayoutBinding onekeyLogin;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Takes the child bindings already built. Constructing this object by hand does not bind any
   * included views.
   */
  public ScanXpopupMobileLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loginTitle,
      @NonNull ScanXpopupNormalPhoneLoginLayoutBinding normalLoginLayout,
      @NonNull ScanXpopupOnekeyLoginLayoutBinding onekeyLogin,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.loginTitle = loginTitle;
    this.normalLoginLayout = normalLoginLayout;
    this.onekeyLogin = onekeyLogin;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanXpopupMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanXpopupMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned root as the layout's own view. attachToParent is
    // then honoured by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scan_xpopup_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanXpopupMobileLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_title;
      AppCompatTextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.normal_login_layout;
      // Fetched as a plain View because the child binding below performs the typed lookups inside
      // it.
      View normalLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLoginLayout == null) {
        break missingId;
      }
      // Nested bind runs immediately, before xpopup_close is checked. A view missing inside the
      // included layout is therefore reported by the child's exception ahead of a missing
      // xpopup_close.
      ScanXpopupNormalPhoneLoginLayoutBinding binding_normalLoginLayout = ScanXpopupNormalPhoneLoginLayoutBinding.bind(normalLoginLayout);

      id = R.id.onekey_login;
      View onekeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (onekeyLogin == null) {
        break missingId;
      }
      // Same as above for the onekey_login include: its views are resolved and checked as soon as
      // its root is found.
      ScanXpopupOnekeyLoginLayoutBinding binding_onekeyLogin = ScanXpopupOnekeyLoginLayoutBinding.bind(onekeyLogin);

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Requires the outer root to be a ConstraintLayout, otherwise the cast throws after both
      // nested bindings were built.
      return new ScanXpopupMobileLoginBinding((ConstraintLayout) rootView, loginTitle,
          binding_normalLoginLayout, binding_onekeyLogin, xpopupClose);
    }
    // Only ids checked at this level reach here. Failures inside the nested bindings are thrown
    // from their own bind calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
