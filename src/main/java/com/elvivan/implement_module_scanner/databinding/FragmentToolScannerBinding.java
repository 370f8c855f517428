/*
 * Wraps a layout whose root is itself a RecyclerView, so rootView and rvTools point to the same
 * object; inflate builds the view and bind wraps an existing one.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_scanner.R;

public final class FragmentToolScannerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvTools;

  public FragmentToolScannerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvTools) {
    this.rootView = rootView;
    this.rvTools = rvTools;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the root; attaching happens below only when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tool_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolScannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so rootView must be a RecyclerView or this cast throws
    // ClassCastException.
    RecyclerView rvTools = (RecyclerView) rootView;

    return new FragmentToolScannerBinding((RecyclerView) rootView, rvTools);
  }
}
