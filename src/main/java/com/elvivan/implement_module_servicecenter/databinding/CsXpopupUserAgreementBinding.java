/*
 * Gives typed access to the cs_xpopup_user_agreement layout: its ConstraintLayout root, the
 * exitApp and startApp views and the tvContent text. inflate builds the view tree and hands it to
 * bind. bind looks up the three children by id and throws if any is missing, so a returned binding
 * always holds all four views.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;

/** Binds cs_xpopup_user_agreement. */
public final class CsXpopupUserAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View exitApp;

  @NonNull
  public final View startApp;

  @NonNull
  public final TextView tvContent;

  private CsXpopupUserAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull View exitApp, @NonNull View startApp, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.exitApp = exitApp;
    this.startApp = startApp;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached, and parent only provides layout params. The root joins
    // parent through addView when attachToParent is set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_xpopup_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupUserAgreementBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so after a break it names the child that was not
    // found. The labeled block lets each failed lookup jump straight to the error.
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

      // tv_content comes from the core module's R, not from this module's R.
      id = me.charity.core.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new CsXpopupUserAgreementBinding((ConstraintLayout) rootView, exitApp, startApp, tvContent);
    }
    // Example: if start_app is absent, id is R.id.start_app and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
