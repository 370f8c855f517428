/*
 * Ties the user agreement popup layout to typed view references. Either inflate overload loads the
 * layout and passes its root to bind. bind looks up exit_app, start_app, tv_content and
 * user_retain_content in that order and builds the binding only when every one is found. Callers
 * then use the public final fields, and getRoot gives the ConstraintLayout itself.
 */
package com.elvivan.module.basepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.basepage.R;

/** View binding for cs_basepage_xpopup_user_agreement.xml. */
public final class CsBasepageXpopupUserAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View exitApp;

  @NonNull
  public final View startApp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView userRetainContent;

  public CsBasepageXpopupUserAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull View exitApp, @NonNull View startApp, @NonNull TextView tvContent, @NonNull AppCompatTextView userRetainContent) {
    this.rootView = rootView;
    this.exitApp = exitApp;
    this.startApp = startApp;
    this.tvContent = tvContent;
    this.userRetainContent = userRetainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsBasepageXpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsBasepageXpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that inflate returns the layout's own
    // root rather than the parent; attaching, when asked, is done afterwards with addView.
    View root = inflater.inflate(R.layout.cs_basepage_xpopup_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsBasepageXpopupUserAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, so the code after the block reports exactly that view.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.user_retain_content;
      AppCompatTextView userRetainContent = ViewBindings.findChildViewById(rootView, id);
      if (userRetainContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with ClassCastException.
      return new CsBasepageXpopupUserAgreementBinding((ConstraintLayout) rootView, exitApp, startApp, tvContent, userRetainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
