/*
 * Holds direct references to the views of the cs_xpopup_mobile_login layout so callers reach them
 * without repeated lookups. A caller either calls inflate, which creates the layout and then calls
 * bind, or passes an already inflated root straight to bind. bind resolves the title, the close
 * icon and two included sub-layouts by id, and wraps each include in its own binding class. It
 * either returns a fully populated binding or throws a NullPointerException naming the first id it
 * cannot find. All fields are final, so one binding stays tied to one view tree.
 */
package com.elvivan.lib_login.databinding;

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

import com.elvivan.lib_login.R;

public final class CsXpopupMobileLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loginTitle;

  /**
   * Wraps the included sub-layout; its views are reached through this nested binding rather than
   * through fields of this class.
   */
  @NonNull
  public final CsXpopupNormalPhoneLoginLayoutBinding normalLoginLayout;

  @NonNull
  public final CsXpopupOnekeyLoginLayoutBinding onekeyLogin;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public CsXpopupMobileLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loginTitle,
      @NonNull CsXpopupNormalPhoneLoginLayoutBinding normalLoginLayout,
      @NonNull CsXpopupOnekeyLoginLayoutBinding onekeyLogin,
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
  public static CsXpopupMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attachToRoot stays
    // false so the returned view is the layout root, not the parent, and bind runs on the right
    // tree.
    View root = inflater.inflate(R.layout.cs_xpopup_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupMobileLoginBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.login_title;
      AppCompatTextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.normal_login_layout;
      View normalLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLoginLayout == null) {
        break missingId;
      }
      // The include is bound at once, so an exception from the nested bind propagates out of this
      // method before onekey_login and xpopup_close are checked.
      CsXpopupNormalPhoneLoginLayoutBinding binding_normalLoginLayout = CsXpopupNormalPhoneLoginLayoutBinding.bind(normalLoginLayout);

      id = R.id.onekey_login;
      View onekeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (onekeyLogin == null) {
        break missingId;
      }
      CsXpopupOnekeyLoginLayoutBinding binding_onekeyLogin = CsXpopupOnekeyLoginLayoutBinding.bind(onekeyLogin);

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, and only after every child was found.
      return new CsXpopupMobileLoginBinding((ConstraintLayout) rootView, loginTitle,
          binding_normalLoginLayout, binding_onekeyLogin, xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
