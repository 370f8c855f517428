/*
 * Binds the csvip_xpopup_experience layout: inflate builds the view tree, and bind finds two
 * required children under a ConstraintLayout root and stores them in final fields. The lookups run
 * in a fixed order inside a labeled block. The first one that returns null leaves the block, and a
 * NullPointerException naming that id's resource is thrown. So a binding object exists only when
 * both views were found.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_vip.R;

public final class CsvipXpopupExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View eventBeanLazy;

  @NonNull
  public final AppCompatImageView image;

  private CsvipXpopupExperienceBinding(@NonNull ConstraintLayout rootView, @NonNull View eventBeanLazy, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.eventBeanLazy = eventBeanLazy;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsvipXpopupExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsvipXpopupExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.csvip_xpopup_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsvipXpopupExperienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from the com.elvivan.android.saomaomaof.jssmqnw R class, while image below
      // uses the module's own R. Either way, the layout must contain a view carrying the id for
      // bind to succeed.
      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.event_bean_lazy;
      View eventBeanLazy = ViewBindings.findChildViewById(rootView, id);
      if (eventBeanLazy == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new CsvipXpopupExperienceBinding((ConstraintLayout) rootView, eventBeanLazy, image);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // package:type/entry name for the message. If eventBeanLazy is absent, image is never searched
    // and only event_bean_lazy is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
