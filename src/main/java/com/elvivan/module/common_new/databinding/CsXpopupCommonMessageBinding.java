/*
 * Binds the cs_xpopup_common_message layout: a ConstraintLayout root with four text views for
 * title, message, cancel and submit. The inflate overloads build the layout and pass its root to
 * bind. bind looks up the four children in order and throws on the first one that is missing, so a
 * returned binding never has a null field.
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

public final class CsXpopupCommonMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView xpopupCancel;

  @NonNull
  public final AppCompatTextView xpopupSubmit;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  /**
   * Stores the views as given. bind is the caller that guarantees none of them is null.
   */
  public CsXpopupCommonMessageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView xpopupCancel,
      @NonNull AppCompatTextView xpopupSubmit, @NonNull AppCompatTextView xpopupTitle) {
    this.rootLayout = rootLayout;
    this.message = message;
    this.xpopupCancel = xpopupCancel;
    this.xpopupSubmit = xpopupSubmit;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CsXpopupCommonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupCommonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent. parent is still used for layout
    // parameters, and addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.cs_xpopup_common_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupCommonMessageBinding bind(@NonNull View rootView) {
    int id;
    // The ID is assigned before each search, so a break leaves id pointing at the view that was
    // not found. For example, a layout lacking xpopup_submit breaks after message and
    // xpopup_cancel are found, with id equal to R.id.xpopup_submit.
    missingId: {
      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.xpopup_cancel;
      AppCompatTextView xpopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (xpopupCancel == null) {
        break missingId;
      }

      id = R.id.xpopup_submit;
      AppCompatTextView xpopupSubmit = ViewBindings.findChildViewById(rootView, id);
      if (xpopupSubmit == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      // Only reachable after all four lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new CsXpopupCommonMessageBinding((ConstraintLayout) rootView, message, xpopupCancel,
          xpopupSubmit, xpopupTitle);
    }
    // Turns the numeric ID into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
