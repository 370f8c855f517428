/*
 * Inflates the one-tap login layout and keeps typed, final references to its six child views plus
 * the root. Both inflate overloads funnel into bind, which fetches the views by id in a fixed
 * order. On the first missing view it throws an exception that names that view's id. getRoot
 * returns the root ConstraintLayout that the caller adds to its own container.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ScanXpopupOnekeyLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any widget type in the layout is accepted for this id.
   */
  @NonNull
  public final View checkView;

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

  /**
   * Stores the views unchecked; bind is the path that calls it only after every lookup has
   * succeeded.
   */
  public ScanXpopupOnekeyLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View checkView, @NonNull AppCompatTextView okeyLogin,
      @NonNull AppCompatTextView otherLogin, @NonNull AppCompatTextView phoneNumber,
      @NonNull AppCompatTextView privacyView, @NonNull AppCompatTextView telecomText) {
    this.rootView = rootView;
    this.checkView = checkView;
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
  public static ScanXpopupOnekeyLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied until the caller
    // attaches it with its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanXpopupOnekeyLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.scan_xpopup_onekey_login_layout, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanXpopupOnekeyLoginLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step records its id before the lookup, so a break leaves id holding exactly the view
    // that was missing, e.g. a layout lacking other_login reports other_login even if later views
    // are also absent.
    missingId: {
      id = R.id.check_view;
      View checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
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

      // The id is written as telecomText, unlike the snake_case ids above, and must match the
      // layout exactly.
      id = R.id.telecomText;
      AppCompatTextView telecomText = ViewBindings.findChildViewById(rootView, id);
      if (telecomText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ScanXpopupOnekeyLoginLayoutBinding((ConstraintLayout) rootView, checkView,
          okeyLogin, otherLogin, phoneNumber, privacyView, telecomText);
    }
    // Reached only through a break, with id naming the missing view; the resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
