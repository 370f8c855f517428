/*
 * Binds the scan_onekey_login_activity layout: an app icon, the app name, a check view, a nested
 * login container and several text views for phone number, login choices, privacy text and
 * telecomText. inflate inflates the layout and passes the new root to bind. bind fetches each id
 * in sequence and returns a fully populated instance, or throws a NullPointerException naming the
 * first missing id. The fields are final and refer to views inside the one tree given to bind.
 */
package com.elvivan.implement_module_scanner.databinding;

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

import com.elvivan.implement_module_scanner.R;

/**
 * Provides direct access to all the views for scan_onekey_login_activity.xml.
 */
public final class ScanOnekeyLoginActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView appIcon;

  @NonNull
  public final AppCompatTextView appName;

  /**
   * Typed only as View, so any view class with the check_view id satisfies the lookup, and callers
   * must cast it themselves to use anything more specific.
   */
  @NonNull
  public final View checkView;

  /**
   * A ConstraintLayout found by id below the root. It is a separate object from rootView, even
   * though both are ConstraintLayouts.
   */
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
  public final AppCompatTextView privacyViewPlaceholder;

  @NonNull
  public final AppCompatTextView telecomText;

  /**
   * Copies the ten references into final fields. No lookup or validation happens here.
   */
  public ScanOnekeyLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView appIcon, @NonNull AppCompatTextView appName,
      @NonNull View checkView, @NonNull ConstraintLayout loginView,
      @NonNull AppCompatTextView okeyLogin, @NonNull AppCompatTextView otherLogin,
      @NonNull AppCompatTextView phoneNumber, @NonNull AppCompatTextView privacyView,
      @NonNull AppCompatTextView privacyViewPlaceholder, @NonNull AppCompatTextView telecomText) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.checkView = checkView;
    this.loginView = loginView;
    this.okeyLogin = okeyLogin;
    this.otherLogin = otherLogin;
    this.phoneNumber = phoneNumber;
    this.privacyView = privacyView;
    this.privacyViewPlaceholder = privacyViewPlaceholder;
    this.telecomText = telecomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanOnekeyLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places getRoot() into a hierarchy,
    // for example by passing it to setContentView in an activity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanOnekeyLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the inflated root. The manual
    // addView that follows handles the attach case and needs a non-null parent.
    View root = inflater.inflate(R.layout.scan_onekey_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanOnekeyLoginActivityBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be reported.
    int id;
    // The first null lookup jumps past the return to the throw. The order below decides which id
    // is named when several are missing: if both app_icon and telecomText are absent, the message
    // names app_icon.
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
      // Since the target type is View, only a missing id, not a type mismatch, can fail this step.
      View checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.login_view;
      // A child with the login_view id that is not a ConstraintLayout throws a ClassCastException
      // at this assignment rather than taking the missing-id path.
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

      id = R.id.privacy_view_placeholder;
      AppCompatTextView privacyViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (privacyViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.telecomText;
      AppCompatTextView telecomText = ViewBindings.findChildViewById(rootView, id);
      if (telecomText == null) {
        break missingId;
      }

      // The outer root must itself be a ConstraintLayout, or this cast throws after every child
      // has been found.
      return new ScanOnekeyLoginActivityBinding((ConstraintLayout) rootView, appIcon, appName,
          checkView, loginView, okeyLogin, otherLogin, phoneNumber, privacyView,
          privacyViewPlaceholder, telecomText);
    }
    // Converts the numeric id to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
