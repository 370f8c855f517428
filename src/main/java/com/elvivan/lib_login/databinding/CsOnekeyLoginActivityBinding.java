/*
 * Wraps the cs_onekey_login_activity layout in one object that holds typed references to its root
 * ConstraintLayout and nine child views, so callers avoid repeated lookups. Both inflate overloads
 * create the view tree and hand it to bind. bind resolves every child by id and builds the object
 * only when all nine are found. A caller with a tree that is already inflated can call bind
 * directly. The fields are final and set once by the constructor, so a binding stays tied to the
 * tree it was built from.
 */
package com.elvivan.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.lib_login.R;

public final class CsOnekeyLoginActivityBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns, and bind fills it by casting the view it was given,
   * so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView appIcon;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final View checkView;

  @NonNull
  public final ConstraintLayout loginView;

  @NonNull
  public final AppCompatTextView okeyLogin;

  @NonNull
  public final AppCompatTextView otherLogin;

  @NonNull
  public final AppCompatTextView phoneNumber;

  @NonNull
  public final AppCompatTextView privacyView;

  @NonNull
  public final AppCompatTextView telecomText;

  public CsOnekeyLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView appIcon, @NonNull AppCompatTextView appName,
      @NonNull View checkView, @NonNull ConstraintLayout loginView,
      @NonNull AppCompatTextView okeyLogin, @NonNull AppCompatTextView otherLogin,
      @NonNull AppCompatTextView phoneNumber, @NonNull AppCompatTextView privacyView,
      @NonNull AppCompatTextView telecomText) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.checkView = checkView;
    this.loginView = loginView;
    this.okeyLogin = okeyLogin;
    this.otherLogin = otherLogin;
    this.phoneNumber = phoneNumber;
    this.privacyView = privacyView;
    this.telecomText = telecomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsOnekeyLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and the root's layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsOnekeyLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, and attaching is done
    // by hand below so bind receives the layout's root rather than the parent. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.cs_onekey_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsOnekeyLoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a null result breaks out with id naming the
    // first missing view. For example, a tree that lacks check_view passes app_icon and appName
    // and then stops, leaving id equal to R.id.check_view.
    missingId: {
      id = R.id.app_icon;
      ImageFilterView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.check_view;
      View checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.login_view;
      ConstraintLayout loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.okey_login;
      AppCompatTextView okeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (okeyLogin == null) {
        break missingId;
      }

      id = R.id.other_login;
      AppCompatTextView otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      id = R.id.phone_number;
      AppCompatTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      AppCompatTextView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.telecomText;
      AppCompatTextView telecomText = ViewBindings.findChildViewById(rootView, id);
      if (telecomText == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root of the wrong type
      // surfaces as a ClassCastException rather than as the missing-id error.
      return new CsOnekeyLoginActivityBinding((ConstraintLayout) rootView, appIcon, appName,
          checkView, loginView, okeyLogin, otherLogin, phoneNumber, privacyView, telecomText);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, so the
    // message ends in id/check_view for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
