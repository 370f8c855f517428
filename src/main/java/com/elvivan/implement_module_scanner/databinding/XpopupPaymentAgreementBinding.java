/*
 * Gives typed access to the root and four children of the xpopup_payment_agreement layout. The
 * inflate overloads inflate the layout, optionally add it to a parent, and then delegate to bind.
 * bind resolves each child id in turn and either returns the finished binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class XpopupPaymentAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  @NonNull
  public final AppCompatTextView startNextStep;

  /**
   * Typed as plain View, so the view_top lookup accepts a view of any class.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupPaymentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView paymentAgreement, @NonNull AppCompatTextView startNextStep,
      @NonNull View viewTop, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.paymentAgreement = paymentAgreement;
    this.startNextStep = startNextStep;
    this.viewTop = viewTop;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after inflating with false, so root stays the inflated
    // view passed to bind. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xpopup_payment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupPaymentAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null result jumps past the return to the throw below, with id still set
    // to the id that was just searched.
    missingId: {
      id = R.id.paymentAgreement;
      AppCompatTextView paymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreement == null) {
        break missingId;
      }

      id = R.id.start_next_step;
      AppCompatTextView startNextStep = ViewBindings.findChildViewById(rootView, id);
      if (startNextStep == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all four children were found.
      return new XpopupPaymentAgreementBinding((ConstraintLayout) rootView, paymentAgreement,
          startNextStep, viewTop, xpopupClose);
    }
    // Reached only through a break, so id is always one of the four ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
