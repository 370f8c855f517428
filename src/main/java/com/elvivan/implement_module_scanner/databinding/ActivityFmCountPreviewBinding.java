/*
 * Binds the three views of the activity_fm_count_preview layout, plus its root, to final typed
 * fields. inflate builds the layout without attaching it and passes the root to bind. bind
 * resolves each child by id in order, and the constructor only stores them.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ActivityFmCountPreviewBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ConstraintLayout, so the layout must use one
   * as its top element.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatImageView cropImage;

  @NonNull
  public final TextView nextStep;

  public ActivityFmCountPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull AppCompatImageView cropImage,
      @NonNull TextView nextStep) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cropImage = cropImage;
    this.nextStep = nextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFmCountPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFmCountPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflating, so the returned binding wraps the layout root.
    // A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fm_count_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFmCountPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom_view, then crop_image, then next_step. The first null result breaks out
    // with id naming that view, and the rest are not searched.
    missingId: {
      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.crop_image;
      AppCompatImageView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      return new ActivityFmCountPreviewBinding((ConstraintLayout) rootView, bottomView, cropImage,
          nextStep);
    }
    // Example: if only next_step is missing, id is R.id.next_step, and its full resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
