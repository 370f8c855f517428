/*
 * Binds the item_common_document_change_result layout, whose root is a ConstraintLayout holding a
 * cover ImageView and a name TextView. inflate creates the tree, attaches it to the parent only
 * when asked, and calls bind. bind uses the root itself as changeContainer, then looks up iv_cover
 * and tv_name in turn, and either builds the binding or throws with the resource name of the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ItemCommonDocumentChangeResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout changeContainer;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView name;

  public ItemCommonDocumentChangeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout changeContainer, @NonNull ImageView cover, @NonNull TextView name) {
    this.rootView = rootView;
    this.changeContainer = changeContainer;
    this.cover = cover;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonDocumentChangeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonDocumentChangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the parent to the inflater for layout params only; attaching is done by hand below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_document_change_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonDocumentChangeResultBinding bind(@NonNull View rootView) {
    // Remembers which id is being searched for, so the error after the block can name it.
    int id;
    missingId: {
      // changeContainer is not a child lookup but the root cast to ConstraintLayout, so it and
      // rootView are always the same object; a non-ConstraintLayout root fails here with
      // ClassCastException.
      ConstraintLayout changeContainer = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemCommonDocumentChangeResultBinding((ConstraintLayout) rootView,
          changeContainer, cover, name);
    }
    // Only runs after a failed lookup; if, say, tv_name is absent, the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
