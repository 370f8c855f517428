/*
 * Binds the area measuring screen layout to its photo view, step and result texts and a row of
 * control views. inflate loads activity_area and passes the root to bind, which checks eight child
 * ids in order and throws naming the first missing one. The constructor and the rootView field are
 * private, so instances come only from inflate or bind, and the root is reached through getRoot.
 */
package com.elvivan.module.measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elvivan.module.measure.photo_area.AreaPhotoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.measure.R;

/** Binds activity_area. */
public final class ActivityAreaBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way to reach it, returned as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AreaPhotoView photoView;

  @NonNull
  public final TextView stepText;

  /**
   * Typed as ImageView while the other controls are TextViews, so bind fails with
   * ClassCastException if the finish view is of another class.
   */
  @NonNull
  public final ImageView distanceSetButton;

  @NonNull
  public final TextView undoButton;

  @NonNull
  public final TextView redoButton;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView calculationText;

  private ActivityAreaBinding(@NonNull ConstraintLayout rootView, @NonNull AreaPhotoView photoView, @NonNull TextView stepText, @NonNull ImageView distanceSetButton, @NonNull TextView undoButton, @NonNull TextView redoButton, @NonNull TextView clearButton, @NonNull TextView closeButton, @NonNull TextView calculationText) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.stepText = stepText;
    this.distanceSetButton = distanceSetButton;
    this.undoButton = undoButton;
    this.redoButton = redoButton;
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.calculationText = calculationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // AreaPhotoView is looked up first, so a layout lacking photo_view reports that id even if
      // other views are also missing.
      id = R.id.photo_view;
      AreaPhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.step_text;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      // Field names and layout ids differ for the controls: finish gives distanceSetButton, cancel
      // gives undoButton, reset gives redoButton and auto gives closeButton; clear and
      // calculation_text match their fields.
      id = R.id.finish;
      ImageView distanceSetButton = ViewBindings.findChildViewById(rootView, id);
      if (distanceSetButton == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView redoButton = ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.auto;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.calculation_text;
      TextView calculationText = ViewBindings.findChildViewById(rootView, id);
      if (calculationText == null) {
        break missingId;
      }

      // Argument order must match the constructor; all nine values are non-null here because each
      // lookup above was checked.
      return new ActivityAreaBinding((ConstraintLayout) rootView, photoView, stepText, distanceSetButton, undoButton, redoButton, clearButton, closeButton, calculationText);
    }
    // Reached only through a break, so id holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
