/*
 * Holds typed references to the nine views of the cs_activity_set_up layout, rooted in an
 * XNestedScrollView, so a screen can reach each SettingBar and the debugShowView without its own
 * lookups. Both inflate overloads inflate the layout and pass the result to bind. bind resolves
 * every child by ID in a fixed order, then either builds the binding or throws, naming the first
 * ID it could not find.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;

import me.charity.core.frame.SettingBar;
import me.charity.core.frame.XNestedScrollView;

public final class CsActivitySetUpBinding implements ViewBinding {
  @NonNull
  public final XNestedScrollView rootView;

  @NonNull
  public final SettingBar cancelOrder;

  @NonNull
  public final SettingBar debugInfo;

  /**
   * Typed as plain View, unlike the SettingBar rows, so bind accepts any view class under
   * debug_show_view.
   */
  @NonNull
  public final View debugShowView;

  @NonNull
  public final SettingBar partnerCenter;

  @NonNull
  public final SettingBar pureMode;

  @NonNull
  public final SettingBar recordScreen;

  @NonNull
  public final SettingBar userAgreement;

  @NonNull
  public final SettingBar userMobile;

  @NonNull
  public final SettingBar userPrivacy;

  public CsActivitySetUpBinding(@NonNull XNestedScrollView rootView,
      @NonNull SettingBar cancelOrder, @NonNull SettingBar debugInfo, @NonNull View debugShowView,
      @NonNull SettingBar partnerCenter, @NonNull SettingBar pureMode,
      @NonNull SettingBar recordScreen, @NonNull SettingBar userAgreement,
      @NonNull SettingBar userMobile, @NonNull SettingBar userPrivacy) {
    this.rootView = rootView;
    this.cancelOrder = cancelOrder;
    this.debugInfo = debugInfo;
    this.debugShowView = debugShowView;
    this.partnerCenter = partnerCenter;
    this.pureMode = pureMode;
    this.recordScreen = recordScreen;
    this.userAgreement = userAgreement;
    this.userMobile = userMobile;
    this.userPrivacy = userPrivacy;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here: the parent only supplies layout params, and attaching
    // is done by the addView below so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.cs_activity_set_up, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivitySetUpBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of the block it still holds the ID
    // that failed.
    int id;
    // Only the first missing view is reported; for example, if both pure_mode and user_mobile are
    // absent, the error names pure_mode because it is checked earlier.
    missingId: {
      id = R.id.cancel_order;
      SettingBar cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.debug_info;
      SettingBar debugInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugInfo == null) {
        break missingId;
      }

      id = R.id.debug_show_view;
      View debugShowView = ViewBindings.findChildViewById(rootView, id);
      if (debugShowView == null) {
        break missingId;
      }

      id = R.id.partner_center;
      SettingBar partnerCenter = ViewBindings.findChildViewById(rootView, id);
      if (partnerCenter == null) {
        break missingId;
      }

      id = R.id.pure_mode;
      SettingBar pureMode = ViewBindings.findChildViewById(rootView, id);
      if (pureMode == null) {
        break missingId;
      }

      id = R.id.record_screen;
      SettingBar recordScreen = ViewBindings.findChildViewById(rootView, id);
      if (recordScreen == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      SettingBar userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      SettingBar userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_privacy;
      SettingBar userPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacy == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not an XNestedScrollView.
      return new CsActivitySetUpBinding((XNestedScrollView) rootView, cancelOrder, debugInfo,
          debugShowView, partnerCenter, pureMode, recordScreen, userAgreement, userMobile,
          userPrivacy);
    }
    // getResourceName gives the full name, of the form package:id/debug_info, which the message
    // below ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
