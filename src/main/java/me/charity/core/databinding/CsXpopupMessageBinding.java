/*
 * Binds the message popup layout's root ConstraintLayout and its four text views into one object,
 * so callers reach each view through a final field instead of looking it up again. Both inflate
 * overloads inflate the layout detached, add the root to the parent only when asked, and then pass
 * it to bind. bind can also wrap a view inflated elsewhere. It looks up each child id in turn and
 * stops at the first one that is absent.
 */
package me.charity.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.charity.core.R;

public final class CsXpopupMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final AppCompatTextView closeView;

  @NonNull
  public final AppCompatTextView removeView;

  @NonNull
  public final AppCompatTextView titleView;

  public CsXpopupMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageView, @NonNull AppCompatTextView closeView,
      @NonNull AppCompatTextView removeView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.closeView = closeView;
    this.removeView = removeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the inflated root rather than the
    // parent. Attaching is done by addView below, so passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.cs_xpopup_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id it just
    // searched for. For example, if xpopup_remove is absent, the block exits with id set to
    // R.id.xpopup_remove, and the message below names that id.
    missingId: {
      id = R.id.message;
      AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.xpopup_remove;
      AppCompatTextView removeView = ViewBindings.findChildViewById(rootView, id);
      if (removeView == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CsXpopupMessageBinding((ConstraintLayout) rootView, messageView, closeView,
          removeView, titleView);
    }
    // Only reached by a break, so id is the missing view's id; getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
