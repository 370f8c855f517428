/*
 * Binds the xpopup_update_ar_apk layout: a ConstraintLayout root with two image views, two text
 * views and a NumberProgressBar from me.charity.core.frame. Callers inflate through inflate, which
 * passes the new root to bind, or call bind on a root they already have. bind checks the five
 * children in field order and returns a binding only when every one is present, otherwise it
 * throws naming the first absent id.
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

public final class XpopupUpdateArApkBinding implements ViewBinding {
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
   * Declared with a library class, so bind's lookup for update_progress must yield that class or
   * the assignment cast fails.
   */
  @NonNull
  public final NumberProgressBar updateProgress;

  public XpopupUpdateArApkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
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
  public static XpopupUpdateArApkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUpdateArApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the call return the inflated root itself. Attaching is done by hand
    // afterwards, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xpopup_update_ar_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUpdateArApkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_bg, iv_close, tv_download, tv_tips, update_progress, and id tracks the
    // current one so the throw below can name it.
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

      // Cast to ConstraintLayout, which throws ClassCastException for a root of another class.
      return new XpopupUpdateArApkBinding((ConstraintLayout) rootView, ivBg, ivClose, tvDownload,
          tvTips, updateProgress);
    }
    // Reached only after a break, so id holds the first child id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
