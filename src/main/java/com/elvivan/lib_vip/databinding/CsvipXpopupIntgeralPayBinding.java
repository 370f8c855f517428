/*
 * Binds the csvip_xpopup_intgeral_pay layout, pulling eight required children from a
 * ConstraintLayout root: a RecyclerView, an AppCompatTextView and six plain Views. inflate always
 * routes through bind, which checks each id in declaration order and stops at the first missing
 * one. It then throws a NullPointerException that names that id, so callers get either every field
 * non-null or no binding at all. The public final fields stay tied to the single view tree passed
 * to bind.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_vip.R;

public final class CsvipXpopupIntgeralPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View members such as click listeners and visibility can be used
   * without a cast. The same holds for the other View-typed fields here.
   */
  @NonNull
  public final View aliPay;

  @NonNull
  public final View purchaseDetails;

  /**
   * The only list in this layout. Nothing here sets an adapter or a layout manager, so the caller
   * must provide both before items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View singleAliPay;

  @NonNull
  public final View singleWxPay;

  @NonNull
  public final View startPayBtn;

  @NonNull
  public final AppCompatTextView tvBottomText;

  @NonNull
  public final View wxPay;

  private CsvipXpopupIntgeralPayBinding(@NonNull ConstraintLayout rootView, @NonNull View aliPay, @NonNull View purchaseDetails, @NonNull RecyclerView recyclerView, @NonNull View singleAliPay, @NonNull View singleWxPay, @NonNull View startPayBtn, @NonNull AppCompatTextView tvBottomText, @NonNull View wxPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.purchaseDetails = purchaseDetails;
    this.recyclerView = recyclerView;
    this.singleAliPay = singleAliPay;
    this.singleWxPay = singleWxPay;
    this.startPayBtn = startPayBtn;
    this.tvBottomText = tvBottomText;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsvipXpopupIntgeralPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsvipXpopupIntgeralPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater) passes a null parent and false, so the root is built without
    // parent layout params and left unattached.
    View root = inflater.inflate(R.layout.csvip_xpopup_intgeral_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsvipXpopupIntgeralPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this fixed order. If both ali_pay and wx_pay were missing, only ali_pay
      // would be reported, because the block ends at the first null.
      id = R.id.ali_pay;
      View aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.purchase_details;
      View purchaseDetails = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetails == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.single_ali_pay;
      View singleAliPay = ViewBindings.findChildViewById(rootView, id);
      if (singleAliPay == null) {
        break missingId;
      }

      id = R.id.single_wx_pay;
      View singleWxPay = ViewBindings.findChildViewById(rootView, id);
      if (singleWxPay == null) {
        break missingId;
      }

      // start_pay_btn and tv_bottom_text are read from the com.elvivan.android.saomaomaof.jssmqnw
      // R class, while the other ids in this method come from the module's R.
      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.start_pay_btn;
      View startPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (startPayBtn == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tv_bottom_text;
      AppCompatTextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      View wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      return new CsvipXpopupIntgeralPayBinding((ConstraintLayout) rootView, aliPay, purchaseDetails, recyclerView, singleAliPay, singleWxPay, startPayBtn, tvBottomText, wxPay);
    }
    // getResourceName resolves the last id assigned before the break. If that id is unknown to
    // these resources, a Resources.NotFoundException is raised in place of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
