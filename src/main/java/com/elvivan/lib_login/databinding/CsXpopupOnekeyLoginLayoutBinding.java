/*
 * Binds the views of cs_xpopup_onekey_login_layout: a check view plus the text views okeyLogin,
 * otherLogin, phoneNumber, privacyView and telecomText. bind looks them up by id in declaration
 * order. It either returns a fully populated binding or throws a NullPointerException naming the
 * first missing id, and it never returns a partial binding. inflate creates the layout detached
 * and hands the root to bind, attaching it to the parent only when asked.
 */
package com.elvivan.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.lib_login.R;

public final class CsXpopupOnekeyLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as View, so any widget type under check_view satisfies the lookup.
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

  public CsXpopupOnekeyLoginLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static CsXpopupOnekeyLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupOnekeyLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; with attachToRoot true the inflater
    // would return the parent and the lookups would search the wrong tree.
    View root = inflater.inflate(R.layout.cs_xpopup_onekey_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupOnekeyLoginLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the resource that was not found.
    int id;
    missingId: {
      // Lookups run in field order, so this order decides which id the exception names when
      // several are missing.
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

      // The lookup uses the id spelled exactly as telecomText; it must match the layout's id
      // character for character.
      id = R.id.telecomText;
      AppCompatTextView telecomText = ViewBindings.findChildViewById(rootView, id);
      if (telecomText == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new CsXpopupOnekeyLoginLayoutBinding((ConstraintLayout) rootView, checkView,
          okeyLogin, otherLogin, phoneNumber, privacyView, telecomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
