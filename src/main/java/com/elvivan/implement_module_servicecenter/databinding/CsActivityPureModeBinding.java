/*
 * Wraps the inflated pure-mode screen layout, a ConstraintLayout root holding two ImageView
 * children, so callers reach those views through typed final fields instead of repeated lookups.
 * Both inflate overloads turn the layout resource into views and then hand the root to bind. bind
 * resolves each child by id and builds the instance, and it can also be called alone on a view
 * tree inflated elsewhere.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;

/** Binds cs_activity_pure_mode. */
public final class CsActivityPureModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adSwitch;

  @NonNull
  public final ImageView noticePush;

  private CsActivityPureModeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adSwitch, @NonNull ImageView noticePush) {
    this.rootView = rootView;
    this.adSwitch = adSwitch;
    this.noticePush = noticePush;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityPureModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityPureModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives parent but does not attach, so parent can supply layout params while
    // the returned view stays the layout's own root. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.cs_activity_pure_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityPureModeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being tried, so a break out of this block reports the first child not found.
    // For example, if ad_switch exists but notice_push does not, the message names notice_push.
    missingId: {
      id = R.id.ad_switch;
      ImageView adSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adSwitch == null) {
        break missingId;
      }

      id = R.id.notice_push;
      ImageView noticePush = ViewBindings.findChildViewById(rootView, id);
      if (noticePush == null) {
        break missingId;
      }

      return new CsActivityPureModeBinding((ConstraintLayout) rootView, adSwitch, noticePush);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
