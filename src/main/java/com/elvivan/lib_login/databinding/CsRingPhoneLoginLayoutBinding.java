/*
 * Holds typed references for the cs_ring_phone_login_layout tree: phone and code edit fields, the
 * views named phoneInputView and codeInputView, a getCode view, a login button, titles and user
 * agreement text. The static inflate overloads create the tree and pass it to bind, which resolves
 * ten children by id and then builds the object with all eleven non-root fields. One of those
 * fields, phoneLayout, is the root itself rather than a looked-up child, so it and rootView are
 * the same object.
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

public final class CsRingPhoneLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final View codeInputView;

  @NonNull
  public final AppCompatTextView getCode;

  @NonNull
  public final AppCompatTextView loginButton;

  /**
   * Not a child: bind assigns the root view here, so any change made through phoneLayout also
   * affects the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final View phoneInputView;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView userAgreement;

  @NonNull
  public final AppCompatTextView userAgreementContent;

  public CsRingPhoneLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText codeEdit, @NonNull View codeInputView,
      @NonNull AppCompatTextView getCode, @NonNull AppCompatTextView loginButton,
      @NonNull ConstraintLayout phoneLayout, @NonNull AppCompatEditText phoneEdit,
      @NonNull View phoneInputView, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView userAgreement,
      @NonNull AppCompatTextView userAgreementContent) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.codeInputView = codeInputView;
    this.getCode = getCode;
    this.loginButton = loginButton;
    this.phoneLayout = phoneLayout;
    this.phoneEdit = phoneEdit;
    this.phoneInputView = phoneInputView;
    this.subTitle = subTitle;
    this.title = title;
    this.userAgreement = userAgreement;
    this.userAgreementContent = userAgreementContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsRingPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsRingPhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens after inflation, so bind always
    // wraps the inflated root.
    View root = inflater.inflate(R.layout.cs_ring_phone_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsRingPhoneLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first null, and id always holds the last id
    // tried, which the code after the block turns into a resource name.
    missingId: {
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

      // This needs no lookup because the layout's root fills this role. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout, before phone_edit and the later
      // children are checked.
      ConstraintLayout phoneLayout = (ConstraintLayout) rootView;

      id = R.id.phone_edit;
      AppCompatEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_input_view;
      View phoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputView == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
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

      return new CsRingPhoneLoginLayoutBinding((ConstraintLayout) rootView, codeEdit, codeInputView,
          getCode, loginButton, phoneLayout, phoneEdit, phoneInputView, subTitle, title,
          userAgreement, userAgreementContent);
    }
    // For example, if every view up to sub_title exists but title does not, id equals R.id.title
    // here and the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
