/*
 * Gives typed access to the three child views of the activity_fold_merge_range layout and its
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id and either returns a binding with all fields set or throws naming the first view it
 * could not find. The fields are final and set once by the constructor.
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

public final class ActivityFoldMergeRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvMerge;

  public ActivityFoldMergeRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBottom, @NonNull RecyclerView rvContent,
      @NonNull TextView tvMerge) {
    this.root = rootView;
    this.consBottom = consBottom;
    this.rvContent = rvContent;
    this.tvMerge = tvMerge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFoldMergeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoldMergeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. The view is added just below, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_fold_merge_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoldMergeRangeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.cons_bottom;
      ConstraintLayout consBottom = ViewBindings.findChildViewById(rootView, id);
      if (consBottom == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_merge;
      TextView tvMerge = ViewBindings.findChildViewById(rootView, id);
      if (tvMerge == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root class
      // fails here with a ClassCastException.
      return new ActivityFoldMergeRangeBinding((ConstraintLayout) rootView, consBottom, rvContent,
          tvMerge);
    }
    // Reached only through a break. For example, if rv_content is absent, cons_bottom was found,
    // id still holds R.id.rv_content, and the message ends with a resource name such as
    // package:id/rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
