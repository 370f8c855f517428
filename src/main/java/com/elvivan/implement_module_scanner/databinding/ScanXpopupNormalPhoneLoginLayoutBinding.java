/*
 * Inflates the phone-number and SMS-code login layout and keeps typed, final references to its
 * views so callers need no id lookups of their own. Both inflate overloads end in bind, which
 * fetches each required view by id in a fixed order and throws on the first one it cannot find. A
 * binding object exists only after every lookup has succeeded. getRoot hands back the root
 * ConstraintLayout for the caller to place on screen.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ScanXpopupNormalPhoneLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View codeInputView;

  @NonNull
  public final AppCompatEditText mobileInput;

  /**
   * Not a separate child: bind assigns the root view itself to this field.
   */
  @NonNull
  public final ConstraintLayout mobileLayout;

  @NonNull
  public final AppCompatTextView mobileLogin;

  @NonNull
  public final AppCompatTextView sendSmsCode;

  @NonNull
  public final AppCompatEditText smsCodeInput;

  @NonNull
  public final AppCompatTextView userAgreement;

  @NonNull
  public final AppCompatTextView userAgreementContent;

  /**
   * Performs no null checks of its own; bind calls it only after every lookup has returned a view.
   */
  public ScanXpopupNormalPhoneLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View codeInputView, @NonNull AppCompatEditText mobileInput,
      @NonNull ConstraintLayout mobileLayout, @NonNull AppCompatTextView mobileLogin,
      @NonNull AppCompatTextView sendSmsCode, @NonNull AppCompatEditText smsCodeInput,
      @NonNull AppCompatTextView userAgreement, @NonNull AppCompatTextView userAgreementContent) {
    this.rootView = rootView;
    this.codeInputView = codeInputView;
    this.mobileInput = mobileInput;
    this.mobileLayout = mobileLayout;
    this.mobileLogin = mobileLogin;
    this.sendSmsCode = sendSmsCode;
    this.smsCodeInput = smsCodeInput;
    this.userAgreement = userAgreement;
    this.userAgreementContent = userAgreementContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanXpopupNormalPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_* attributes have no parent to be resolved against,
    // so a caller that adds the root to a container later must supply layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanXpopupNormalPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater uses it only to build layout
    // params and returns the inflated root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.scan_xpopup_normal_phone_login_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanXpopupNormalPhoneLoginLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The lookups run in this order and the first null leaves the labeled block, so only that id
    // is reported; if both mobile_input and sms_code_input are absent, the exception names
    // mobile_input.
    missingId: {
      id = R.id.code_input_view;
      View codeInputView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputView == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      // mobile_layout is not looked up: the root is that view, and this cast throws
      // ClassCastException if the root is of another type.
      ConstraintLayout mobileLayout = (ConstraintLayout) rootView;

      id = R.id.mobile_login;
      AppCompatTextView mobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (mobileLogin == null) {
        break missingId;
      }

      id = R.id.send_sms_code;
      AppCompatTextView sendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCode == null) {
        break missingId;
      }

      id = R.id.sms_code_input;
      AppCompatEditText smsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInput == null) {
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

      // Reached only when all seven lookups found their views; the same root object is stored as
      // both rootView and mobileLayout.
      return new ScanXpopupNormalPhoneLoginLayoutBinding((ConstraintLayout) rootView, codeInputView,
          mobileInput, mobileLayout, mobileLogin, sendSmsCode, smsCodeInput, userAgreement,
          userAgreementContent);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
