/*
 * Binds the views of the cs_xpopup_normal_phone_login_layout layout: phone and SMS code inputs,
 * send-code and login texts, agreement texts, a customer service text and a code input view.
 * inflate creates the layout, using the parent only for layout params, and then calls bind. bind
 * looks up each child by id in a fixed order and returns a binding that holds all of them. The
 * first id that resolves to nothing ends the lookup, and a NullPointerException reports it by
 * name. rootLayout is not looked up but taken from the root itself.
 */
package com.elvivan.lib_login.databinding;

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

import com.elvivan.lib_login.R;

public final class CsXpopupNormalPhoneLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class under code_input_view satisfies the lookup.
   */
  @NonNull
  public final View codeInputView;

  @NonNull
  public final AppCompatTextView customerService;

  @NonNull
  public final AppCompatEditText mobileInput;

  /**
   * Same object as rootView; bind casts the root instead of searching for a child, so no separate
   * id has to exist for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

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

  public CsXpopupNormalPhoneLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View codeInputView, @NonNull AppCompatTextView customerService,
      @NonNull AppCompatEditText mobileInput, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView mobileLogin, @NonNull AppCompatTextView sendSmsCode,
      @NonNull AppCompatEditText smsCodeInput, @NonNull AppCompatTextView userAgreement,
      @NonNull AppCompatTextView userAgreementContent) {
    this.rootView = rootView;
    this.codeInputView = codeInputView;
    this.customerService = customerService;
    this.mobileInput = mobileInput;
    this.rootLayout = rootLayout;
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
  public static CsXpopupNormalPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupNormalPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent;
    // attaching happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.cs_xpopup_normal_phone_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupNormalPhoneLoginLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the resource that was not found.
    int id;
    missingId: {
      // Example: if code_input_view and kefu exist but mobile_input does not, the lookup stops at
      // the third check, the message ends with the resource name of mobile_input, and the later
      // ids are never checked.
      id = R.id.code_input_view;
      View codeInputView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputView == null) {
        break missingId;
      }

      // The layout id is kefu while the field is customerService; if the id is renamed in the
      // layout, this lookup must change with it.
      id = R.id.kefu;
      AppCompatTextView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds mobile_input; nothing between here and the next
      // assignment can fail, so the error message is unaffected.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      // The root is cast a second time here; both casts throw ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new CsXpopupNormalPhoneLoginLayoutBinding((ConstraintLayout) rootView, codeInputView,
          customerService, mobileInput, rootLayout, mobileLogin, sendSmsCode, smsCodeInput,
          userAgreement, userAgreementContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
