/*
 * Wraps the xpopup_message_withad layout so callers get its root and five child views as typed
 * final fields instead of looking them up one by one. Callers either inflate the layout through an
 * inflate overload or pass an already inflated root to bind. Both paths end in bind, which checks
 * every child in a fixed order and builds the object only if all are present. Otherwise it throws
 * naming the first absent id.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class XpopupMessageWithadBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, after it was cast to ConstraintLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView xpopupClose;

  @NonNull
  public final AppCompatTextView xpopupRemove;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  public XpopupMessageWithadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView xpopupClose, @NonNull AppCompatTextView xpopupRemove,
      @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.message = message;
    this.xpopupClose = xpopupClose;
    this.xpopupRemove = xpopupRemove;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMessageWithadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root gets no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMessageWithadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own top view rather than the parent,
    // which is what bind must receive. The parent still supplies layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.xpopup_message_withad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMessageWithadBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first absent view in this
    // order. For example, if ad_container_view is found but message is not, the exception names
    // message and the later three ids are never checked.
    missingId: {
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_remove;
      AppCompatTextView xpopupRemove = ViewBindings.findChildViewById(rootView, id);
      if (xpopupRemove == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      return new XpopupMessageWithadBinding((ConstraintLayout) rootView, adContainerView, message,
          xpopupClose, xpopupRemove, xpopupTitle);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
