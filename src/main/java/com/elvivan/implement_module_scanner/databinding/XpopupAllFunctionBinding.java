/*
 * Turns the xpopup_all_function layout into typed final fields: a title text, a close image and
 * three RecyclerViews under a ConstraintLayout root. inflate creates the view tree and passes its
 * root to bind. bind looks up the five children in a fixed order and stops at the first one
 * absent, then throws with that view's resource name. The rootView field and getRoot return the
 * same object, and all the children are reached through the public fields.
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

public final class XpopupAllFunctionBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, fixed as a ConstraintLayout by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allFunction;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView homeWorkRecyclerView;

  @NonNull
  public final RecyclerView licenseRecyclerView;

  @NonNull
  public final RecyclerView normalRecyclerView;

  public XpopupAllFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allFunction, @NonNull ImageView close,
      @NonNull RecyclerView homeWorkRecyclerView, @NonNull RecyclerView licenseRecyclerView,
      @NonNull RecyclerView normalRecyclerView) {
    this.rootView = rootView;
    this.allFunction = allFunction;
    this.close = close;
    this.homeWorkRecyclerView = homeWorkRecyclerView;
    this.licenseRecyclerView = licenseRecyclerView;
    this.normalRecyclerView = normalRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAllFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to form layout parameters
    // from, so a caller adding the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAllFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so attaching happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.xpopup_all_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAllFunctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id in this order is the one reported. If
      // all_function and close exist but home_work_recyclerView does not, the message names
      // home_work_recyclerView.
      id = R.id.all_function;
      TextView allFunction = ViewBindings.findChildViewById(rootView, id);
      if (allFunction == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The three RecyclerViews are required like the other views. None of them gets an adapter or
      // layout manager here, so the caller sets those before any items can appear.
      id = R.id.home_work_recyclerView;
      RecyclerView homeWorkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkRecyclerView == null) {
        break missingId;
      }

      id = R.id.license_recyclerView;
      RecyclerView licenseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (licenseRecyclerView == null) {
        break missingId;
      }

      id = R.id.normal_recyclerView;
      RecyclerView normalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (normalRecyclerView == null) {
        break missingId;
      }

      return new XpopupAllFunctionBinding((ConstraintLayout) rootView, allFunction, close,
          homeWorkRecyclerView, licenseRecyclerView, normalRecyclerView);
    }
    // id keeps the value from the failed step because every step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
