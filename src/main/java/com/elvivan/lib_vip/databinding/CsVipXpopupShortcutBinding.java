/*
 * Binds the cs_vip_xpopup_shortcut layout, exposing its ConstraintLayout root and seventeen child
 * views as public final fields. Inflation runs through inflate into bind, which resolves the IDs
 * one after another in a fixed order. It constructs the binding only once all seventeen are found.
 * The first ID that cannot be found aborts binding with a NullPointerException naming that
 * resource, so the layout and this class must declare the same IDs and view types.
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

public final class CsVipXpopupShortcutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreementContent;

  @NonNull
  public final AppCompatTextView aliPay;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final View checkedView;

  @NonNull
  public final LinearLayoutCompat countDownLayout;

  @NonNull
  public final AppCompatTextView countDownMillis;

  @NonNull
  public final AppCompatTextView countDownMin;

  @NonNull
  public final AppCompatTextView countDownSec;

  @NonNull
  public final AppCompatTextView signleAliPay;

  @NonNull
  public final AppCompatTextView signleWxPay;

  @NonNull
  public final LinearLayoutCompat singleAliPayLayout;

  @NonNull
  public final LinearLayoutCompat singleWxPayLayout;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  @NonNull
  public final AppCompatImageView xpopupClose;

  @NonNull
  public final AppCompatImageView xpopupImage;

  /**
   * Parameter order must match the argument order in bind's final call; the constructor itself
   * performs no checks, so a direct caller is responsible for passing non-null views.
   */
  public CsVipXpopupShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreementContent, @NonNull AppCompatTextView aliPay,
      @NonNull LinearLayoutCompat aliPayLayout, @NonNull View checkedView,
      @NonNull LinearLayoutCompat countDownLayout, @NonNull AppCompatTextView countDownMillis,
      @NonNull AppCompatTextView countDownMin, @NonNull AppCompatTextView countDownSec,
      @NonNull AppCompatTextView signleAliPay, @NonNull AppCompatTextView signleWxPay,
      @NonNull LinearLayoutCompat singleAliPayLayout,
      @NonNull LinearLayoutCompat singleWxPayLayout, @NonNull AppCompatTextView startPay,
      @NonNull AppCompatTextView wxPay, @NonNull LinearLayoutCompat wxPayLayout,
      @NonNull AppCompatImageView xpopupClose, @NonNull AppCompatImageView xpopupImage) {
    this.rootView = rootView;
    this.agreementContent = agreementContent;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.checkedView = checkedView;
    this.countDownLayout = countDownLayout;
    this.countDownMillis = countDownMillis;
    this.countDownMin = countDownMin;
    this.countDownSec = countDownSec;
    this.signleAliPay = signleAliPay;
    this.signleWxPay = signleWxPay;
    this.singleAliPayLayout = singleAliPayLayout;
    this.singleWxPayLayout = singleWxPayLayout;
    this.startPay = startPay;
    this.wxPay = wxPay;
    this.wxPayLayout = wxPayLayout;
    this.xpopupClose = xpopupClose;
    this.xpopupImage = xpopupImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsVipXpopupShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the root carries no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsVipXpopupShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout parameters here; adding to it happens below when
    // attachToParent is true, which therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.cs_vip_xpopup_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsVipXpopupShortcutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every null lookup breaks out before the return and leaves id set to the ID
    // that failed, so the code after the block reports exactly that one.
    missingId: {
      id = R.id.agreement_content;
      // findChildViewById searches only below rootView, not rootView itself, and returns the match
      // typed as the assigned local; a view of another class under this ID fails with
      // ClassCastException at this assignment instead of the missing-view error.
      AppCompatTextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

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

      // checkedView is declared as a plain View, so any view class under this ID is accepted.
      id = R.id.checkedView;
      View checkedView = ViewBindings.findChildViewById(rootView, id);
      if (checkedView == null) {
        break missingId;
      }

      id = R.id.count_down_layout;
      LinearLayoutCompat countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.count_down_millis;
      AppCompatTextView countDownMillis = ViewBindings.findChildViewById(rootView, id);
      if (countDownMillis == null) {
        break missingId;
      }

      id = R.id.count_down_min;
      AppCompatTextView countDownMin = ViewBindings.findChildViewById(rootView, id);
      if (countDownMin == null) {
        break missingId;
      }

      id = R.id.count_down_sec;
      AppCompatTextView countDownSec = ViewBindings.findChildViewById(rootView, id);
      if (countDownSec == null) {
        break missingId;
      }

      // signle_ali_pay and single_ali_pay_layout below are separate IDs, one a text view and the
      // other a layout, and both must exist; the same holds for the wx pair.
      id = R.id.signle_ali_pay;
      AppCompatTextView signleAliPay = ViewBindings.findChildViewById(rootView, id);
      if (signleAliPay == null) {
        break missingId;
      }

      id = R.id.signle_wx_pay;
      AppCompatTextView signleWxPay = ViewBindings.findChildViewById(rootView, id);
      if (signleWxPay == null) {
        break missingId;
      }

      id = R.id.single_ali_pay_layout;
      LinearLayoutCompat singleAliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleAliPayLayout == null) {
        break missingId;
      }

      id = R.id.single_wx_pay_layout;
      LinearLayoutCompat singleWxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleWxPayLayout == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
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

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all seventeen child views were found.
      id = R.id.xpopup_image;
      AppCompatImageView xpopupImage = ViewBindings.findChildViewById(rootView, id);
      if (xpopupImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // would fail here with ClassCastException.
      return new CsVipXpopupShortcutBinding((ConstraintLayout) rootView, agreementContent, aliPay,
          aliPayLayout, checkedView, countDownLayout, countDownMillis, countDownMin,
          countDownSec, signleAliPay, signleWxPay, singleAliPayLayout, singleWxPayLayout,
          startPay, wxPay, wxPayLayout, xpopupClose, xpopupImage);
    }
    // getResourceName turns the failing ID into its full resource name for the message. For
    // example, if xpopup_close is absent, binding stops at that lookup, the xpopupImage lookup
    // never runs, and the message names xpopup_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
