/*
 * Gives typed access to the views of the xpopup_changeword_layout layout. inflate builds the view
 * tree and passes it to bind, which looks up each required child by ID. The constructor stores the
 * root and the five children in final fields. The binding only holds references, so the same
 * instance serves for as long as its views live.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class XpopupChangewordLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView beginChange;

  @NonNull
  public final View close;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectAll;

  public XpopupChangewordLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView beginChange, @NonNull View close, @NonNull TextView description, @NonNull RecyclerView recyclerView, @NonNull TextView selectAll) {
    this.rootView = rootView;
    this.beginChange = beginChange;
    this.close = close;
    this.description = description;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangewordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangewordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent still supplies layout params while the
    // adding happens separately below.
    View root = inflater.inflate(R.layout.xpopup_changeword_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangewordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a child is missing the break leaves id holding
    // exactly the ID that failed.
    missingId: {
      id = R.id.begin_change;
      TextView beginChange = ViewBindings.findChildViewById(rootView, id);
      if (beginChange == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The description field is bound to the view with ID desc, not to an ID matching its own
      // name.
      id = R.id.desc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws here.
      return new XpopupChangewordLayoutBinding((ConstraintLayout) rootView, beginChange, close, description, recyclerView, selectAll);
    }
    // Turns the failing numeric ID into its full resource name (package, type and entry), so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
