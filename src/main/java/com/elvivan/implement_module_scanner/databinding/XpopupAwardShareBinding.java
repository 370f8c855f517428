/*
 * Turns the xpopup_award_share layout into typed final fields: a ConstraintLayout root, an inner
 * ConstraintLayout, two AppCompat image views and two views typed only as View. inflate builds the
 * layout and hands its root to bind. bind finds the five children in order and builds the instance
 * only when all exist. If one is missing, it throws a NullPointerException naming the first absent
 * id.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

/**
 * 弹窗分享中奖信息
 */
public final class XpopupAwardShareBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. It is a different object from constraintLayout, which
   * is a child found by id beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 弹出窗布局
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imgAward;

  /**
   * 弹窗关闭图标
   */
  @NonNull
  public final AppCompatImageView imgAwardClose;

  /**
   * txtGoDelmark and txtGoDelmarkAward are typed as plain View, so text methods need a cast by the
   * caller.
   */
  @NonNull
  public final View txtGoDelmark;

  @NonNull
  public final View txtGoDelmarkAward;

  public XpopupAwardShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView imgAward,
      @NonNull AppCompatImageView imgAwardClose, @NonNull View txtGoDelmark,
      @NonNull View txtGoDelmarkAward) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgAward = imgAward;
    this.imgAwardClose = imgAwardClose;
    this.txtGoDelmark = txtGoDelmark;
    this.txtGoDelmarkAward = txtGoDelmarkAward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAwardShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAwardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a parent only supplies layout parameters unless
    // attachToParent also asks for addView.
    View root = inflater.inflate(R.layout.xpopup_award_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAwardShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // constraintLayout is searched first. If it and img_award are both absent, id stops at
      // R.id.constraintLayout and the message names that view.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img_award;
      AppCompatImageView imgAward = ViewBindings.findChildViewById(rootView, id);
      if (imgAward == null) {
        break missingId;
      }

      id = R.id.img_award_close;
      AppCompatImageView imgAwardClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAwardClose == null) {
        break missingId;
      }

      id = R.id.txt_go_delmark;
      View txtGoDelmark = ViewBindings.findChildViewById(rootView, id);
      if (txtGoDelmark == null) {
        break missingId;
      }

      id = R.id.txt_go_delmark_award;
      View txtGoDelmarkAward = ViewBindings.findChildViewById(rootView, id);
      if (txtGoDelmarkAward == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException rather than the missing-view message if the
      // layout's top view is not a ConstraintLayout.
      return new XpopupAwardShareBinding((ConstraintLayout) rootView, constraintLayout, imgAward,
          imgAwardClose, txtGoDelmark, txtGoDelmarkAward);
    }
    // This line is reached only after a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
