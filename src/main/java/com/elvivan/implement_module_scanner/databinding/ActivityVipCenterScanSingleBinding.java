/*
 * Inflates or wraps the activity_vip_center_scan_single layout and exposes its root plus eighteen
 * child views as final typed fields, so callers skip repeated findViewById calls. Control runs
 * from the one-argument inflate to the three-argument inflate, which inflates the layout and hands
 * the root to bind. bind looks up every child by id and only then calls the constructor. Every
 * field is assigned once in the constructor and never changes, so a binding stays tied to the view
 * tree it was built from. A missing child makes bind throw instead of returning a partial binding.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.VideoLeoView;
import com.elvivan.lib_common_new.widget.AutoPollRecyclerView;

import me.charity.core.frame.RoundImageView;
import me.charity.core.frame.XRecyclerView;

public final class ActivityVipCenterScanSingleBinding implements ViewBinding {
  /**
   * Same object that bind received, narrowed to ConstraintLayout by the cast in bind; getRoot
   * hands back this exact instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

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
  public final ImageFilterView imageFirstIn;

  @NonNull
  public final AppCompatImageView imgVipCover;

  @NonNull
  public final XRecyclerView packageRecyclerView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  /**
   * Declared as plain View, so only View methods are available without a cast, whatever widget the
   * layout places under this id.
   */
  @NonNull
  public final View paymentAgreementCheckbox;

  @NonNull
  public final AppCompatImageView paymentAgreementDesc;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final AppCompatTextView startPayReal;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final VideoLeoView videoPlayer;

  @NonNull
  public final View viewCheckExpand;

  /**
   * Stores each reference as given with no lookup or null check; bind is the path that guarantees
   * every argument was found in the layout.
   */
  public ActivityVipCenterScanSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoPollRecyclerView carouselImageRecyclerView,
      @NonNull ConstraintLayout focusRecordLayout, @NonNull AppCompatTextView focusRecordTime,
      @NonNull RoundImageView focusUserAvatar, @NonNull AppCompatTextView focusUserName,
      @NonNull ImageFilterView imageFirstIn, @NonNull AppCompatImageView imgVipCover,
      @NonNull XRecyclerView packageRecyclerView, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView paymentAgreement, @NonNull View paymentAgreementCheckbox,
      @NonNull AppCompatImageView paymentAgreementDesc, @NonNull AppCompatTextView startPay,
      @NonNull AppCompatTextView startPayReal, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView txtDes, @NonNull VideoLeoView videoPlayer, @NonNull View viewCheckExpand) {
    this.rootView = rootView;
    this.carouselImageRecyclerView = carouselImageRecyclerView;
    this.focusRecordLayout = focusRecordLayout;
    this.focusRecordTime = focusRecordTime;
    this.focusUserAvatar = focusUserAvatar;
    this.focusUserName = focusUserName;
    this.imageFirstIn = imageFirstIn;
    this.imgVipCover = imgVipCover;
    this.packageRecyclerView = packageRecyclerView;
    this.pageFinish = pageFinish;
    this.paymentAgreement = paymentAgreement;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.paymentAgreementDesc = paymentAgreementDesc;
    this.startPay = startPay;
    this.startPayReal = startPayReal;
    this.titleLayout = titleLayout;
    this.txtDes = txtDes;
    this.videoPlayer = videoPlayer;
    this.viewCheckExpand = viewCheckExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterScanSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has nothing to build layout params from, and the root's
    // layout_ attributes from the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterScanSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, so the parent only supplies layout
    // params; the returned view is then the layout's own root, which bind requires, and attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.activity_vip_center_scan_single, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterScanSingleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any break leaves this block and falls through to the error lines at its end; only a full set
    // of found views reaches the return inside.
    missingId: {
      // Lookups run in field order and stop at the first null, so if several ids are missing only
      // the first is reported. ViewBindings.findChildViewById searches rootView's children and
      // their descendants, not rootView itself.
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

      id = R.id.image_first_in;
      ImageFilterView imageFirstIn = ViewBindings.findChildViewById(rootView, id);
      if (imageFirstIn == null) {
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

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.start_pay_real;
      AppCompatTextView startPayReal = ViewBindings.findChildViewById(rootView, id);
      if (startPayReal == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all eighteen children were found.
      return new ActivityVipCenterScanSingleBinding((ConstraintLayout) rootView,
          carouselImageRecyclerView, focusRecordLayout, focusRecordTime, focusUserAvatar,
          focusUserName, imageFirstIn, imgVipCover, packageRecyclerView, pageFinish,
          paymentAgreement, paymentAgreementCheckbox, paymentAgreementDesc, startPay, startPayReal,
          titleLayout, txtDes, videoPlayer, viewCheckExpand);
    }
    // Example: if only img_vip_cover is absent, the first six lookups succeed and the seventh
    // breaks with id set to R.id.img_vip_cover. getResourceName then turns that id into the full
    // resource name ending in id/img_vip_cover for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
