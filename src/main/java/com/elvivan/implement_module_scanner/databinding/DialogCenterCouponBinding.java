/*
 * Gives typed access to the dialog_center_coupon layout: its ConstraintLayout root, three image
 * views and three text views. Either inflate method creates the tree and calls bind. bind checks
 * the six child IDs one after another and constructs the binding only when all are present, so
 * every final field is non-null for the object's whole life.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class DialogCenterCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgTitle;

  /**
   * Declared as plain TextView, unlike txtPay, so the layout may use any TextView subclass for
   * this ID; the same holds for txtOtherCount.
   */
  @NonNull
  public final TextView txBottomText;

  @NonNull
  public final TextView txtOtherCount;

  @NonNull
  public final AppCompatTextView txtPay;

  public DialogCenterCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgTitle, @NonNull TextView txBottomText,
      @NonNull TextView txtOtherCount, @NonNull AppCompatTextView txtPay) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgTitle = imgTitle;
    this.txBottomText = txBottomText;
    this.txtOtherCount = txtOtherCount;
    this.txtPay = txtPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has no parent, and its root layout
    // params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_center_coupon, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out immediately, so when several IDs are missing only the first in
    // this order is reported. If both img_title and txt_pay are absent, the exception names
    // img_title.
    missingId: {
      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_title;
      AppCompatImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.tx_bottom_text;
      TextView txBottomText = ViewBindings.findChildViewById(rootView, id);
      if (txBottomText == null) {
        break missingId;
      }

      id = R.id.txt_other_count;
      TextView txtOtherCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherCount == null) {
        break missingId;
      }

      id = R.id.txt_pay;
      AppCompatTextView txtPay = ViewBindings.findChildViewById(rootView, id);
      if (txtPay == null) {
        break missingId;
      }

      return new DialogCenterCouponBinding((ConstraintLayout) rootView, imgBg, imgClose, imgTitle,
          txBottomText, txtOtherCount, txtPay);
    }
    // getResourceName returns the full package:type/entry form of the ID, which becomes the suffix
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
