/*
 * Binds the cs_xpopup_contact_us layout: a ConstraintLayout root with three text views, content,
 * copyText and emailText. Inflation goes through either inflate overload into bind, which finds
 * the three children by ID in order. A missing child stops binding with a NullPointerException
 * naming it, so a constructed binding always has all fields set.
 */
package com.elvivan.module.common_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common_new.R;

public final class CsXpopupContactUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView copyText;

  @NonNull
  public final AppCompatTextView emailText;

  public CsXpopupContactUsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView copyText,
      @NonNull AppCompatTextView emailText) {
    this.rootLayout = rootLayout;
    this.content = content;
    this.copyText = copyText;
    this.emailText = emailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CsXpopupContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the layout root; with attaching on, the
    // inflater would return parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.cs_xpopup_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go content, copy_text, email_text. Each stores its ID first, so the first null
    // result breaks out with id identifying that view, for example R.id.copy_text when only
    // content exists.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy_text;
      AppCompatTextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.email_text;
      AppCompatTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root is cast to ConstraintLayout and
      // throws ClassCastException on any other type.
      return new CsXpopupContactUsBinding((ConstraintLayout) rootView, content, copyText,
          emailText);
    }
    // Uses the ID left by the failed lookup and resolves it to a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
