/*
 * Binds the dialog_retain_coupon_new layout, so that its root ConstraintLayout and twelve child
 * views end up in final, typed fields. Either inflate overload creates the tree and hands the root
 * to bind, and bind also accepts a tree built elsewhere. Lookups run one id at a time in a fixed
 * order, and the object is constructed only after all twelve have returned a view; otherwise the
 * first missing id is turned into a NullPointerException message.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class DialogRetainCouponNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView goodsName;

  /**
   * Declared as the platform ImageView rather than an AppCompat subclass, so only ImageView
   * methods are available without a cast.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  /**
   * Held as plain View, so callers see only the View API for this element.
   */
  @NonNull
  public final View paymentAgreementCheckbox;

  @NonNull
  public final AppCompatImageView paymentAgreementDesc;

  @NonNull
  public final AppCompatTextView paymentPlaceholder;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final ConstraintLayout txtPay;

  @NonNull
  public final View viewCheckExpand;

  public DialogRetainCouponNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView goodsName, @NonNull ImageView imageView3,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatTextView paymentAgreement, @NonNull View paymentAgreementCheckbox,
      @NonNull AppCompatImageView paymentAgreementDesc,
      @NonNull AppCompatTextView paymentPlaceholder, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView startPay, @NonNull ConstraintLayout txtPay,
      @NonNull View viewCheckExpand) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.imageView3 = imageView3;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.paymentAgreement = paymentAgreement;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.paymentAgreementDesc = paymentAgreementDesc;
    this.paymentPlaceholder = paymentPlaceholder;
    this.priceText = priceText;
    this.startPay = startPay;
    this.txtPay = txtPay;
    this.viewCheckExpand = viewCheckExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetainCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no parent layout params apply and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetainCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns this layout's own root; with
    // true it would return parent, and bind would search the wrong tree. The addView below does
    // the attaching instead and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_retain_coupon_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetainCouponNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break exits this labelled block past the return, landing on the throw with id holding
    // the lookup that failed.
    missingId: {
      id = R.id.goods_name;
      AppCompatTextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.imageView3;
      // findChildViewById is generic, so this assignment casts its result; a view with this id but
      // another class would throw ClassCastException here rather than be reported as missing.
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // If goods_name, imageView3 and img_background are found but img_colse is absent, id is left
      // as R.id.img_colse, the exception names that id and the eight later lookups are skipped.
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

      id = R.id.payment_agreement_desc;
      AppCompatImageView paymentAgreementDesc = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementDesc == null) {
        break missingId;
      }

      id = R.id.payment_placeholder;
      AppCompatTextView paymentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlaceholder == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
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

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new DialogRetainCouponNewBinding((ConstraintLayout) rootView, goodsName, imageView3,
          imgBackground, imgClose, paymentAgreement, paymentAgreementCheckbox, paymentAgreementDesc,
          paymentPlaceholder, priceText, startPay, txtPay, viewCheckExpand);
    }
    // Resolves the failing id to its full resource name so the message identifies the view by
    // name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
