/*
 * Binds the five required children of the mutiple_edit_listview_item layout: addPhoto and
 * addPhotoLayout, the image PhotoView, imageLayout and the remove ImageView. All of them sit under
 * a ConstraintLayout root. inflate builds the tree and passes the root to bind, which resolves the
 * children in a fixed order and throws naming the first missing id. Because each lookup is
 * required, every binding this class returns holds all five views at once, whatever visibility the
 * caller later gives them.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class MutipleEditListviewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addPhoto;

  @NonNull
  public final RelativeLayout addPhotoLayout;

  /**
   * PhotoView comes from com.luck.picture.lib. bind casts the view found under R.id.image to this
   * type, so that id must be a PhotoView in the layout or the cast fails.
   */
  @NonNull
  public final PhotoView image;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView remove;

  /**
   * Assigns the references without validation; bind is the only path shown that checks them for
   * null first.
   */
  public MutipleEditListviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addPhoto, @NonNull RelativeLayout addPhotoLayout,
      @NonNull PhotoView image, @NonNull ConstraintLayout imageLayout,
      @NonNull ImageView remove) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.addPhotoLayout = addPhotoLayout;
    this.image = image;
    this.imageLayout = imageLayout;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MutipleEditListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MutipleEditListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attach is forced to false. The separate
    // addView below runs only when attachToParent is true, and parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.mutiple_edit_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MutipleEditListviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the throw below, with id left at the failing
    // resource, so the message names the first absent view in lookup order.
    missingId: {
      id = R.id.add_photo;
      LinearLayoutCompat addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.add_photo_layout;
      RelativeLayout addPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoLayout == null) {
        break missingId;
      }

      id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      // imageLayout is a nested ConstraintLayout found by its own id, distinct from rootView,
      // which is cast separately in the return below.
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here after all five lookups have succeeded.
      return new MutipleEditListviewItemBinding((ConstraintLayout) rootView, addPhoto,
          addPhotoLayout, image, imageLayout, remove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
