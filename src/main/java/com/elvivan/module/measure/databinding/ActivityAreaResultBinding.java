/*
 * Binds the area result screen layout, thirteen child views plus the ConstraintLayout root, to
 * typed fields. inflate loads activity_area_result and passes the root to bind. bind looks the
 * views up one at a time in field order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first id it could not find. The
 * constructor and rootView are private, so instances come only from inflate or bind, and the root
 * is read through getRoot.
 */
package com.elvivan.module.measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elvivan.implement_module_scanner.widget.DashTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.measure.R;

/** Binds activity_area_result. */
public final class ActivityAreaResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so any view class under status_bar_view is accepted.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView backButton;

  /**
   * Uses DashTextView from the scanner module, found under id title.
   */
  @NonNull
  public final DashTextView annotationView;

  @NonNull
  public final ImageView resultImageView;

  @NonNull
  public final TextView countResultView;

  /**
   * A TextView rather than an image view, bound to id original_image.
   */
  @NonNull
  public final TextView originalImageView;

  @NonNull
  public final TextView resultTipView;

  @NonNull
  public final TextView originalTipView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView shareButton;

  /**
   * Bound to id origin_share, not to an id named result.
   */
  @NonNull
  public final TextView resultButton;

  @NonNull
  public final TextView saveButton;

  private ActivityAreaResultBinding(@NonNull ConstraintLayout rootView, @NonNull View statusBarView, @NonNull ImageView backButton, @NonNull DashTextView annotationView, @NonNull ImageView resultImageView, @NonNull TextView countResultView, @NonNull TextView originalImageView, @NonNull TextView resultTipView, @NonNull TextView originalTipView, @NonNull TextView summaryView, @NonNull TextView copyButton, @NonNull TextView shareButton, @NonNull TextView resultButton, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.backButton = backButton;
    this.annotationView = annotationView;
    this.resultImageView = resultImageView;
    this.countResultView = countResultView;
    this.originalImageView = originalImageView;
    this.resultTipView = resultTipView;
    this.originalTipView = originalTipView;
    this.summaryView = summaryView;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.resultButton = resultButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with parent but attachToParent false, so layout params come from parent while
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_area_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Several fields take ids with other names: finish gives backButton, title gives
      // annotationView, result gives summaryView and origin_share gives resultButton. Renaming an
      // id in the layout means updating it here.
      id = R.id.finish;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      // The generic lookup casts to DashTextView on assignment; if the layout's title view is
      // another class, this throws ClassCastException instead of the missing-view error.
      DashTextView annotationView = ViewBindings.findChildViewById(rootView, id);
      if (annotationView == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultImageView == null) {
        break missingId;
      }

      id = R.id.count_result;
      TextView countResultView = ViewBindings.findChildViewById(rootView, id);
      if (countResultView == null) {
        break missingId;
      }

      id = R.id.original_image;
      TextView originalImageView = ViewBindings.findChildViewById(rootView, id);
      if (originalImageView == null) {
        break missingId;
      }

      id = R.id.result_tip;
      TextView resultTipView = ViewBindings.findChildViewById(rootView, id);
      if (resultTipView == null) {
        break missingId;
      }

      id = R.id.original_tip;
      TextView originalTipView = ViewBindings.findChildViewById(rootView, id);
      if (originalTipView == null) {
        break missingId;
      }

      id = R.id.result;
      TextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.share;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.origin_share;
      TextView resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      id = R.id.save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Thirteen checked views plus the cast root; the cast fails if the root of
      // activity_area_result is not a ConstraintLayout.
      return new ActivityAreaResultBinding((ConstraintLayout) rootView, statusBarView, backButton, annotationView, resultImageView, countResultView, originalImageView, resultTipView, originalTipView, summaryView, copyButton, shareButton, resultButton, saveButton);
    }
    // Reached only through a break, so id holds the first required id that findChildViewById could
    // not find; for example, a missing save view yields the resource name of save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
