/*
 * Binds the cs_vipcenter_fragment layout, exposing its ConstraintLayout root and sixteen child
 * views as public final fields, among them an XRecyclerView and two nested ConstraintLayouts. Both
 * inflate overloads build the tree and pass it to bind, which resolves each ID in field order.
 * bind returns a binding only when every ID is present. A missing ID ends binding with a
 * NullPointerException carrying that ID's resource name, so the IDs and view classes here must
 * stay in step with the layout.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.lib_vip.R;

import me.charity.core.frame.XRecyclerView;

/**
 * Every field is final and set only in the constructor, so a binding keeps pointing at the views
 * of the one tree it was built from.
 */
public final class CsVipcenterFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPay;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final View aliPayView;

  /**
   * The view under package_recycler_view must be an XRecyclerView instance or a subclass, or the
   * typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final XRecyclerView packageRecyclerView;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  @NonNull
  public final View paymentAgreementCheckbox;

  @NonNull
  public final AppCompatImageView paymentAgreementDesc;

  @NonNull
  public final AppCompatImageView singleAliIcon;

  @NonNull
  public final ConstraintLayout singleAliPay;

  @NonNull
  public final AppCompatTextView singleAliText;

  @NonNull
  public final AppCompatImageView singleWxIcon;

  @NonNull
  public final ConstraintLayout singleWxPay;

  @NonNull
  public final AppCompatTextView singleWxText;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  @NonNull
  public final View wxPayView;

  /**
   * Arguments are stored as given without null checks; bind is the path that ensures each one is
   * non-null.
   */
  public CsVipcenterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull View aliPayView, @NonNull XRecyclerView packageRecyclerView,
      @NonNull AppCompatTextView paymentAgreement, @NonNull View paymentAgreementCheckbox,
      @NonNull AppCompatImageView paymentAgreementDesc, @NonNull AppCompatImageView singleAliIcon,
      @NonNull ConstraintLayout singleAliPay, @NonNull AppCompatTextView singleAliText,
      @NonNull AppCompatImageView singleWxIcon, @NonNull ConstraintLayout singleWxPay,
      @NonNull AppCompatTextView singleWxText, @NonNull AppCompatTextView wxPay,
      @NonNull LinearLayoutCompat wxPayLayout, @NonNull View wxPayView) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.aliPayView = aliPayView;
    this.packageRecyclerView = packageRecyclerView;
    this.paymentAgreement = paymentAgreement;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.paymentAgreementDesc = paymentAgreementDesc;
    this.singleAliIcon = singleAliIcon;
    this.singleAliPay = singleAliPay;
    this.singleAliText = singleAliText;
    this.singleWxIcon = singleWxIcon;
    this.singleWxPay = singleWxPay;
    this.singleWxText = singleWxText;
    this.wxPay = wxPay;
    this.wxPayLayout = wxPayLayout;
    this.wxPayView = wxPayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsVipcenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no container layout parameters are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsVipcenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters; attachToParent true adds the root
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.cs_vipcenter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsVipcenterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; a null result breaks out of the block with id left at the
    // failing ID, and all later lookups are skipped.
    missingId: {
      id = R.id.ali_pay;
      AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.ali_pay_view;
      // aliPayView, paymentAgreementCheckbox and wxPayView are typed as plain View, so these IDs
      // accept any view class.
      View aliPayView = ViewBindings.findChildViewById(rootView, id);
      if (aliPayView == null) {
        break missingId;
      }

      id = R.id.package_recycler_view;
      XRecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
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

      id = R.id.single_ali_icon;
      AppCompatImageView singleAliIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleAliIcon == null) {
        break missingId;
      }

      // singleAliPay and singleWxPay are ConstraintLayouts nested under the root; like every
      // lookup here, they are searched for only among rootView's descendants, never rootView
      // itself.
      id = R.id.single_ali_pay;
      ConstraintLayout singleAliPay = ViewBindings.findChildViewById(rootView, id);
      if (singleAliPay == null) {
        break missingId;
      }

      id = R.id.single_ali_text;
      AppCompatTextView singleAliText = ViewBindings.findChildViewById(rootView, id);
      if (singleAliText == null) {
        break missingId;
      }

      id = R.id.single_wx_icon;
      AppCompatImageView singleWxIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleWxIcon == null) {
        break missingId;
      }

      id = R.id.single_wx_pay;
      ConstraintLayout singleWxPay = ViewBindings.findChildViewById(rootView, id);
      if (singleWxPay == null) {
        break missingId;
      }

      id = R.id.single_wx_text;
      AppCompatTextView singleWxText = ViewBindings.findChildViewById(rootView, id);
      if (singleWxText == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      AppCompatTextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.wx_pay_view;
      View wxPayView = ViewBindings.findChildViewById(rootView, id);
      if (wxPayView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root element in the layout would throw
      // ClassCastException instead of the missing-view error.
      return new CsVipcenterFragmentBinding((ConstraintLayout) rootView, aliPay, aliPayLayout,
          aliPayView, packageRecyclerView, paymentAgreement, paymentAgreementCheckbox,
          paymentAgreementDesc, singleAliIcon, singleAliPay, singleAliText, singleWxIcon,
          singleWxPay, singleWxText, wxPay, wxPayLayout, wxPayView);
    }
    // Example: if payment_agreement_checkbox is absent, lookups stop there, the
    // paymentAgreementDesc lookup and those after it never run, and the message carries the
    // resource name of payment_agreement_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
