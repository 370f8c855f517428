/*
 * Binds the fragment_ocr_real_pagh layout, a ConstraintLayout root with a ShadowLayout and a
 * RecyclerView beneath it. inflate creates the view tree and defers to bind, which resolves both
 * IDs in order before constructing the object. A missing ID is turned into its resource name and
 * thrown as a NullPointerException, so the constructor only ever sees found views.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.lihang.ShadowLayout;

public final class FragmentOcrRealPaghBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentOcrRealPaghBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout shadowLayout, @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.shadowLayout = shadowLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOcrRealPaghBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrRealPaghBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflated root rather than the parent
    // is what gets bound. Attaching is done by hand, and on that path parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_ocr_real_pagh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrRealPaghBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return. Since id is set before each search, the exception
    // message names the first of R.id.ShadowLayout or R.id.recyclerView that was not found.
    missingId: {
      id = R.id.ShadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout, or the cast throws ClassCastException before
      // any binding exists.
      return new FragmentOcrRealPaghBinding((ConstraintLayout) rootView, shadowLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
