/*
 * View binding for the cs_activity_vip_center layout. inflate creates the view tree and passes it
 * to bind, which finds every required child by id and stores each in a public final field. bind
 * checks the children in field order and stops at the first id it cannot find, throwing a
 * NullPointerException that names that id. Only when all are present does it build the binding
 * through the private constructor. The root must be a ConstraintLayout, and getRoot returns it.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_common_new.widget.AutoPollRecyclerView;
import com.elvivan.lib_common_new.widget.video.VideoView;
import com.elvivan.lib_vip.R;
import com.zhpan.bannerview.BannerViewPager;

public final class CsActivityVipCenterBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. It is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once built, because bind reaches the constructor only after every lookup has
   * succeeded. Nullness is checked once, inside bind.
   */
  @NonNull
  public final View agreementCheck;

  @NonNull
  public final View aliPayCheck;

  @NonNull
  public final TextView aliPayText;

  @NonNull
  public final View bottomContent;

  @NonNull
  public final TextView carouselIndex;

  @NonNull
  public final BannerViewPager carouselTextBanner;

  @NonNull
  public final TextView colonFirst;

  @NonNull
  public final TextView colonSecond;

  @NonNull
  public final TextView doctrineText;

  @NonNull
  public final View extraAction;

  @NonNull
  public final AppCompatImageView goodsIcon;

  @NonNull
  public final View pageContent;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final View payBlockFirst;

  /**
   * Typed as ImageView, so any ImageView subclass in the layout passes the cast,
   * AppCompatImageView included.
   */
  @NonNull
  public final ImageView payBlockFirstIcon;

  @NonNull
  public final TextView payBlockFirstText;

  @NonNull
  public final View payBlockSecond;

  @NonNull
  public final ImageView payBlockSecondIcon;

  @NonNull
  public final TextView payBlockSecondText;

  @NonNull
  public final AppCompatImageView paymentAgreementDesc;

  @NonNull
  public final AppCompatImageView recordAvatar;

  @NonNull
  public final TextView recordUserText;

  /**
   * Any RecyclerView subclass fits this field. rotationImageList, by contrast, needs an
   * AutoPollRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoPollRecyclerView rotationImageList;

  @NonNull
  public final View startPayButton;

  @NonNull
  public final View startPayLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final View titleBar;

  /**
   * This is the VideoView imported from lib_common_new, not the platform widget. The layout must
   * use that class or a subclass under this id.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View wechatPayCheck;

  @NonNull
  public final View wechatPayLayout;

  @NonNull
  public final TextView wechatPayText;

  /**
   * Private, and only bind calls it, so every instance comes with all of its views present.
   */
  private CsActivityVipCenterBinding(@NonNull ConstraintLayout rootView, @NonNull View agreementCheck, @NonNull View aliPayCheck, @NonNull TextView aliPayText, @NonNull View bottomContent, @NonNull TextView carouselIndex, @NonNull BannerViewPager carouselTextBanner, @NonNull TextView colonFirst, @NonNull TextView colonSecond, @NonNull TextView doctrineText, @NonNull View extraAction, @NonNull AppCompatImageView goodsIcon, @NonNull View pageContent, @NonNull AppCompatImageView pageFinish, @NonNull View payBlockFirst, @NonNull ImageView payBlockFirstIcon, @NonNull TextView payBlockFirstText, @NonNull View payBlockSecond, @NonNull ImageView payBlockSecondIcon, @NonNull TextView payBlockSecondText, @NonNull AppCompatImageView paymentAgreementDesc, @NonNull AppCompatImageView recordAvatar, @NonNull TextView recordUserText, @NonNull RecyclerView recyclerView, @NonNull AutoPollRecyclerView rotationImageList, @NonNull View startPayButton, @NonNull View startPayLayout, @NonNull TextView tipsText, @NonNull View titleBar, @NonNull VideoView videoView, @NonNull View wechatPayCheck, @NonNull View wechatPayLayout, @NonNull TextView wechatPayText) {
    this.rootView = rootView;
    this.agreementCheck = agreementCheck;
    this.aliPayCheck = aliPayCheck;
    this.aliPayText = aliPayText;
    this.bottomContent = bottomContent;
    this.carouselIndex = carouselIndex;
    this.carouselTextBanner = carouselTextBanner;
    this.colonFirst = colonFirst;
    this.colonSecond = colonSecond;
    this.doctrineText = doctrineText;
    this.extraAction = extraAction;
    this.goodsIcon = goodsIcon;
    this.pageContent = pageContent;
    this.pageFinish = pageFinish;
    this.payBlockFirst = payBlockFirst;
    this.payBlockFirstIcon = payBlockFirstIcon;
    this.payBlockFirstText = payBlockFirstText;
    this.payBlockSecond = payBlockSecond;
    this.payBlockSecondIcon = payBlockSecondIcon;
    this.payBlockSecondText = payBlockSecondText;
    this.paymentAgreementDesc = paymentAgreementDesc;
    this.recordAvatar = recordAvatar;
    this.recordUserText = recordUserText;
    this.recyclerView = recyclerView;
    this.rotationImageList = rotationImageList;
    this.startPayButton = startPayButton;
    this.startPayLayout = startPayLayout;
    this.tipsText = tipsText;
    this.titleBar = titleBar;
    this.videoView = videoView;
    this.wechatPayCheck = wechatPayCheck;
    this.wechatPayLayout = wechatPayLayout;
    this.wechatPayText = wechatPayText;
  }

  /**
   * Returns the ConstraintLayout type, which is narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view manually. Passing parent lets the
    // inflater build layout params from it. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cs_activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static CsActivityVipCenterBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id that failed, which
    // the error message then names.
    int id;
    // A break leaves this labeled block, skips the return, and falls through to the throw below.
    missingId: {
      // The first id that cannot be found decides the message, and later ids are not checked.
      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.agreement_check;
      // The generic result is cast to the declared type at each assignment. A view with the right
      // id but the wrong class therefore throws ClassCastException instead of breaking.
      View agreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.ali_pay_check;
      // Plain View fields accept any widget class under their id.
      View aliPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (aliPayCheck == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.ali_pay_text;
      TextView aliPayText = ViewBindings.findChildViewById(rootView, id);
      if (aliPayText == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.bottom_content;
      View bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.carousel_index;
      TextView carouselIndex = ViewBindings.findChildViewById(rootView, id);
      if (carouselIndex == null) {
        break missingId;
      }

      // This id and page_finish, payment_agreement_desc, recycler_view and start_pay_layout
      // resolve through this module's R. The other lookups use the R class of the package named on
      // their lines.
      id = R.id.carousel_text_banner;
      // The layout must declare a BannerViewPager, or a subclass of it, under
      // carousel_text_banner.
      BannerViewPager carouselTextBanner = ViewBindings.findChildViewById(rootView, id);
      if (carouselTextBanner == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.colon_first;
      TextView colonFirst = ViewBindings.findChildViewById(rootView, id);
      if (colonFirst == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.colon_second;
      TextView colonSecond = ViewBindings.findChildViewById(rootView, id);
      if (colonSecond == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.doctrine_text;
      TextView doctrineText = ViewBindings.findChildViewById(rootView, id);
      if (doctrineText == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.extra_action;
      View extraAction = ViewBindings.findChildViewById(rootView, id);
      if (extraAction == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.goods_icon;
      AppCompatImageView goodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodsIcon == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.page_content;
      View pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.pay_block_first;
      View payBlockFirst = ViewBindings.findChildViewById(rootView, id);
      if (payBlockFirst == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.pay_block_first_icon;
      ImageView payBlockFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (payBlockFirstIcon == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.pay_block_first_text;
      TextView payBlockFirstText = ViewBindings.findChildViewById(rootView, id);
      if (payBlockFirstText == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.pay_block_second;
      View payBlockSecond = ViewBindings.findChildViewById(rootView, id);
      if (payBlockSecond == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.pay_block_second_icon;
      ImageView payBlockSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (payBlockSecondIcon == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.pay_block_second_text;
      TextView payBlockSecondText = ViewBindings.findChildViewById(rootView, id);
      if (payBlockSecondText == null) {
        break missingId;
      }

      id = R.id.payment_agreement_desc;
      AppCompatImageView paymentAgreementDesc = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementDesc == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.record_avatar;
      AppCompatImageView recordAvatar = ViewBindings.findChildViewById(rootView, id);
      if (recordAvatar == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.record_user_text;
      TextView recordUserText = ViewBindings.findChildViewById(rootView, id);
      if (recordUserText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.rotation_image_list;
      // A plain RecyclerView under rotation_image_list would fail the cast, because the field
      // needs AutoPollRecyclerView.
      AutoPollRecyclerView rotationImageList = ViewBindings.findChildViewById(rootView, id);
      if (rotationImageList == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.start_pay_button;
      View startPayButton = ViewBindings.findChildViewById(rootView, id);
      if (startPayButton == null) {
        break missingId;
      }

      id = R.id.start_pay_layout;
      View startPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPayLayout == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tips_text;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.video_view;
      // The same class rule as the videoView field applies to this cast.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.wechat_pay_check;
      View wechatPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayCheck == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.wechat_pay_layout;
      View wechatPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayLayout == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.wechat_pay_text;
      TextView wechatPayText = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayText == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The ConstraintLayout cast of rootView happens last,
      // so a root of another class fails here, after every child has been found.
      return new CsActivityVipCenterBinding((ConstraintLayout) rootView, agreementCheck, aliPayCheck, aliPayText, bottomContent, carouselIndex, carouselTextBanner, colonFirst, colonSecond, doctrineText, extraAction, goodsIcon, pageContent, pageFinish, payBlockFirst, payBlockFirstIcon, payBlockFirstText, payBlockSecond, payBlockSecondIcon, payBlockSecondText, paymentAgreementDesc, recordAvatar, recordUserText, recyclerView, rotationImageList, startPayButton, startPayLayout, tipsText, titleBar, videoView, wechatPayCheck, wechatPayLayout, wechatPayText);
    }
    // getResourceName gives the full package:type/entry name of the failed id, and it throws
    // Resources.NotFoundException for an id that is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: " followed by the full name ending in
    // id/ali_pay_check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
