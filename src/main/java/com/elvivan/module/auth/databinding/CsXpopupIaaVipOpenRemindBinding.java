/*
 * Gives typed access to the five required child views of the cs_xpopup_iaa_vip_open_remind layout,
 * so callers read fields instead of looking views up again. Both inflate overloads end in bind,
 * which finds each child by id and builds the binding only when all of them exist. Otherwise bind
 * throws with the missing id's resource name. The layout root must be a ConstraintLayout, because
 * bind casts it.
 */
package com.elvivan.module.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.auth.R;

public final class CsXpopupIaaVipOpenRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView remindContent;

  @NonNull
  public final AppCompatImageView startVipCenter;

  @NonNull
  public final AppCompatImageView startWatchAd;

  @NonNull
  public final AppCompatImageView vipBackImage;

  @NonNull
  public final View xpopupClose;

  private CsXpopupIaaVipOpenRemindBinding(@NonNull ConstraintLayout rootView, @NonNull TextView remindContent, @NonNull AppCompatImageView startVipCenter, @NonNull AppCompatImageView startWatchAd, @NonNull AppCompatImageView vipBackImage, @NonNull View xpopupClose) {
    this.rootView = rootView;
    this.remindContent = remindContent;
    this.startVipCenter = startVipCenter;
    this.startWatchAd = startWatchAd;
    this.vipBackImage = vipBackImage;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupIaaVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML layout params of the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupIaaVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand afterwards, so bind always gets the
    // layout's root rather than the parent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.cs_xpopup_iaa_vip_open_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupIaaVipOpenRemindBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check. After a break, id holds the first missing
    // view's id, which the code after the block reports.
    missingId: {
      id = R.id.remind_content;
      TextView remindContent = ViewBindings.findChildViewById(rootView, id);
      if (remindContent == null) {
        break missingId;
      }

      id = R.id.start_vip_center;
      AppCompatImageView startVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (startVipCenter == null) {
        break missingId;
      }

      id = R.id.start_watch_ad;
      AppCompatImageView startWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (startWatchAd == null) {
        break missingId;
      }

      id = R.id.vip_back_image;
      AppCompatImageView vipBackImage = ViewBindings.findChildViewById(rootView, id);
      if (vipBackImage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      View xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new CsXpopupIaaVipOpenRemindBinding((ConstraintLayout) rootView, remindContent, startVipCenter, startWatchAd, vipBackImage, xpopupClose);
    }
    // This is reached only through a break. getResourceName gives the full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
