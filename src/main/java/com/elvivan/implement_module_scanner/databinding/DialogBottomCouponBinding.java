/*
 * Wraps the dialog_bottom_coupon layout and exposes its ConstraintLayout root and twelve child
 * views as final fields. Callers can inflate it: the one-argument inflate delegates with no
 * parent, and the three-argument inflate passes the new root to bind. Callers can also call bind
 * on an already inflated view. bind looks up each child by id in a fixed order and calls the
 * constructor only when all twelve are present; the first missing id ends the lookup with an
 * exception.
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

public final class DialogBottomCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageTips;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  /**
   * Plain View, so code needing more than View methods must cast it.
   */
  @NonNull
  public final View paymentAgreementCheckbox;

  @NonNull
  public final AppCompatTextView paymentPlaceholder;

  @NonNull
  public final AppCompatTextView txtMill;

  @NonNull
  public final AppCompatTextView txtMin;

  /**
   * Holds a ConstraintLayout container rather than a text view, so text methods are not available
   * on it directly.
   */
  @NonNull
  public final ConstraintLayout txtPay;

  @NonNull
  public final AppCompatTextView txtPayContent;

  @NonNull
  public final AppCompatTextView txtSec;

  @NonNull
  public final View viewCheckExpand;

  public DialogBottomCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageTips, @NonNull AppCompatImageView imgBackground,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatTextView paymentAgreement,
      @NonNull View paymentAgreementCheckbox, @NonNull AppCompatTextView paymentPlaceholder,
      @NonNull AppCompatTextView txtMill, @NonNull AppCompatTextView txtMin,
      @NonNull ConstraintLayout txtPay, @NonNull AppCompatTextView txtPayContent,
      @NonNull AppCompatTextView txtSec, @NonNull View viewCheckExpand) {
    this.rootView = rootView;
    this.imageTips = imageTips;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.paymentAgreement = paymentAgreement;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.paymentPlaceholder = paymentPlaceholder;
    this.txtMill = txtMill;
    this.txtMin = txtMin;
    this.txtPay = txtPay;
    this.txtPayContent = txtPayContent;
    this.txtSec = txtSec;
    this.viewCheckExpand = viewCheckExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the layout root, which bind needs; the
    // attachToParent flag is honoured by the addView below instead, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCouponBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id survives the break and can be named in the
    // exception.
    int id;
    missingId: {
      id = R.id.image_tips;
      AppCompatImageView imageTips = ViewBindings.findChildViewById(rootView, id);
      if (imageTips == null) {
        break missingId;
      }

      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // payment_agreement, payment_agreement_checkbox and view_check_expand are the same id
      // constants the VIP center binding uses, but each lookup here is limited to this dialog's
      // root.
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

      id = R.id.txt_mill;
      AppCompatTextView txtMill = ViewBindings.findChildViewById(rootView, id);
      if (txtMill == null) {
        break missingId;
      }

      id = R.id.txt_min;
      AppCompatTextView txtMin = ViewBindings.findChildViewById(rootView, id);
      if (txtMin == null) {
        break missingId;
      }

      // findChildViewById returns whatever view carries txt_pay; assigning it to ConstraintLayout
      // throws ClassCastException if the layout uses another view class there.
      id = R.id.txt_pay;
      ConstraintLayout txtPay = ViewBindings.findChildViewById(rootView, id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txt_pay_content;
      AppCompatTextView txtPayContent = ViewBindings.findChildViewById(rootView, id);
      if (txtPayContent == null) {
        break missingId;
      }

      id = R.id.txt_sec;
      AppCompatTextView txtSec = ViewBindings.findChildViewById(rootView, id);
      if (txtSec == null) {
        break missingId;
      }

      id = R.id.view_check_expand;
      View viewCheckExpand = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckExpand == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, which throws ClassCastException for any other root
      // class.
      return new DialogBottomCouponBinding((ConstraintLayout) rootView, imageTips, imgBackground,
          imgClose, paymentAgreement, paymentAgreementCheckbox, paymentPlaceholder, txtMill, txtMin,
          txtPay, txtPayContent, txtSec, viewCheckExpand);
    }
    // Example: if txt_min is the only absent id, the first seven lookups succeed and the eighth
    // breaks with id equal to R.id.txt_min. The message then carries the full resource name ending
    // in id/txt_min.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns an instance with an unfound view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
