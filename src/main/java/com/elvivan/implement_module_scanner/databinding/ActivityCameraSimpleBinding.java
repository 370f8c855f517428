/*
 * Binds the views of the activity_camera_simple layout to typed final fields, so callers reach
 * each child without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which pass the new tree to bind, or hands an already inflated tree straight
 * to bind. bind resolves each required child id in a fixed order and builds the object only after
 * every lookup succeeds. The first id that cannot be found stops the search and raises an
 * exception naming that resource. The root view must be a ConstraintLayout, and the constraint
 * field holds that same root object.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.ui.function.camera.widget.GridLineView;
import com.pelrofen.libcamera.LegacyCameraView;

public final class ActivityCameraSimpleBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is the same object as constraint, because bind casts the root
   * into both fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allFunction;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView close;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView flashLight;

  @NonNull
  public final GridLineView gridLineView;

  @NonNull
  public final TextView imageNum;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final TextView inputImage;

  @NonNull
  public final ImageFilterView inputImages;

  @NonNull
  public final Layer layerNext;

  @NonNull
  public final TextView licenseFocusModeBack;

  @NonNull
  public final TextView licenseFocusModeInputImage;

  @NonNull
  public final AppCompatImageView lines;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final LegacyCameraView previewView;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final View viewBlackCover;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores the references without checking them; bind only calls this after every lookup returned
   * a view, so anyone calling it directly must keep the non-null promise the annotations make.
   */
  public ActivityCameraSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allFunction, @NonNull View bottomView, @NonNull ImageView close,
      @NonNull ConstraintLayout constraint, @NonNull TextView flashLight,
      @NonNull GridLineView gridLineView, @NonNull TextView imageNum,
      @NonNull AppCompatImageView imgCover, @NonNull TextView inputImage,
      @NonNull ImageFilterView inputImages, @NonNull Layer layerNext,
      @NonNull TextView licenseFocusModeBack, @NonNull TextView licenseFocusModeInputImage,
      @NonNull AppCompatImageView lines, @NonNull TextView moreText, @NonNull TextView nextStep,
      @NonNull LegacyCameraView previewView, @NonNull RecyclerView rvTab,
      @NonNull ImageView takePhoto, @NonNull View viewBlackCover, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.allFunction = allFunction;
    this.bottomView = bottomView;
    this.close = close;
    this.constraint = constraint;
    this.flashLight = flashLight;
    this.gridLineView = gridLineView;
    this.imageNum = imageNum;
    this.imgCover = imgCover;
    this.inputImage = inputImage;
    this.inputImages = inputImages;
    this.layerNext = layerNext;
    this.licenseFocusModeBack = licenseFocusModeBack;
    this.licenseFocusModeInputImage = licenseFocusModeInputImage;
    this.lines = lines;
    this.moreText = moreText;
    this.nextStep = nextStep;
    this.previewView = previewView;
    this.rvTab = rvTab;
    this.takePhoto = takePhoto;
    this.viewBlackCover = viewBlackCover;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, while a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_camera_simple, parent, false);
    // Attaching is done here by hand; calling with attachToParent true and a null parent fails
    // with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraSimpleBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any break leaves this block and skips the constructor call, falling through to the exception
    // below.
    missingId: {
      id = R.id.all_function;
      TextView allFunction = ViewBindings.findChildViewById(rootView, id);
      if (allFunction == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Runs only after the first three lookups succeed, so a root of the wrong type is reported
      // as a ClassCastException here rather than as a missing id.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.flash_light;
      TextView flashLight = ViewBindings.findChildViewById(rootView, id);
      if (flashLight == null) {
        break missingId;
      }

      id = R.id.gridLineView;
      GridLineView gridLineView = ViewBindings.findChildViewById(rootView, id);
      if (gridLineView == null) {
        break missingId;
      }

      id = R.id.image_num;
      TextView imageNum = ViewBindings.findChildViewById(rootView, id);
      if (imageNum == null) {
        break missingId;
      }

      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.input_image;
      TextView inputImage = ViewBindings.findChildViewById(rootView, id);
      if (inputImage == null) {
        break missingId;
      }

      id = R.id.input_images;
      ImageFilterView inputImages = ViewBindings.findChildViewById(rootView, id);
      if (inputImages == null) {
        break missingId;
      }

      id = R.id.layer_next;
      Layer layerNext = ViewBindings.findChildViewById(rootView, id);
      if (layerNext == null) {
        break missingId;
      }

      id = R.id.license_focus_mode_back;
      TextView licenseFocusModeBack = ViewBindings.findChildViewById(rootView, id);
      if (licenseFocusModeBack == null) {
        break missingId;
      }

      id = R.id.license_focus_mode_input_image;
      TextView licenseFocusModeInputImage = ViewBindings.findChildViewById(rootView, id);
      if (licenseFocusModeInputImage == null) {
        break missingId;
      }

      id = R.id.lines;
      AppCompatImageView lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.previewView;
      // The camera preview is checked like any other child; a layout without it cannot be bound.
      LegacyCameraView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.view_black_cover;
      View viewBlackCover = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackCover == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have returned a view; the root is cast again because
      // the parameter is a plain View.
      return new ActivityCameraSimpleBinding((ConstraintLayout) rootView, allFunction, bottomView,
          close, constraint, flashLight, gridLineView, imageNum, imgCover, inputImage, inputImages,
          layerNext, licenseFocusModeBack, licenseFocusModeInputImage, lines, moreText, nextStep,
          previewView, rvTab, takePhoto, viewBlackCover, viewPager2);
    }
    // For example, if all_function, bottom_view and close are found but flash_light is not, id is
    // R.id.flash_light, and getResourceName turns it into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException because a missing child would otherwise surface later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
