/*
 * Binds the views of the fragment_mine_scanner layout to typed final fields, so callers reach its
 * sixteen child views without doing their own lookups. Both inflate overloads build the layout and
 * pass its root to bind. bind can also wrap a view that was inflated elsewhere. bind looks up
 * every child id in a fixed order and calls the constructor only when all of them were found;
 * otherwise it throws a NullPointerException that names the first missing id. An instance holds
 * only the references it was given and shares no state with other instances.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import me.charity.core.frame.SettingBar;

public final class FragmentMineScannerBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the passed view to this type, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the first lookup in bind, so when ad_container_view is absent its id is the one
   * reported, whatever else is missing.
   */
  @NonNull
  public final LinearLayoutCompat adContainerView;

  /**
   * findChildViewById is generic, so the class check happens when the result is assigned to each
   * typed local in bind. A view of another class under btn_kf or a sibling id throws
   * ClassCastException there rather than the missing-view exception.
   */
  @NonNull
  public final SettingBar btnKf;

  @NonNull
  public final SettingBar btnLoginout;

  @NonNull
  public final AppCompatTextView btnOpenVip;

  @NonNull
  public final SettingBar btnUpdate;

  @NonNull
  public final SettingBar btnYh;

  @NonNull
  public final SettingBar btnYs;

  @NonNull
  public final SettingBar btnZx;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final AppCompatImageView imgLogin;

  @NonNull
  public final AppCompatImageView imgMemberStatus;

  @NonNull
  public final AppCompatImageView imgVipBg;

  @NonNull
  public final AppCompatImageView imgVipLogo;

  @NonNull
  public final TextView txtMemberDes;

  @NonNull
  public final TextView txtMemberTitle;

  @NonNull
  public final TextView txtName;

  /**
   * Stores each reference exactly as given, with no null checks. Only bind guarantees that every
   * argument is non-null, so a direct caller must supply all seventeen views itself.
   */
  public FragmentMineScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull SettingBar btnKf,
      @NonNull SettingBar btnLoginout, @NonNull AppCompatTextView btnOpenVip,
      @NonNull SettingBar btnUpdate, @NonNull SettingBar btnYh, @NonNull SettingBar btnYs,
      @NonNull SettingBar btnZx, @NonNull ImageFilterView imgHead,
      @NonNull AppCompatImageView imgLogin, @NonNull AppCompatImageView imgMemberStatus,
      @NonNull AppCompatImageView imgVipBg, @NonNull AppCompatImageView imgVipLogo,
      @NonNull TextView txtMemberDes, @NonNull TextView txtMemberTitle, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.btnKf = btnKf;
    this.btnLoginout = btnLoginout;
    this.btnOpenVip = btnOpenVip;
    this.btnUpdate = btnUpdate;
    this.btnYh = btnYh;
    this.btnYs = btnYs;
    this.btnZx = btnZx;
    this.imgHead = imgHead;
    this.imgLogin = imgLogin;
    this.imgMemberStatus = imgMemberStatus;
    this.imgVipBg = imgVipBg;
    this.imgVipLogo = imgVipLogo;
    this.txtMemberDes = txtMemberDes;
    this.txtMemberTitle = txtMemberTitle;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against a
    // parent, and the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the inflater can build matching layout params, but attachToRoot
    // is always false. With true, inflate would return the parent instead of the layout's own
    // root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine_scanner, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineScannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if btn_kf and txt_name are both absent, id
      // still holds R.id.btn_kf when the block is left, and only that one is reported.
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.btn_kf;
      SettingBar btnKf = ViewBindings.findChildViewById(rootView, id);
      if (btnKf == null) {
        break missingId;
      }

      id = R.id.btn_loginout;
      SettingBar btnLoginout = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginout == null) {
        break missingId;
      }

      id = R.id.btn_open_vip;
      AppCompatTextView btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.btn_update;
      SettingBar btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_yh;
      SettingBar btnYh = ViewBindings.findChildViewById(rootView, id);
      if (btnYh == null) {
        break missingId;
      }

      id = R.id.btn_ys;
      SettingBar btnYs = ViewBindings.findChildViewById(rootView, id);
      if (btnYs == null) {
        break missingId;
      }

      id = R.id.btn_zx;
      SettingBar btnZx = ViewBindings.findChildViewById(rootView, id);
      if (btnZx == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_login;
      AppCompatImageView imgLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgLogin == null) {
        break missingId;
      }

      id = R.id.img_member_status;
      AppCompatImageView imgMemberStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberStatus == null) {
        break missingId;
      }

      id = R.id.img_vip_bg;
      AppCompatImageView imgVipBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVipBg == null) {
        break missingId;
      }

      id = R.id.img_vip_logo;
      AppCompatImageView imgVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLogo == null) {
        break missingId;
      }

      id = R.id.txt_member_des;
      TextView txtMemberDes = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberDes == null) {
        break missingId;
      }

      id = R.id.txt_member_title;
      TextView txtMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberTitle == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root cast comes after them, so a
      // missing child is reported before a wrong root type would raise ClassCastException.
      return new FragmentMineScannerBinding((ConstraintLayout) rootView, adContainerView, btnKf,
          btnLoginout, btnOpenVip, btnUpdate, btnYh, btnYs, btnZx, imgHead, imgLogin,
          imgMemberStatus, imgVipBg, imgVipLogo, txtMemberDes, txtMemberTitle, txtName);
    }
    // getResourceName turns the numeric id into its full name in package:id/entry form, so a
    // missing btn_kf gives a message ending in :id/btn_kf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
