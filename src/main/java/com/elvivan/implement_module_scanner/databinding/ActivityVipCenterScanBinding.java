/*
 * Inflates or wraps the VIP center scan layout and exposes its child views as typed final fields,
 * so callers skip repeated lookups. Both inflate overloads funnel into bind, which looks up every
 * required child by ID in a fixed order and passes them all to the constructor. If any one lookup
 * fails, bind throws before any instance exists, so a constructed binding always holds every view.
 * The instance holds no mutable state, and its fields never change after construction.
 */
package com.elvivan.implement_module_scanner.databinding;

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

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.VideoLeoView;
import com.elvivan.lib_common_new.widget.AutoPollRecyclerView;

import me.charity.core.frame.RoundImageView;
import me.charity.core.frame.XRecyclerView;

/**
 * VIP中心界面View绑定类，生成的View绑定辅助类
 */
public final class ActivityVipCenterScanBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every other field is a descendant found
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPay;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final View aliPayView;

  @NonNull
  public final AutoPollRecyclerView carouselImageRecyclerView;

  @NonNull
  public final ConstraintLayout focusRecordLayout;

  @NonNull
  public final AppCompatTextView focusRecordTime;

  @NonNull
  public final RoundImageView focusUserAvatar;

  @NonNull
  public final AppCompatTextView focusUserName;

  @NonNull
  public final AppCompatImageView imgLianhe;

  @NonNull
  public final AppCompatImageView imgVipCover;

  @NonNull
  public final XRecyclerView packageRecyclerView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  /**
   * Typed as a plain View, so only View methods are available here without a cast, whatever widget
   * the layout actually declares.
   */
  @NonNull
  public final View paymentAgreementCheckbox;

  @NonNull
  public final AppCompatImageView paymentAgreementDesc;

  @NonNull
  public final AppCompatTextView paymentAgreementPlaceHolder;

  @NonNull
  public final ConstraintLayout singleAliPay;

  @NonNull
  public final ConstraintLayout singleWxPay;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final VideoLeoView videoPlayer;

  @NonNull
  public final View viewCheckExpand;

  @NonNull
  public final View viewWhiteCover;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  @NonNull
  public final View wxPayView;

  /**
   * Stores each argument as given with no null or type checks, so a caller building this directly
   * bypasses the missing-view check that bind performs. The parameter order must match the
   * argument order in bind exactly, because several parameters share a type and a swap would still
   * compile.
   */
  public ActivityVipCenterScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull View aliPayView, @NonNull AutoPollRecyclerView carouselImageRecyclerView,
      @NonNull ConstraintLayout focusRecordLayout, @NonNull AppCompatTextView focusRecordTime,
      @NonNull RoundImageView focusUserAvatar, @NonNull AppCompatTextView focusUserName,
      @NonNull AppCompatImageView imgLianhe, @NonNull AppCompatImageView imgVipCover,
      @NonNull XRecyclerView packageRecyclerView, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView paymentAgreement, @NonNull View paymentAgreementCheckbox,
      @NonNull AppCompatImageView paymentAgreementDesc,
      @NonNull AppCompatTextView paymentAgreementPlaceHolder,
      @NonNull ConstraintLayout singleAliPay, @NonNull ConstraintLayout singleWxPay,
      @NonNull AppCompatTextView startPay, @NonNull ConstraintLayout titleLayout,
      @NonNull VideoLeoView videoPlayer, @NonNull View viewCheckExpand,
      @NonNull View viewWhiteCover, @NonNull AppCompatTextView wxPay,
      @NonNull LinearLayoutCompat wxPayLayout, @NonNull View wxPayView) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.aliPayView = aliPayView;
    this.carouselImageRecyclerView = carouselImageRecyclerView;
    this.focusRecordLayout = focusRecordLayout;
    this.focusRecordTime = focusRecordTime;
    this.focusUserAvatar = focusUserAvatar;
    this.focusUserName = focusUserName;
    this.imgLianhe = imgLianhe;
    this.imgVipCover = imgVipCover;
    this.packageRecyclerView = packageRecyclerView;
    this.pageFinish = pageFinish;
    this.paymentAgreement = paymentAgreement;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.paymentAgreementDesc = paymentAgreementDesc;
    this.paymentAgreementPlaceHolder = paymentAgreementPlaceHolder;
    this.singleAliPay = singleAliPay;
    this.singleWxPay = singleWxPay;
    this.startPay = startPay;
    this.titleLayout = titleLayout;
    this.videoPlayer = videoPlayer;
    this.viewCheckExpand = viewCheckExpand;
    this.viewWhiteCover = viewWhiteCover;
    this.wxPay = wxPay;
    this.wxPayLayout = wxPayLayout;
    this.wxPayView = wxPayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for an activity's content view: no parent is given, so layout parameters
   * declared on the layout's root element are not resolved against any container.
   */
  @NonNull
  public static ActivityVipCenterScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and attachment happens separately below. This
    // keeps the return value as the layout's own root, since LayoutInflater returns the parent
    // instead when asked to attach.
    View root = inflater.inflate(R.layout.activity_vip_center_scan, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, this call fails
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example one from setContentView, as
   * long as every required ID exists under it.
   */
  @NonNull
  public static ActivityVipCenterScanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message below reports.
    int id;
    // A labeled block stands in for a chain of nested ifs: any break skips straight past the
    // return to the error path at the end of the method.
    missingId: {
      id = R.id.ali_pay;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this ID. The generic result is cast to the declared type, so a view that exists but has a
      // different class raises a ClassCastException here instead of taking the missing-ID path.
      AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      // Lookups run one at a time, and the first null stops the scan. For example, if ali_pay is
      // found but ali_pay_layout is not, id still equals R.id.ali_pay_layout at the break, so the
      // exception names that view. Views later in the order are never checked.
      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.ali_pay_view;
      View aliPayView = ViewBindings.findChildViewById(rootView, id);
      if (aliPayView == null) {
        break missingId;
      }

      id = R.id.carousel_image_recycler_view;
      AutoPollRecyclerView carouselImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.focus_record_layout;
      ConstraintLayout focusRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusRecordLayout == null) {
        break missingId;
      }

      id = R.id.focus_record_time;
      AppCompatTextView focusRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (focusRecordTime == null) {
        break missingId;
      }

      id = R.id.focus_user_avatar;
      RoundImageView focusUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (focusUserAvatar == null) {
        break missingId;
      }

      id = R.id.focus_user_name;
      AppCompatTextView focusUserName = ViewBindings.findChildViewById(rootView, id);
      if (focusUserName == null) {
        break missingId;
      }

      id = R.id.img_lianhe;
      AppCompatImageView imgLianhe = ViewBindings.findChildViewById(rootView, id);
      if (imgLianhe == null) {
        break missingId;
      }

      id = R.id.img_vip_cover;
      AppCompatImageView imgVipCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVipCover == null) {
        break missingId;
      }

      id = R.id.package_recycler_view;
      XRecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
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

      id = R.id.payment_agreement_placeHolder;
      AppCompatTextView paymentAgreementPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementPlaceHolder == null) {
        break missingId;
      }

      id = R.id.single_ali_pay;
      ConstraintLayout singleAliPay = ViewBindings.findChildViewById(rootView, id);
      if (singleAliPay == null) {
        break missingId;
      }

      id = R.id.single_wx_pay;
      ConstraintLayout singleWxPay = ViewBindings.findChildViewById(rootView, id);
      if (singleWxPay == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // videoPlayer must be declared as this module's custom video view class in the layout, or
      // the cast on assignment fails.
      id = R.id.video_player;
      VideoLeoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_check_expand;
      View viewCheckExpand = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckExpand == null) {
        break missingId;
      }

      id = R.id.view_white_cover;
      View viewWhiteCover = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteCover == null) {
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

      // Reached only after every lookup succeeded, so no constructor argument is null. rootView
      // itself must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityVipCenterScanBinding((ConstraintLayout) rootView, aliPay, aliPayLayout,
          aliPayView, carouselImageRecyclerView, focusRecordLayout, focusRecordTime, focusUserAvatar,
          focusUserName, imgLianhe, imgVipCover, packageRecyclerView, pageFinish, paymentAgreement,
          paymentAgreementCheckbox, paymentAgreementDesc, paymentAgreementPlaceHolder,
          singleAliPay, singleWxPay, startPay, titleLayout, videoPlayer, viewCheckExpand,
          viewWhiteCover, wxPay, wxPayLayout, wxPayView);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // identifies the view readably. This call itself throws Resources.NotFoundException if the ID
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException with a descriptive message, rather than as a
    // later null dereference in caller code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
