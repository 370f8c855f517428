/*
 * Binds the cs_singlephone_smscode_layout tree, exposing a back image, a code edit field, a
 * description, a next-step view, a send-SMS-code view and a title as final fields alongside the
 * ConstraintLayout root. The inflate overloads produce the tree and defer to bind. Every
 * construction path therefore checks the six ids in order, then either returns a complete holder
 * or throws a NullPointerException naming the first absent view.
 */
package com.elvivan.lib_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.lib_login.R;

public final class CsSinglephoneSmscodeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final AppCompatTextView des;

  @NonNull
  public final AppCompatTextView nextStep;

  @NonNull
  public final AppCompatTextView sendSmsCode;

  @NonNull
  public final AppCompatTextView title;

  public CsSinglephoneSmscodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatEditText codeEdit,
      @NonNull AppCompatTextView des, @NonNull AppCompatTextView nextStep,
      @NonNull AppCompatTextView sendSmsCode, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.codeEdit = codeEdit;
    this.des = des;
    this.nextStep = nextStep;
    this.sendSmsCode = sendSmsCode;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsSinglephoneSmscodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsSinglephoneSmscodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_singlephone_smscode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsSinglephoneSmscodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order back, code_edit, des, next_step, send_sms_code, title. If
    // send_sms_code is absent, the first four succeed and the block exits with id set to
    // R.id.send_sms_code.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code_edit;
      AppCompatEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.des;
      AppCompatTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.next_step;
      AppCompatTextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.send_sms_code;
      AppCompatTextView sendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCode == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root of the wrong type
      // surfaces as a ClassCastException, not as the missing-id error.
      return new CsSinglephoneSmscodeLayoutBinding((ConstraintLayout) rootView, back, codeEdit, des,
          nextStep, sendSmsCode, title);
    }
    // The message is built from the id left by the failing lookup, so it always names the first
    // missing view rather than every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
