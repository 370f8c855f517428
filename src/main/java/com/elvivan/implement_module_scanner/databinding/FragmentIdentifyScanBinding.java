/*
 * Wraps the inflated fragment_identify_scan layout and exposes typed fields for eleven of its
 * child views, among them text, image and layout views, a ConstraintLayout Group and a plain View.
 * Inflation goes through inflate, which may attach the root to a parent and then calls bind. bind
 * looks up each id in field order and either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find. The fields are final, so a binding
 * describes one inflated tree for its whole life.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class FragmentIdentifyScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cameraTips;

  @NonNull
  public final ImageView cameraTipsClose;

  @NonNull
  public final ConstraintLayout constraintIdentifyCategory;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to every view it references, so
   * setting it changes all those views at once.
   */
  @NonNull
  public final Group groupTips;

  @NonNull
  public final AppCompatImageView guochangCenterImage;

  @NonNull
  public final ConstraintLayout guochangCenterLayout;

  @NonNull
  public final TextView guochangCenterTitle;

  @NonNull
  public final ImageFilterView imageIdentifyCircle;

  @NonNull
  public final ImageFilterView imgIdentify;

  /**
   * Typed only as View, so callers must cast it to the class the layout declares before using
   * class-specific methods.
   */
  @NonNull
  public final View previewView;

  @NonNull
  public final AppCompatTextView txtIdentify;

  /**
   * Takes views that were already found; bind is the path that ensures none of them is null.
   */
  public FragmentIdentifyScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cameraTips, @NonNull ImageView cameraTipsClose,
      @NonNull ConstraintLayout constraintIdentifyCategory, @NonNull Group groupTips,
      @NonNull AppCompatImageView guochangCenterImage,
      @NonNull ConstraintLayout guochangCenterLayout, @NonNull TextView guochangCenterTitle,
      @NonNull ImageFilterView imageIdentifyCircle, @NonNull ImageFilterView imgIdentify,
      @NonNull View previewView, @NonNull AppCompatTextView txtIdentify) {
    this.rootView = rootView;
    this.cameraTips = cameraTips;
    this.cameraTipsClose = cameraTipsClose;
    this.constraintIdentifyCategory = constraintIdentifyCategory;
    this.groupTips = groupTips;
    this.guochangCenterImage = guochangCenterImage;
    this.guochangCenterLayout = guochangCenterLayout;
    this.guochangCenterTitle = guochangCenterTitle;
    this.imageIdentifyCircle = imageIdentifyCircle;
    this.imgIdentify = imgIdentify;
    this.previewView = previewView;
    this.txtIdentify = txtIdentify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentifyScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so no layout params are derived and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentifyScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params while leaving the attach step to addView below; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_identify_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentifyScanBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // Lookup order matters for the error: if both group_tips and txt_identify were absent, id
    // would hold group_tips when the break happens, so that name is reported and txt_identify is
    // never searched.
    missingId: {
      id = R.id.camera_tips;
      TextView cameraTips = ViewBindings.findChildViewById(rootView, id);
      if (cameraTips == null) {
        break missingId;
      }

      id = R.id.camera_tips_close;
      ImageView cameraTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (cameraTipsClose == null) {
        break missingId;
      }

      id = R.id.constraint_identify_category;
      ConstraintLayout constraintIdentifyCategory = ViewBindings.findChildViewById(rootView, id);
      if (constraintIdentifyCategory == null) {
        break missingId;
      }

      id = R.id.group_tips;
      Group groupTips = ViewBindings.findChildViewById(rootView, id);
      if (groupTips == null) {
        break missingId;
      }

      id = R.id.guochang_center_image;
      AppCompatImageView guochangCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (guochangCenterImage == null) {
        break missingId;
      }

      id = R.id.guochang_center_layout;
      ConstraintLayout guochangCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (guochangCenterLayout == null) {
        break missingId;
      }

      id = R.id.guochang_center_title;
      TextView guochangCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (guochangCenterTitle == null) {
        break missingId;
      }

      id = R.id.image_identify_circle;
      ImageFilterView imageIdentifyCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageIdentifyCircle == null) {
        break missingId;
      }

      id = R.id.img_identify;
      ImageFilterView imgIdentify = ViewBindings.findChildViewById(rootView, id);
      if (imgIdentify == null) {
        break missingId;
      }

      id = R.id.previewView;
      View previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.txt_identify;
      AppCompatTextView txtIdentify = ViewBindings.findChildViewById(rootView, id);
      if (txtIdentify == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentIdentifyScanBinding((ConstraintLayout) rootView, cameraTips,
          cameraTipsClose, constraintIdentifyCategory, groupTips, guochangCenterImage,
          guochangCenterLayout, guochangCenterTitle, imageIdentifyCircle, imgIdentify, previewView,
          txtIdentify);
    }
    // id is always assigned just before the lookup that failed, so the resolved name is exactly
    // that view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
