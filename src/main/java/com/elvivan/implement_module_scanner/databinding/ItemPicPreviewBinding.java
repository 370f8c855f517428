/*
 * Binds the picture preview item layout. inflate builds the tree from the layout resource and
 * passes its root to bind. bind casts the root, finds two image views and a name text view by id,
 * and stores them in a holder whose fields never change. A missing child throws a
 * NullPointerException naming its id.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ItemPicPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Not a separate child: bind assigns the root itself here, so container and rootLayout always
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageFilterView imgWatermarkLogo;

  @NonNull
  public final ImageFilterView ivFile;

  @NonNull
  public final TextView tvName;

  public ItemPicPreviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull ImageFilterView imgWatermarkLogo,
      @NonNull ImageFilterView ivFile, @NonNull TextView tvName) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.imgWatermarkLogo = imgWatermarkLogo;
    this.ivFile = ivFile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_pic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicPreviewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any missing-id check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The field name and the id img_wather_logo are spelled differently; the lookup depends only
      // on the id in the layout resource.
      id = R.id.img_wather_logo;
      ImageFilterView imgWatermarkLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgWatermarkLogo == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageFilterView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      // Order is img_wather_logo, iv_file, tv_name. For example, if only tv_name is absent, the
      // first two lookups succeed and the message names tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPicPreviewBinding((ConstraintLayout) rootView, container, imgWatermarkLogo,
          ivFile, tvName);
    }
    // Reached only through a break; id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
