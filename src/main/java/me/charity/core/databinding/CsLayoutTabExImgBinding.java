/*
 * Gives typed access to the views of the cs_layout_tab_ex_img tab layout: three icons (center,
 * left and right), a title, a message badge and the container that holds them. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up each required child by id in a
 * fixed order. It either returns a binding with every field filled or throws, naming the first id
 * it could not find. The fields are final and set once in the constructor, so a binding keeps the
 * views it was built with.
 */
package me.charity.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.charity.core.R;
import me.charity.core.frame.tablayout.widget.MsgView;

public final class CsLayoutTabExImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconCenter;

  @NonNull
  public final AppCompatImageView iconLeft;

  @NonNull
  public final AppCompatImageView iconRight;

  @NonNull
  public final LinearLayoutCompat tabContainer;

  @NonNull
  public final MsgView msgTip;

  @NonNull
  public final AppCompatTextView title;

  public CsLayoutTabExImgBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconCenter, @NonNull AppCompatImageView iconLeft,
      @NonNull AppCompatImageView iconRight, @NonNull LinearLayoutCompat tabContainer,
      @NonNull MsgView msgTip, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.iconCenter = iconCenter;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.tabContainer = tabContainer;
    this.msgTip = msgTip;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsLayoutTabExImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsLayoutTabExImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that parent only supplies layout parameters, and
    // attaching is done as a separate step below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.cs_layout_tab_ex_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsLayoutTabExImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tab_icon_center;
      AppCompatImageView iconCenter = ViewBindings.findChildViewById(rootView, id);
      if (iconCenter == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon_left;
      AppCompatImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon_right;
      AppCompatImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.ll_tap;
      LinearLayoutCompat tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      MsgView msgTip = ViewBindings.findChildViewById(rootView, id);
      if (msgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new CsLayoutTabExImgBinding((RelativeLayout) rootView, iconCenter, iconLeft,
          iconRight, tabContainer, msgTip, title);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
