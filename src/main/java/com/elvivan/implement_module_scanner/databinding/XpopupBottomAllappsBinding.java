/*
 * Turns the xpopup_bottom_allapps layout into typed final fields: a close icon, a title, a
 * RecyclerView, and a group of views used as a non-member overlay, including a Layer helper.
 * inflate builds the tree and passes its root to bind. bind checks the nine children one by one in
 * a fixed order. It returns an instance only when every child is present, and otherwise throws a
 * NullPointerException naming the first absent id. Callers reach the views through the public
 * fields, and the same root through getRoot.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class XpopupBottomAllappsBinding implements ViewBinding {
  /**
   * This is the inflated root, cast to ConstraintLayout in bind. The Layer field depends on that
   * kind of parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 关闭窗口
   */
  @NonNull
  public final ImageView imgClosePop;

  /**
   * 非会员遮罩
   */
  @NonNull
  public final AppCompatImageView imgNomember;

  /**
   * 非会员遮罩
   */
  @NonNull
  public final Layer layerNomember;

  /**
   * 盛放所有模块
   */
  @NonNull
  public final RecyclerView rvAllapps;

  /**
   * 非会员遮罩字体
   */
  @NonNull
  public final TextView txtNomember;

  /**
   * 标题
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * viewNomember, viewSpace and viewTop are bound as plain View, so only View methods such as
   * visibility and listeners work on them without a cast.
   */
  @NonNull
  public final View viewNomember;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewTop;

  public XpopupBottomAllappsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClosePop, @NonNull AppCompatImageView imgNomember,
      @NonNull Layer layerNomember, @NonNull RecyclerView rvAllapps, @NonNull TextView txtNomember,
      @NonNull TextView txtTitle, @NonNull View viewNomember, @NonNull View viewSpace,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgClosePop = imgClosePop;
    this.imgNomember = imgNomember;
    this.layerNomember = layerNomember;
    this.rvAllapps = rvAllapps;
    this.txtNomember = txtNomember;
    this.txtTitle = txtTitle;
    this.viewNomember = viewNomember;
    this.viewSpace = viewSpace;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupBottomAllappsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root view's layout attributes have no container to build
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupBottomAllappsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater, and attaching is done only by the addView below,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.xpopup_bottom_allapps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupBottomAllappsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before its search, so a break leaves id on the first absent view. For
      // example, if img_close_pop and img_nomember exist but layer_nomember does not, the message
      // names layer_nomember and the remaining six views are skipped.
      id = R.id.img_close_pop;
      ImageView imgClosePop = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePop == null) {
        break missingId;
      }

      id = R.id.img_nomember;
      AppCompatImageView imgNomember = ViewBindings.findChildViewById(rootView, id);
      if (imgNomember == null) {
        break missingId;
      }

      id = R.id.layer_nomember;
      // The Layer helper is looked up by id like any other child and is required just the same.
      Layer layerNomember = ViewBindings.findChildViewById(rootView, id);
      if (layerNomember == null) {
        break missingId;
      }

      id = R.id.rv_allapps;
      RecyclerView rvAllapps = ViewBindings.findChildViewById(rootView, id);
      if (rvAllapps == null) {
        break missingId;
      }

      id = R.id.txt_nomember;
      TextView txtNomember = ViewBindings.findChildViewById(rootView, id);
      if (txtNomember == null) {
        break missingId;
      }

      // R.id.txt_title is the same id the save layout binds. Lookups are confined to this root, so
      // the two layouts don't clash.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_nomember;
      View viewNomember = ViewBindings.findChildViewById(rootView, id);
      if (viewNomember == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view message, if the top view is
      // not a ConstraintLayout.
      return new XpopupBottomAllappsBinding((ConstraintLayout) rootView, imgClosePop, imgNomember,
          layerNomember, rvAllapps, txtNomember, txtTitle, viewNomember, viewSpace, viewTop);
    }
    // getResourceName gives the readable name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
