/*
 * Binds the item_common_document_detail layout: a ConstraintLayout root holding a file
 * ImageFilterView and a name TextView. inflate builds the tree, attaches it on request and hands
 * it to bind. bind treats the root itself as container, looks up iv_file and then tv_name, and
 * throws with the name of the first absent id, so a layout missing both reports iv_file.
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

public final class ItemCommonDocumentDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageFilterView fileIcon;

  @NonNull
  public final TextView name;

  public ItemCommonDocumentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageFilterView fileIcon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.fileIcon = fileIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, which keeps the parent's layout params without
    // adding the view; the addView below attaches instead and requires a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.item_common_document_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonDocumentDetailBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the exception after the block names the right view.
    int id;
    missingId: {
      // container is the root itself rather than a separate child, so both fields point at one
      // ConstraintLayout; other root types fail here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_file;
      ImageFilterView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemCommonDocumentDetailBinding((ConstraintLayout) rootView, container, fileIcon,
          name);
    }
    // Looks up the full resource name of the missing id, e.g. one ending in id/tv_name, and puts
    // it in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
