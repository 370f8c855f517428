/*
 * Binds the item_fragment_material_tools layout to a TextView title and a RecyclerView held in the
 * rvInner field. inflate builds the tree from that layout and passes its root to bind. bind
 * requires both children and throws naming the first one missing. The holder only keeps references
 * and does not set an adapter or layout manager on rvInner.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class ItemFragmentMaterialToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvInner;

  @NonNull
  public final TextView tvTitle;

  public ItemFragmentMaterialToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvInner = rvInner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentMaterialToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentMaterialToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent only supplying layout params. When attachToParent is
    // true the root is added through addView, so a null parent is only allowed with false.
    View root = inflater.inflate(R.layout.item_fragment_material_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentMaterialToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_inner is looked up first, so if both children are missing the message names rv_inner.
      id = R.id.rv_inner;
      RecyclerView rvInner = ViewBindings.findChildViewById(rootView, id);
      if (rvInner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFragmentMaterialToolsBinding((ConstraintLayout) rootView, rvInner, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
