/*
 * Wraps the xpopup_installed_ar_apk layout in an object that keeps its ConstraintLayout root and
 * five required children: two ImageViews, two TextViews and a NumberProgressBar. Inflating creates
 * the view tree and passes the root to bind. Bind searches for each child by id in a fixed order
 * and returns the holder only when all five are found. If one is absent, it resolves that id's
 * resource name and throws. Nothing but the final view references is kept.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

import me.charity.core.frame.NumberProgressBar;

public final class XpopupInstalledArApkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTips;

  /**
   * The layout must always contain update_progress, since bind treats it as required like every
   * other child.
   */
  @NonNull
  public final NumberProgressBar updateProgress;

  /**
   * Stores the references unchecked; construction through bind is what ensures they are all
   * non-null.
   */
  public XpopupInstalledArApkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull TextView tvDownload, @NonNull TextView tvTips,
      @NonNull NumberProgressBar updateProgress) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvDownload = tvDownload;
    this.tvTips = tvTips;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupInstalledArApkBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so it stays unattached and its root layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupInstalledArApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params, and the inflated
    // view is returned as root.
    View root = inflater.inflate(R.layout.xpopup_installed_ar_apk, parent, false);
    // Calling with true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks five ids in order: iv_bg, iv_close, tv_download, tv_tips, update_progress. The first
   * one not found aborts the block, so if two are absent, only the earlier one is named.
   */
  @NonNull
  public static XpopupInstalledArApkBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.update_progress;
      NumberProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new XpopupInstalledArApkBinding((ConstraintLayout) rootView, ivBg, ivClose, tvDownload,
          tvTips, updateProgress);
    }
    // getResourceName gives a name of the form package:id/update_progress, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
