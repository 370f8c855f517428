/*
 * Binds the xpopup_count_member_guide layout: two images, an error list, two labels and two plain
 * views used as check marks. The constructor is private, so only bind, directly or through
 * inflate, can create an instance. bind checks the seven children one after another, and a single
 * absent one aborts the whole binding with an exception naming it. Callers reach the views through
 * the public final fields and the ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

/** Binding for xpopup_count_member_guide. */
public final class XpopupCountMemberGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rvError;

  @NonNull
  public final TextView tvCapture;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewCheck;

  @NonNull
  public final View viewCheck2;

  private XpopupCountMemberGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRight, @NonNull RecyclerView rvError, @NonNull TextView tvCapture,
      @NonNull TextView tvRight, @NonNull View viewCheck, @NonNull View viewCheck2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRight = ivRight;
    this.rvError = rvError;
    this.tvCapture = tvCapture;
    this.tvRight = tvRight;
    this.viewCheck = viewCheck;
    this.viewCheck2 = viewCheck2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupCountMemberGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller decides later where the root view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCountMemberGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachment out of the inflater call, so layout params are taken from parent while the
    // view is added separately just below.
    View root = inflater.inflate(R.layout.xpopup_count_member_guide, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, so that pairing is not
      // allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCountMemberGuideBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path after it; id always holds
    // the last ID attempted.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }
      id = R.id.rv_error;
      RecyclerView rvError = ViewBindings.findChildViewById(rootView, id);
      if (rvError == null) {
        break missingId;
      }
      id = R.id.tv_capture;
      TextView tvCapture = ViewBindings.findChildViewById(rootView, id);
      if (tvCapture == null) {
        break missingId;
      }
      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }
      // view_check and view_check2 are bound as plain View, so only View methods are available on
      // them without a cast.
      id = R.id.view_check;
      View viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }
      id = R.id.view_check2;
      View viewCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck2 == null) {
        break missingId;
      }
      // Only reached when all seven lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast.
      return new XpopupCountMemberGuideBinding((ConstraintLayout) rootView, ivClose, ivRight, rvError,
          tvCapture, tvRight, viewCheck, viewCheck2);
    }
    // Maps the numeric ID to its resource name so the exception text identifies which required
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
