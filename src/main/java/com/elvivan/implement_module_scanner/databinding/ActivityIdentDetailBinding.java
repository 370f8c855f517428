/*
 * Gives typed access to the ConstraintLayout root and sixteen child views of the
 * activity_ident_detail layout. inflate creates the view tree and hands it to bind. bind looks up
 * each child by id in a fixed order and either returns a fully populated binding or throws on the
 * first child it cannot find. Callers then read the public final fields, and getRoot returns the
 * top view.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ActivityIdentDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView btnFromCamera;

  @NonNull
  public final AppCompatTextView btnFromImage;

  /**
   * img and the three imgRequire fields are all ImageFilterView, so they are told apart only by
   * their ids img, img_require_1, img_require_2 and img_require_3.
   */
  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final ImageFilterView imgRequire1;

  @NonNull
  public final ImageFilterView imgRequire2;

  @NonNull
  public final ImageFilterView imgRequire3;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final TextView txtColorTitle;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtFileSize;

  @NonNull
  public final TextView txtPicSize;

  @NonNull
  public final TextView txtRequireTitle;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final LinearLayoutCompat viewContainer;

  /**
   * Stores each argument unchanged. The parameter order must match the argument order used in
   * bind, since runs of parameters share a type (four ImageFilterViews, seven TextViews) and a
   * swap would still compile.
   */
  public ActivityIdentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnFromCamera, @NonNull AppCompatTextView btnFromImage,
      @NonNull ImageFilterView img, @NonNull ImageFilterView imgRequire1,
      @NonNull ImageFilterView imgRequire2, @NonNull ImageFilterView imgRequire3,
      @NonNull RecyclerView recyclerViewColor, @NonNull TextView txtColorTitle,
      @NonNull TextView txtDes, @NonNull TextView txtFileSize, @NonNull TextView txtPicSize,
      @NonNull TextView txtRequireTitle, @NonNull TextView txtSize, @NonNull TextView txtTitle,
      @NonNull View viewBottom, @NonNull LinearLayoutCompat viewContainer) {
    this.root = rootView;
    this.btnFromCamera = btnFromCamera;
    this.btnFromImage = btnFromImage;
    this.img = img;
    this.imgRequire1 = imgRequire1;
    this.imgRequire2 = imgRequire2;
    this.imgRequire3 = imgRequire3;
    this.recyclerViewColor = recyclerViewColor;
    this.txtColorTitle = txtColorTitle;
    this.txtDes = txtDes;
    this.txtFileSize = txtFileSize;
    this.txtPicSize = txtPicSize;
    this.txtRequireTitle = txtRequireTitle;
    this.txtSize = txtSize;
    this.txtTitle = txtTitle;
    this.viewBottom = viewBottom;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityIdentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is added with addView only when
    // attachToParent is set, and bind runs on the same view either way.
    View root = inflater.inflate(R.layout.activity_ident_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it. The block
    // can never finish normally because it ends in a return.
    missingId: {
      // Lookups run in field declaration order, so when several views are missing only the first
      // in this sequence is reported. ViewBindings.findChildViewById searches the views under
      // rootView.
      id = R.id.btn_from_camera;
      AppCompatTextView btnFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnFromCamera == null) {
        break missingId;
      }

      id = R.id.btn_from_image;
      AppCompatTextView btnFromImage = ViewBindings.findChildViewById(rootView, id);
      if (btnFromImage == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_require_1;
      ImageFilterView imgRequire1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRequire1 == null) {
        break missingId;
      }

      id = R.id.img_require_2;
      ImageFilterView imgRequire2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRequire2 == null) {
        break missingId;
      }

      id = R.id.img_require_3;
      ImageFilterView imgRequire3 = ViewBindings.findChildViewById(rootView, id);
      if (imgRequire3 == null) {
        break missingId;
      }

      id = R.id.recyclerView_color;
      RecyclerView recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColor == null) {
        break missingId;
      }

      id = R.id.txt_color_title;
      TextView txtColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtColorTitle == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_file_size;
      TextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      id = R.id.txt_pic_size;
      TextView txtPicSize = ViewBindings.findChildViewById(rootView, id);
      if (txtPicSize == null) {
        break missingId;
      }

      id = R.id.txt_require_title;
      TextView txtRequireTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRequireTitle == null) {
        break missingId;
      }

      id = R.id.txt_size;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // viewBottom is typed as a plain View, so any view class in the layout with this id is
      // accepted without a ClassCastException.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_container;
      LinearLayoutCompat viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reaching here means all sixteen lookups returned non-null. The cast assumes the layout's
      // top element is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityIdentDetailBinding((ConstraintLayout) rootView, btnFromCamera,
          btnFromImage, img, imgRequire1, imgRequire2, imgRequire3, recyclerViewColor, txtColorTitle,
          txtDes, txtFileSize, txtPicSize, txtRequireTitle, txtSize, txtTitle, viewBottom,
          viewContainer);
    }
    // Example: if txt_des is missing, the eight earlier lookups succeeded and id holds
    // R.id.txt_des. A NullPointerException is thrown whose message ends with a resource name such
    // as package:id/txt_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
