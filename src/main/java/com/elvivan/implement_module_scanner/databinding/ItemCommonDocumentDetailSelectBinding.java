/*
 * Binds the item_common_document_detail_select layout, a ConstraintLayout root with a file
 * ImageFilterView, a name TextView and two plain Views for background and check. The inflate
 * overloads create and optionally attach the tree, then call bind. bind uses the root as
 * selectContainer and fetches iv_file, tv_name, view_bg and view_check in that order; the first
 * miss ends the search and raises an exception carrying that id's resource name.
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

public final class ItemCommonDocumentDetailSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout selectContainer;

  @NonNull
  public final ImageFilterView fileIcon;

  @NonNull
  public final TextView name;

  /**
   * Filled from the view_bg id; it is typed as a plain View, so callers must cast it to use
   * anything more specific.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View viewCheck;

  public ItemCommonDocumentDetailSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectContainer, @NonNull ImageFilterView fileIcon,
      @NonNull TextView name, @NonNull View background, @NonNull View viewCheck) {
    this.rootView = rootView;
    this.selectContainer = selectContainer;
    this.fileIcon = fileIcon;
    this.name = name;
    this.background = background;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonDocumentDetailSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonDocumentDetailSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false for the inflater, and the addView below attaches instead; this
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_document_detail_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonDocumentDetailSelectBinding bind(@NonNull View rootView) {
    // Tracks the id being searched for so the error after the block can name whichever one was
    // missing.
    int id;
    missingId: {
      // selectContainer is only the root cast to ConstraintLayout, the same object stored in
      // rootView.
      ConstraintLayout selectContainer = (ConstraintLayout) rootView;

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

      // The lookup order decides which id is reported: if both view_bg and view_check are absent,
      // only view_bg is named.
      id = R.id.view_bg;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.view_check;
      View viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      return new ItemCommonDocumentDetailSelectBinding((ConstraintLayout) rootView, selectContainer,
          fileIcon, name, background, viewCheck);
    }
    // Reached only through a break; the id's resource name is added to the fixed prefix to form
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
