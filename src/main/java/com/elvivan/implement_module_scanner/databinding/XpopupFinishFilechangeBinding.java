/*
 * Binds the layout R.layout.xpopup_finish_filechange to typed fields. `inflate` builds the tree,
 * optionally adds it to a parent, and calls `bind`. `bind` finds four children by id in a fixed
 * order and returns a binding holding them with the root. If any child is missing, `bind` throws
 * with that id's resource name instead of returning a partial binding.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class XpopupFinishFilechangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.ll_ad; the three `TextView`s below come from tv_cancel, tv_quit and tv_title
   * in that order.
   */
  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView quitText;

  @NonNull
  public final TextView titleText;

  public XpopupFinishFilechangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAd, @NonNull TextView tvCancel, @NonNull TextView tvQuit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adLayout = llAd;
    this.cancelText = tvCancel;
    this.quitText = tvQuit;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupFinishFilechangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupFinishFilechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params match parent; parent must be
    // non-null when attachToParent is true, as it is dereferenced next.
    View root = inflater.inflate(R.layout.xpopup_finish_filechange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupFinishFilechangeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // Lookups run ll_ad, tv_cancel, tv_quit, tv_title; the first null breaks to the throw, so if
    // tv_quit and tv_title are both absent, only tv_quit is named.
    missingId: {
      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a `ConstraintLayout`, or this cast throws `ClassCastException`
      // after all four lookups succeeded.
      return new XpopupFinishFilechangeBinding((ConstraintLayout) rootView, llAd, tvCancel, tvQuit,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
