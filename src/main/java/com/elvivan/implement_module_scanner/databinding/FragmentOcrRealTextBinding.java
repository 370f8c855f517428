/*
 * Binds the fragment_ocr_real_text layout, a ConstraintLayout root holding a ShadowLayout, a
 * CustomSelectTextView and a CustomRecyclerView. The inflate overloads create the view tree and
 * pass it to bind, which finds the three children in order before building the object. Any absent
 * child stops the binding with a NullPointerException carrying that child's resource name.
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
import com.elvivan.implement_module_scanner.widget.CustomRecyclerView;
import com.elvivan.implement_module_scanner.widget.CustomSelectTextView;
import com.lihang.ShadowLayout;

public final class FragmentOcrRealTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Despite its name, this field holds the CustomSelectTextView that bind finds under
   * R.id.recyclerView.
   */
  @NonNull
  public final CustomSelectTextView recyclerView;

  /**
   * The CustomRecyclerView that bind finds under R.id.scroll_View, received through the
   * constructor parameter scrollView.
   */
  @NonNull
  public final CustomRecyclerView scrollRecyclerView;

  public FragmentOcrRealTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout shadowLayout, @NonNull CustomSelectTextView recyclerView,
      @NonNull CustomRecyclerView scrollView) {
    this.root = rootView;
    this.shadowLayout = shadowLayout;
    this.recyclerView = recyclerView;
    this.scrollRecyclerView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOcrRealTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrRealTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout root is returned. If attachment is
    // requested, the root is then added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_ocr_real_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrRealTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ShadowLayout, recyclerView, scroll_View. For example, if only
    // scroll_View is missing, the first two succeed and the error names scroll_View.
    missingId: {
      id = R.id.ShadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomSelectTextView selectTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectTextView == null) {
        break missingId;
      }

      id = R.id.scroll_View;
      CustomRecyclerView scrollRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scrollRecyclerView == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. It throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new FragmentOcrRealTextBinding((ConstraintLayout) rootView, shadowLayout,
          selectTextView, scrollRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
