/*
 * Binds the fragment_home_scanner_theme2 layout, a ConstraintLayout root holding an ad container
 * and eight image views, exposing each as a final field. inflate creates the tree and forwards the
 * root to bind, which finds the nine children by id in a fixed order. If a lookup returns null,
 * bind leaves the labelled block and throws a NullPointerException naming that first missing id.
 * Otherwise it builds the binding, and getRoot hands back the root for display.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class FragmentHomeScannerTheme2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * adContainerView is a LinearLayoutCompat, the only child here that is a container rather than
   * an image, so views added at runtime go into it.
   */
  @NonNull
  public final LinearLayoutCompat adContainerView;

  /**
   * Every remaining field is an AppCompatImageView, so all eight accept the same image-setting and
   * click calls.
   */
  @NonNull
  public final AppCompatImageView imgArea;

  @NonNull
  public final AppCompatImageView imgCountHeight;

  @NonNull
  public final AppCompatImageView imgCountNum;

  @NonNull
  public final AppCompatImageView imgDistance;

  @NonNull
  public final AppCompatImageView imgIdentify;

  @NonNull
  public final AppCompatImageView imgScan;

  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final AppCompatImageView imgVip;

  /**
   * The eight AppCompatImageView parameters share one type, so a swapped argument compiles without
   * error; the order must match the one bind uses.
   */
  public FragmentHomeScannerTheme2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull AppCompatImageView imgArea,
      @NonNull AppCompatImageView imgCountHeight, @NonNull AppCompatImageView imgCountNum,
      @NonNull AppCompatImageView imgDistance, @NonNull AppCompatImageView imgIdentify,
      @NonNull AppCompatImageView imgScan, @NonNull AppCompatImageView imgTitle,
      @NonNull AppCompatImageView imgVip) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.imgArea = imgArea;
    this.imgCountHeight = imgCountHeight;
    this.imgCountNum = imgCountNum;
    this.imgDistance = imgDistance;
    this.imgIdentify = imgIdentify;
    this.imgScan = imgScan;
    this.imgTitle = imgTitle;
    this.imgVip = imgVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeScannerTheme2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScannerTheme2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_scanner_theme2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScannerTheme2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.ad_container_view;
      // A view with this id but a different class fails the assignment with ClassCastException
      // rather than reaching the null check.
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.img_area;
      AppCompatImageView imgArea = ViewBindings.findChildViewById(rootView, id);
      if (imgArea == null) {
        break missingId;
      }

      id = R.id.img_count_height;
      AppCompatImageView imgCountHeight = ViewBindings.findChildViewById(rootView, id);
      if (imgCountHeight == null) {
        break missingId;
      }

      id = R.id.img_count_num;
      AppCompatImageView imgCountNum = ViewBindings.findChildViewById(rootView, id);
      if (imgCountNum == null) {
        break missingId;
      }

      id = R.id.img_distance;
      AppCompatImageView imgDistance = ViewBindings.findChildViewById(rootView, id);
      if (imgDistance == null) {
        break missingId;
      }

      id = R.id.img_identify;
      AppCompatImageView imgIdentify = ViewBindings.findChildViewById(rootView, id);
      if (imgIdentify == null) {
        break missingId;
      }

      id = R.id.img_scan;
      AppCompatImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.img_title;
      AppCompatImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.img_vip;
      AppCompatImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here after all nine children were found.
      return new FragmentHomeScannerTheme2Binding((ConstraintLayout) rootView, adContainerView,
          imgArea, imgCountHeight, imgCountNum, imgDistance, imgIdentify, imgScan, imgTitle,
          imgVip);
    }
    // Example: if img_distance is missing, the four lookups before it succeeded, id holds
    // R.id.img_distance, and the message ends with a name of the form package:id/img_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
