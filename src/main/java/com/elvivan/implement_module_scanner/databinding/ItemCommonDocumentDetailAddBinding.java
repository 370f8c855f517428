/*
 * Binds the item_common_document_detail_add layout, a ConstraintLayout root with one add
 * ImageView. The inflate overloads create the views, optionally attach them, and call bind. bind
 * reuses the root as container, looks up iv_add, and either returns the binding or throws with
 * that id's resource name.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ItemCommonDocumentDetailAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView addIcon;

  public ItemCommonDocumentDetailAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView addIcon) {
    this.rootView = rootView;
    this.container = container;
    this.addIcon = addIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonDocumentDetailAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonDocumentDetailAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater, which always gets false; a true attachToParent is
    // handled by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_document_detail_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonDocumentDetailAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container field is just the root cast to ConstraintLayout, so container and rootView
      // refer to the same view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_add;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      // Reached only when iv_add was found.
      return new ItemCommonDocumentDetailAddBinding((ConstraintLayout) rootView, container, addIcon
      );
    }
    // Since iv_add is the only lookup, this is the only id the exception message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
