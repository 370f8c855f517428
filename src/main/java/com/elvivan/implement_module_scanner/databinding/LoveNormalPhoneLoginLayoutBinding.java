/*
 * Holds typed references to the views of the love_normal_phone_login_layout layout, so callers can
 * reach the phone and code inputs, the login button, the agreement texts and the bottom-row views
 * without repeated lookups. A caller gets an instance in one of two ways: inflate builds the view
 * tree and hands the new root to bind, or bind is called directly on a view that is already
 * inflated. bind resolves each required child by resource id under the root and throws at the
 * first one that is absent, so a returned binding has every field set. All fields are final and
 * assigned once in the constructor, so a binding is tied to exactly one inflated tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class LoveNormalPhoneLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView QQLogin;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final View bottomLine1;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final AppCompatTextView bottomTitle;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final View codeInputView;

  @NonNull
  public final AppCompatTextView getCode;

  @NonNull
  public final AppCompatTextView loginButton;

  /**
   * Refers to the same object as rootView, because bind passes the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout mobileLoginLayout;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView userAgreement;

  @NonNull
  public final AppCompatTextView userAgreementContent;

  @NonNull
  public final AppCompatTextView wechatLogin;

  @NonNull
  public final AppCompatTextView youkeLogin;

  /**
   * Stores the references as given without checking them; bind is the path that confirms each view
   * exists before calling this.
   */
  public LoveNormalPhoneLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView QQLogin, @NonNull Group bottomGroup, @NonNull View bottomLine1,
      @NonNull View bottomLine2, @NonNull AppCompatTextView bottomTitle,
      @NonNull AppCompatEditText codeEdit, @NonNull View codeInputView,
      @NonNull AppCompatTextView getCode, @NonNull AppCompatTextView loginButton,
      @NonNull ConstraintLayout mobileLoginLayout, @NonNull AppCompatEditText phoneEdit,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView userAgreement,
      @NonNull AppCompatTextView userAgreementContent, @NonNull AppCompatTextView wechatLogin,
      @NonNull AppCompatTextView youkeLogin) {
    this.rootView = rootView;
    this.QQLogin = QQLogin;
    this.bottomGroup = bottomGroup;
    this.bottomLine1 = bottomLine1;
    this.bottomLine2 = bottomLine2;
    this.bottomTitle = bottomTitle;
    this.codeEdit = codeEdit;
    this.codeInputView = codeInputView;
    this.getCode = getCode;
    this.loginButton = loginButton;
    this.mobileLoginLayout = mobileLoginLayout;
    this.phoneEdit = phoneEdit;
    this.title = title;
    this.userAgreement = userAgreement;
    this.userAgreementContent = userAgreementContent;
    this.wechatLogin = wechatLogin;
    this.youkeLogin = youkeLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout the layout was inflated into, which is the view a caller
    // attaches or sets as content.
    return rootView;
  }

  @NonNull
  public static LoveNormalPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveNormalPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent's type without adding the view. The add happens separately below, only on request,
    // and then parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.love_normal_phone_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a lookup fails the exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LoveNormalPhoneLoginLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so that after any break out of the block the error
    // message names exactly the view that was missing.
    int id;
    // The labeled block is the single exit for every failed lookup: each null result breaks here,
    // skips the constructor call and falls through to the throw below. Lookups run in a fixed
    // order and stop at the first missing id, so only that one is reported even if several are
    // absent.
    missingId: {
      id = R.id.QQ_login;
      // ViewBindings.findChildViewById searches under rootView for the id, and the result is cast
      // to the declared type, so a view of another class with this id fails with
      // ClassCastException.
      AppCompatTextView QQLogin = ViewBindings.findChildViewById(rootView, id);
      if (QQLogin == null) {
        break missingId;
      }

      id = R.id.bottom_group;
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.bottom_line1;
      View bottomLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine1 == null) {
        break missingId;
      }

      id = R.id.bottom_line2;
      View bottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.bottom_title;
      AppCompatTextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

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

      id = R.id.login_button;
      AppCompatTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The layout's root view is itself the mobile login layout.
      ConstraintLayout mobileLoginLayout = (ConstraintLayout) rootView;

      id = R.id.phone_edit;
      AppCompatEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.wechat_login;
      AppCompatTextView wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      id = R.id.youke_login;
      AppCompatTextView youkeLogin = ViewBindings.findChildViewById(rootView, id);
      if (youkeLogin == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mobileLoginLayout, so both fields hold the
      // same view; a root that is not a ConstraintLayout has already failed the earlier cast.
      return new LoveNormalPhoneLoginLayoutBinding((ConstraintLayout) rootView, QQLogin, bottomGroup,
          bottomLine1, bottomLine2, bottomTitle, codeEdit, codeInputView, getCode, loginButton,
          mobileLoginLayout, phoneEdit, title, userAgreement, userAgreementContent, wechatLogin,
          youkeLogin);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name such as the get_code entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a mismatch between layout and binding shows up at bind time, not later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
