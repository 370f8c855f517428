/*
 * Binds the document_results_listview_item layout, keeping the root ConstraintLayout and five
 * children, one of them the nested ConstraintLayout consSelect, in final typed fields. inflate
 * builds the tree and passes its root to bind, which looks the children up in a fixed order and
 * constructs the object only when all five are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class DocumentResultsListviewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consSelect;

  @NonNull
  public final TextView filename;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView saveTime;

  /**
   * Held as plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View selectedView;

  public DocumentResultsListviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consSelect, @NonNull TextView filename, @NonNull ImageView image,
      @NonNull TextView saveTime, @NonNull View selectedView) {
    this.rootView = rootView;
    this.consSelect = consSelect;
    this.filename = filename;
    this.image = image;
    this.saveTime = saveTime;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentResultsListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentResultsListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than parent, so bind
    // searches the right tree; addView then attaches it when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.document_results_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentResultsListviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break exits past the return to the throw with id still naming the failed lookup; if only
    // selected_view is absent, four views are found first and the message names selected_view.
    missingId: {
      id = R.id.cons_select;
      ConstraintLayout consSelect = ViewBindings.findChildViewById(rootView, id);
      if (consSelect == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.save_time;
      TextView saveTime = ViewBindings.findChildViewById(rootView, id);
      if (saveTime == null) {
        break missingId;
      }

      id = R.id.selected_view;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DocumentResultsListviewItemBinding((ConstraintLayout) rootView, consSelect,
          filename, image, saveTime, selectedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
