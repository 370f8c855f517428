/*
 * Wraps the inflated fragment_identify_list layout and holds typed references to five of its child
 * views, so callers read fields instead of searching the tree. Both inflate overloads funnel into
 * bind, which resolves every required child once and builds a holder of final references. A
 * missing child stops construction with a NullPointerException naming its resource id.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class FragmentIdentifyListBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a layout whose root is
   * another class fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageFilterView imgCover;

  /**
   * Layer is a ConstraintLayout helper that can move, scale or rotate the views it references as
   * one unit.
   */
  @NonNull
  public final Layer layerSuccess;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtName;

  public FragmentIdentifyListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView img,
      @NonNull ImageFilterView imgCover, @NonNull Layer layerSuccess, @NonNull TextView txtDes,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.img = img;
    this.imgCover = imgCover;
    this.layerSuccess = layerSuccess;
    this.txtDes = txtDes;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build matching layout params, and attaching is
    // left to the addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_identify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentifyListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageFilterView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.layer_success;
      Layer layerSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layerSuccess == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new FragmentIdentifyListBinding((ConstraintLayout) rootView, img, imgCover,
          layerSuccess, txtDes, txtName);
    }
    // Turns the int id into its full resource name, for example one ending in ":id/img_cover" when
    // img_cover was the first absent view, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
