/*
 * Binds the empty_change_finish layout, keeping its root ConstraintLayout and seven children in
 * final typed fields. imgLogo and imgWxLogo are the constraintlayout library's ImageFilterView,
 * and the rest are TextViews or plain Views. inflate creates the tree and hands its root to bind,
 * which checks the ids in a fixed order and constructs the object only if all seven are present.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class EmptyChangeFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgLogo;

  @NonNull
  public final ImageFilterView imgWxLogo;

  @NonNull
  public final TextView txtCarm;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWxDes;

  /**
   * viewBtnBg and viewBtnWx are plain Views, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View viewBtnBg;

  @NonNull
  public final View viewBtnWx;

  public EmptyChangeFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgLogo, @NonNull ImageFilterView imgWxLogo,
      @NonNull TextView txtCarm, @NonNull TextView txtTitle, @NonNull TextView txtWxDes,
      @NonNull View viewBtnBg, @NonNull View viewBtnWx) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgWxLogo = imgWxLogo;
    this.txtCarm = txtCarm;
    this.txtTitle = txtTitle;
    this.txtWxDes = txtWxDes;
    this.viewBtnBg = viewBtnBg;
    this.viewBtnWx = viewBtnWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyChangeFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyChangeFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root, which bind needs; attaching
    // happens afterwards through addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.empty_change_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyChangeFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id left at the failed
    // lookup, so the lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.img_logo;
      ImageFilterView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_wx_logo;
      ImageFilterView imgWxLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgWxLogo == null) {
        break missingId;
      }

      // For example, with both logos found but txt_carm missing, id stays R.id.txt_carm and the
      // four later lookups never run.
      id = R.id.txt_carm;
      TextView txtCarm = ViewBindings.findChildViewById(rootView, id);
      if (txtCarm == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_wx_des;
      TextView txtWxDes = ViewBindings.findChildViewById(rootView, id);
      if (txtWxDes == null) {
        break missingId;
      }

      id = R.id.view_btn_bg;
      View viewBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnBg == null) {
        break missingId;
      }

      id = R.id.view_btn_wx;
      View viewBtnWx = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnWx == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; another root class throws
      // ClassCastException here.
      return new EmptyChangeFinishBinding((ConstraintLayout) rootView, imgLogo, imgWxLogo, txtCarm,
          txtTitle, txtWxDes, viewBtnBg, viewBtnWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
