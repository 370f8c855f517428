/*
 * Gives typed access to the cs_xpopup_user_retain layout: its ConstraintLayout root and the
 * exitApp and startApp views. inflate creates the tree and passes it to bind. bind finds both
 * children by id and throws rather than return a binding with a missing view.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;

/** Binds cs_xpopup_user_retain. */
public final class CsXpopupUserRetainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View exitApp;

  @NonNull
  public final View startApp;

  private CsXpopupUserRetainBinding(@NonNull ConstraintLayout rootView, @NonNull View exitApp, @NonNull View startApp) {
    this.rootView = rootView;
    this.exitApp = exitApp;
    this.startApp = startApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used for layout params only. The root is added by addView when attachToParent is
    // true, so a null parent must come with false.
    View root = inflater.inflate(R.layout.cs_xpopup_user_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupUserRetainBinding bind(@NonNull View rootView) {
    // Lookups run in order, exit_app then start_app. id keeps the one being tried, so a failure
    // reports the first missing child.
    int id;
    missingId: {
      id = R.id.exit_app;
      View exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.start_app;
      View startApp = ViewBindings.findChildViewById(rootView, id);
      if (startApp == null) {
        break missingId;
      }

      return new CsXpopupUserRetainBinding((ConstraintLayout) rootView, exitApp, startApp);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
