/*
 * Binds the cs_xpopup_login_user_agreement layout: a ConstraintLayout root with three text views
 * for agreement content, start login and close. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, and call bind. bind resolves the children in order and
 * throws on the first missing one, so callers get either a fully populated binding or an
 * exception.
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

public final class CsXpopupLoginUserAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView agreementContent;

  @NonNull
  public final AppCompatTextView startLogin;

  /**
   * A text view in this layout, so code that treats close controls in other popups as images
   * cannot share this field's type.
   */
  @NonNull
  public final AppCompatTextView xpopupClose;

  public CsXpopupLoginUserAgreementBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView agreementContent, @NonNull AppCompatTextView startLogin,
      @NonNull AppCompatTextView xpopupClose) {
    this.rootLayout = rootLayout;
    this.agreementContent = agreementContent;
    this.startLogin = startLogin;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CsXpopupLoginUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupLoginUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind inspects. When
    // attachToParent is true the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.cs_xpopup_login_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupLoginUserAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id naming the missing view.
    // Example: if agreement_content and start_login exist but xpopup_close does not, the throw
    // reports R.id.xpopup_close.
    missingId: {
      id = R.id.agreement_content;
      AppCompatTextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.start_login;
      AppCompatTextView startLogin = ViewBindings.findChildViewById(rootView, id);
      if (startLogin == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new CsXpopupLoginUserAgreementBinding((ConstraintLayout) rootView, agreementContent,
          startLogin, xpopupClose);
    }
    // Resolves the leftover ID to its resource name so the failure message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
