/*
 * Holds the views of the xpopup_message_smart layout: a ConstraintLayout root and four required
 * AppCompatTextView children. Inflating creates the tree and passes its root to bind. Bind looks
 * up the four children by id in the order message, close, remove, title, and returns the holder
 * only when all are present. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class XpopupMessageSmartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.message; the layout must always contain this id.
   */
  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView xpopupClose;

  @NonNull
  public final AppCompatTextView xpopupRemove;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  /**
   * Assigns the four text views without checks, so callers bypassing bind must ensure none is
   * null.
   */
  public XpopupMessageSmartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView xpopupClose,
      @NonNull AppCompatTextView xpopupRemove, @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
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
  public static XpopupMessageSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMessageSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached afterwards if requested.
    View root = inflater.inflate(R.layout.xpopup_message_smart, parent, false);
    // With the flag true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under one of these ids but not an AppCompatTextView throws ClassCastException at
   * its assignment. A missing id ends the block instead.
   */
  @NonNull
  public static XpopupMessageSmartBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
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

      // The cast requires the layout's root to be a ConstraintLayout.
      return new XpopupMessageSmartBinding((ConstraintLayout) rootView, message, xpopupClose,
          xpopupRemove, xpopupTitle);
    }
    // Converts the failing id to a name such as package:id/xpopup_title for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
