/*
 * Binds the fragment_ocr_real_edit layout, whose root must be a ConstraintLayout holding a
 * ShadowLayout and a RichEditor. The inflate overloads create the layout and pass it to bind,
 * which finds both children in order and builds the binding. If either child is missing, a
 * NullPointerException names the absent ID.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.RichEditor;
import com.lihang.ShadowLayout;

public final class FragmentOcrRealEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final RichEditor richEditor;

  public FragmentOcrRealEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout shadowLayout, @NonNull RichEditor richEditor) {
    this.root = rootView;
    this.shadowLayout = shadowLayout;
    this.richEditor = richEditor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOcrRealEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrRealEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. addView below attaches
    // it only when asked, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ocr_real_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrRealEditBinding bind(@NonNull View rootView) {
    int id;
    // The ShadowLayout is looked up first, so if both children are absent only R.id.ShadowLayout
    // appears in the error.
    missingId: {
      id = R.id.ShadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.rich_Editor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new FragmentOcrRealEditBinding((ConstraintLayout) rootView, shadowLayout, richEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
