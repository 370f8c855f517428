/*
 * Wraps the dialog_retain_coupon layout in an object whose final fields hold its root
 * ConstraintLayout and nine child views, each typed as its widget class. Both inflate overloads
 * build the view tree and pass its root to bind, which also serves trees inflated elsewhere. bind
 * looks up the child ids one at a time in a fixed order and constructs the object only when every
 * lookup succeeds; the first absent id stops the search and is reported in a NullPointerException.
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

public final class DialogRetainCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  /**
   * Typed as plain View, so callers get only the View API for this element unless they cast it
   * themselves.
   */
  @NonNull
  public final View paymentAgreementCheckbox;

  @NonNull
  public final AppCompatTextView paymentPlaceholder;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final AppCompatTextView txtCountdown;

  @NonNull
  public final ConstraintLayout txtPay;

  @NonNull
  public final View viewCheckExpand;

  /**
   * Stores the views exactly as passed, with no lookup or null check; bind is the method that
   * first confirms each view exists.
   */
  public DialogRetainCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatTextView paymentAgreement, @NonNull View paymentAgreementCheckbox,
      @NonNull AppCompatTextView paymentPlaceholder, @NonNull AppCompatTextView startPay,
      @NonNull AppCompatTextView txtCountdown, @NonNull ConstraintLayout txtPay,
      @NonNull View viewCheckExpand) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.paymentAgreement = paymentAgreement;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.paymentPlaceholder = paymentPlaceholder;
    this.startPay = startPay;
    this.txtCountdown = txtCountdown;
    this.txtPay = txtPay;
    this.viewCheckExpand = viewCheckExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetainCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached and has no parent
    // layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetainCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true: with true the inflater
    // would return parent instead of the new root, and bind would then search the wrong tree. The
    // addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_retain_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetainCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this labelled block, skipping the return and reaching the throw below with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // For example, if img_background is found but img_colse is not, id stays R.id.img_colse, the
      // exception names that id and the remaining seven lookups never run.
      id = R.id.img_colse;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.payment_agreement;
      AppCompatTextView paymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreement == null) {
        break missingId;
      }

      id = R.id.payment_agreement_checkbox;
      View paymentAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.payment_placeholder;
      AppCompatTextView paymentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlaceholder == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.txt_countdown;
      AppCompatTextView txtCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdown == null) {
        break missingId;
      }

      id = R.id.txt_pay;
      ConstraintLayout txtPay = ViewBindings.findChildViewById(rootView, id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.view_check_expand;
      View viewCheckExpand = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckExpand == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all nine children were found.
      return new DialogRetainCouponBinding((ConstraintLayout) rootView, imgBackground, imgClose,
          paymentAgreement, paymentAgreementCheckbox, paymentPlaceholder, startPay,
          txtCountdown, txtPay, viewCheckExpand);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
