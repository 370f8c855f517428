/*
 * Connects the dialog_retain_cancel_pay layout to code through a ConstraintLayout root and sixteen
 * child views held in final fields. inflate produces the view tree and forwards its root to bind.
 * bind resolves the sixteen IDs in the order the fields are declared, stops at the first one it
 * cannot find and throws with that resource's name. Only a tree containing every ID, each of a
 * compatible class, yields an instance; the constructor does no checking and simply stores what it
 * is given.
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

public final class DialogRetainCancelPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgColse;

  /**
   * As a container, any views nested inside it are still found by bind, because each lookup
   * searches the whole tree under rootView's children rather than going through this field.
   */
  @NonNull
  public final ConstraintLayout originalPriceBoxOne;

  @NonNull
  public final ConstraintLayout originalPriceBoxTwo;

  @NonNull
  public final AppCompatTextView originalPriceOne;

  @NonNull
  public final AppCompatTextView originalPriceTitleOne;

  @NonNull
  public final AppCompatTextView originalPriceTitleTwo;

  @NonNull
  public final AppCompatTextView originalPriceTwo;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  /**
   * Typed as View, so any widget with this ID is accepted; viewCheckExpand is typed the same way.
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

  /**
   * Typed as ConstraintLayout, so the view carrying txt_pay must be a ConstraintLayout or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout txtPay;

  @NonNull
  public final View viewCheckExpand;

  /**
   * Stores the given views as-is, in argument order. Building an instance directly bypasses the ID
   * checks in bind, so the caller must supply the non-null views itself.
   */
  public DialogRetainCancelPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgColse,
      @NonNull ConstraintLayout originalPriceBoxOne,
      @NonNull ConstraintLayout originalPriceBoxTwo,
      @NonNull AppCompatTextView originalPriceOne,
      @NonNull AppCompatTextView originalPriceTitleOne,
      @NonNull AppCompatTextView originalPriceTitleTwo,
      @NonNull AppCompatTextView originalPriceTwo,
      @NonNull AppCompatTextView paymentAgreement, @NonNull View paymentAgreementCheckbox,
      @NonNull AppCompatImageView paymentAgreementDesc,
      @NonNull AppCompatTextView paymentPlaceholder, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView startPay, @NonNull ConstraintLayout txtPay,
      @NonNull View viewCheckExpand) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgColse = imgColse;
    this.originalPriceBoxOne = originalPriceBoxOne;
    this.originalPriceBoxTwo = originalPriceBoxTwo;
    this.originalPriceOne = originalPriceOne;
    this.originalPriceTitleOne = originalPriceTitleOne;
    this.originalPriceTitleTwo = originalPriceTitleTwo;
    this.originalPriceTwo = originalPriceTwo;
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
  public static DialogRetainCancelPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetainCancelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, yet inflate never attaches the root
    // itself. Attachment happens below, so the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_retain_cancel_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetainCancelPayBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. Because it is declared before the labeled block, its
    // last value survives a break and identifies the failing view.
    int id;
    missingId: {
      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_colse;
      AppCompatImageView imgColse = ViewBindings.findChildViewById(rootView, id);
      if (imgColse == null) {
        break missingId;
      }

      id = R.id.original_price_box_one;
      // The declared type of the local decides the cast. A view with this ID that is not a
      // ConstraintLayout throws ClassCastException here rather than reaching the missing-view
      // path.
      ConstraintLayout originalPriceBoxOne = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceBoxOne == null) {
        break missingId;
      }

      id = R.id.original_price_box_two;
      ConstraintLayout originalPriceBoxTwo = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceBoxTwo == null) {
        break missingId;
      }

      id = R.id.original_price_one;
      AppCompatTextView originalPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceOne == null) {
        break missingId;
      }

      id = R.id.original_price_title_one;
      AppCompatTextView originalPriceTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTitleOne == null) {
        break missingId;
      }

      id = R.id.original_price_title_two;
      AppCompatTextView originalPriceTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTitleTwo == null) {
        break missingId;
      }

      id = R.id.original_price_two;
      AppCompatTextView originalPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTwo == null) {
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

      // Last of the sixteen checks. If only view_check_expand is absent, all fifteen earlier
      // lookups succeed and the message names this ID.
      id = R.id.view_check_expand;
      View viewCheckExpand = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckExpand == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast requires the inflated or
      // supplied root to be a ConstraintLayout.
      return new DialogRetainCancelPayBinding((ConstraintLayout) rootView, imgBackground, imgColse,
          originalPriceBoxOne, originalPriceBoxTwo, originalPriceOne, originalPriceTitleOne,
          originalPriceTitleTwo, originalPriceTwo, paymentAgreement, paymentAgreementCheckbox,
          paymentAgreementDesc, paymentPlaceholder, priceText, startPay, txtPay, viewCheckExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child therefore surfaces as a NullPointerException whose text joins the fixed
    // prefix with the package:type/entry name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
