/*
 * Holds typed references to a VIP center screen layout: a back control, a ViewPager2, user-info,
 * doctrine, record-time and price texts, an avatar image and a carousel view. inflate builds
 * cs_vipcenterex_activity and defers to bind. bind finds the eight children by id and either
 * returns a full binding or throws for the first one absent. The fields here are not in
 * alphabetical order, and bind searches in that same field order.
 */
package com.elvivan.lib_vip.databinding;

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
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.lib_vip.R;

public final class CsVipcenterexActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View back;

  /**
   * A ViewPager2 whose id, viewPager, comes from this library's R, while every other id in this
   * binding comes from the app R.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvDoctrine;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Typed only as View, so callers must cast it to use any carousel-specific API.
   */
  @NonNull
  public final View carousel;

  @NonNull
  public final AppCompatTextView tvPrice;

  private CsVipcenterexActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View back, @NonNull ViewPager2 viewPager, @NonNull TextView tvUserInfo, @NonNull TextView tvDoctrine, @NonNull TextView tvRecordTime, @NonNull AppCompatImageView ivAvatar, @NonNull View carousel, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.back = back;
    this.viewPager = viewPager;
    this.tvUserInfo = tvUserInfo;
    this.tvDoctrine = tvDoctrine;
    this.tvRecordTime = tvRecordTime;
    this.ivAvatar = ivAvatar;
    this.carousel = carousel;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsVipcenterexActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsVipcenterexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own root, which bind then needs as a
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.cs_vipcenterex_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsVipcenterexActivityBinding bind(@NonNull View rootView) {
    int id;
    // The search order is back, viewPager, tvUserInfo, tvDoctrine, tvRecordTime, ivAvatar,
    // carousel, tvPrice. If both back and carousel are missing, the error names back.
    missingId: {
      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tv_doctrine;
      TextView tvDoctrine = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctrine == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.carousel;
      View carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The arguments must match the private constructor's order, which follows the field order
      // above.
      return new CsVipcenterexActivityBinding((ConstraintLayout) rootView, back, viewPager, tvUserInfo, tvDoctrine, tvRecordTime, ivAvatar, carousel, tvPrice);
    }
    // Only the id of the first failing lookup is reported; later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
