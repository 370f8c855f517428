/*
 * Binds the layout_guide_document_detail resource to typed fields. inflate builds the views and
 * passes the root to bind. bind finds one ImageView and two TextViews by id under a
 * ConstraintLayout root and keeps them in one object whose fields never change. A missing child
 * throws a NullPointerException that names the id. A child of the wrong type, or a
 * non-ConstraintLayout root, throws a ClassCastException.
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

public final class LayoutGuideDocumentDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView ivGuideBtn;

  @NonNull
  public final TextView ivGuideDes;

  public LayoutGuideDocumentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuide, @NonNull TextView ivGuideBtn, @NonNull TextView ivGuideDes) {
    this.root = rootView;
    this.ivGuide = ivGuide;
    this.ivGuideBtn = ivGuideBtn;
    this.ivGuideDes = ivGuideDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutGuideDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only shapes the layout parameters. Adding the view to
    // parent depends on attachToParent alone.
    View root = inflater.inflate(R.layout.layout_guide_document_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideDocumentDetailBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one is named in the exception.
    int id;
    missingId: {
      // Order is iv_guide, iv_guide_btn, iv_guide_des. Lookups after the first missing id are
      // skipped.
      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_guide_btn;
      TextView ivGuideBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideBtn == null) {
        break missingId;
      }

      id = R.id.iv_guide_des;
      TextView ivGuideDes = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideDes == null) {
        break missingId;
      }

      return new LayoutGuideDocumentDetailBinding((ConstraintLayout) rootView, ivGuide, ivGuideBtn,
          ivGuideDes);
    }
    // Example: if iv_guide and iv_guide_btn are found and iv_guide_des is not, id holds
    // R.id.iv_guide_des. The message then ends in id/iv_guide_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
