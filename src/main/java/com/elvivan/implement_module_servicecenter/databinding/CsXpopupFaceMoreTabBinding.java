/*
 * Binds the face more-tab popup layout, a ConstraintLayout root holding a single RecyclerView.
 * inflate creates the tree and delegates to bind. bind finds the list by the snake-case
 * recycler_view id and throws if it is missing.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;

/** Binds cs_xpopup_face_more_tab. */
public final class CsXpopupFaceMoreTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CsXpopupFaceMoreTabBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsXpopupFaceMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsXpopupFaceMoreTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params while
    // returning the root itself. The optional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_xpopup_face_more_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsXpopupFaceMoreTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers only views under this root, so other layouts that also use recycler_view
      // do not interfere with this lookup.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new CsXpopupFaceMoreTabBinding((ConstraintLayout) rootView, recyclerView);
    }
    // With a single lookup, id here can only be R.id.recycler_view, whose resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
