/*
 * Binds the xpopup_picedit_mutiple_filter layout, exposing its ConstraintLayout root plus two text
 * views, a checkbox, a divider view and a RecyclerView. Inflation goes through inflate, which
 * hands the new root to bind. bind looks the five children up in declaration order and fails fast
 * on the first one missing. Nothing here holds state beyond the final view references set once in
 * the constructor.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class XpopupPiceditMutipleFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView complite;

  @NonNull
  public final View middleLine;

  @NonNull
  public final RecyclerView recyclerView;

  public XpopupPiceditMutipleFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDismiss, @NonNull CheckBox checkbox, @NonNull TextView complite,
      @NonNull View middleLine, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.checkbox = checkbox;
    this.complite = complite;
    this.middleLine = middleLine;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupPiceditMutipleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupPiceditMutipleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout's root view. Adding it afterwards
    // yields the same tree as attaching directly.
    View root = inflater.inflate(R.layout.xpopup_picedit_mutiple_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupPiceditMutipleFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_dismiss, checkbox, complite, middle_line, recyclerView. If both checkbox and
    // recyclerView are absent, only checkbox is reported, because the break happens at the first
    // null.
    missingId: {
      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.complite;
      TextView complite = ViewBindings.findChildViewById(rootView, id);
      if (complite == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup result is cast on assignment, so a view of another class under this id
      // throws ClassCastException rather than yielding null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null views.
      return new XpopupPiceditMutipleFilterBinding((ConstraintLayout) rootView, btnDismiss,
          checkbox, complite, middleLine, recyclerView);
    }
    // The exception text is the fixed prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
