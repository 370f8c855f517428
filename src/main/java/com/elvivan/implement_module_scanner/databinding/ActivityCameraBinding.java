/*
 * Binds the views of the activity_camera layout to typed fields. inflate builds the view tree from
 * the layout without attaching it, adds it to the parent only when asked, and then hands the root
 * to bind. bind looks up each required child by its id and passes them all to the constructor. The
 * resulting object only holds view references and keeps no other state. bind needs the root to be
 * a ConstraintLayout and every listed id to be present below it; otherwise it throws.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.pelrofen.libcamera.LegacyCameraView;

/**
 * Instances come from inflate or bind, which check every view before the constructor runs.
 */
public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView cameraSwitch;

  @NonNull
  public final ImageView close;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView flashLight;

  @NonNull
  public final ImageFilterView imgIdentpicPerson;

  @NonNull
  public final TextView inputImage;

  @NonNull
  public final LegacyCameraView previewView;

  @NonNull
  public final ImageView takePhoto;

  /**
   * Stores the references without checking them, so the non-null guarantee rests on the caller,
   * normally bind.
   */
  public ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull TextView cameraSwitch, @NonNull ImageView close, @NonNull ConstraintLayout constraint,
      @NonNull TextView flashLight, @NonNull ImageFilterView imgIdentpicPerson,
      @NonNull TextView inputImage, @NonNull LegacyCameraView previewView,
      @NonNull ImageView takePhoto) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cameraSwitch = cameraSwitch;
    this.close = close;
    this.constraint = constraint;
    this.flashLight = flashLight;
    this.imgIdentpicPerson = imgIdentpicPerson;
    this.inputImage = inputImage;
    this.previewView = previewView;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while false defers
    // attaching so the step below decides.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed, so the
    // error below names the first missing view; the return is reached only when all lookups
    // succeed.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.camera_switch;
      TextView cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is reused as the constraint view rather than looked up; the cast throws
      // ClassCastException if the root is not a ConstraintLayout, before the remaining lookups
      // run.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.flash_light;
      TextView flashLight = ViewBindings.findChildViewById(rootView, id);
      if (flashLight == null) {
        break missingId;
      }

      id = R.id.img_identpic_person;
      ImageFilterView imgIdentpicPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgIdentpicPerson == null) {
        break missingId;
      }

      id = R.id.input_image;
      TextView inputImage = ViewBindings.findChildViewById(rootView, id);
      if (inputImage == null) {
        break missingId;
      }

      id = R.id.previewView;
      LegacyCameraView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      return new ActivityCameraBinding((ConstraintLayout) rootView, bottomView, cameraSwitch,
          close, constraint, flashLight, imgIdentpicPerson, inputImage, previewView, takePhoto);
    }
    // Turns the failed id into its full resource name. For example, if the take_photo lookup
    // returns null, id is R.id.take_photo and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
