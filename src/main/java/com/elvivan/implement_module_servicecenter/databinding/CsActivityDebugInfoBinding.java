/*
 * View binding for the cs_activity_debug_info layout, whose root is an XNestedScrollView holding
 * one required AppCompatTextView. inflate() creates the tree and passes its root to bind(). bind()
 * returns the binding only if that text view is found.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;

import me.charity.core.frame.XNestedScrollView;

public final class CsActivityDebugInfoBinding implements ViewBinding {
  @NonNull
  public final XNestedScrollView rootView;

  @NonNull
  public final AppCompatTextView debugInfo;

  public CsActivityDebugInfoBinding(@NonNull XNestedScrollView rootView,
      @NonNull AppCompatTextView debugInfo) {
    this.rootView = rootView;
    this.debugInfo = debugInfo;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the scroll view root, not the parent, reaches bind().
    View root = inflater.inflate(R.layout.cs_activity_debug_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityDebugInfoBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block: a missing debug_info throws directly
    // with its resource name.
    int id = R.id.debug_info;
    AppCompatTextView debugInfo = ViewBindings.findChildViewById(rootView, id);
    if (debugInfo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast fails with ClassCastException if the layout root is not an XNestedScrollView.
    return new CsActivityDebugInfoBinding((XNestedScrollView) rootView, debugInfo);
  }
}
