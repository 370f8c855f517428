/*
 * Gives typed access to the cs_singlephone_login layout: a title, a description, a phone edit
 * field and a next-step view under a ConstraintLayout root. inflate builds the tree and delegates
 * to bind. bind finds the four children by id, stops at the first one that is absent, and
 * otherwise wraps them all in a single holder with final fields.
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

public final class CsSinglephoneLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView des;

  @NonNull
  public final AppCompatTextView nextStep;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatTextView title;

  public CsSinglephoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView des, @NonNull AppCompatTextView nextStep,
      @NonNull AppCompatEditText phoneEdit, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.des = des;
    this.nextStep = nextStep;
    this.phoneEdit = phoneEdit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsSinglephoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsSinglephoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take that parent's layout params. addView
    // then attaches only when asked, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.cs_singlephone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsSinglephoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go des, next_step, phone_edit, title, and a null leaves the block with id set to the
    // id that failed.
    missingId: {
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

      return new CsSinglephoneLoginBinding((ConstraintLayout) rootView, des, nextStep, phoneEdit,
          title);
    }
    // Reachable only through a break; getResourceName turns the int id into its package:id/name
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
