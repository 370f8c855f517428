/*
 * Binds the xpopup_guide_step1 layout to typed view fields. inflate builds the view tree detached,
 * attaches it only when asked, then passes it to bind. bind looks up seven required children by id
 * and wraps them with the ConstraintLayout root. The first child it cannot find stops binding with
 * a NullPointerException naming that id, so the layout and this class must keep matching ids.
 */
package com.elvivan.ar.databinding;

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

import com.elvivan.ar.R;

public final class XpopupGuideStep1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvName;

  public XpopupGuideStep1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView desc1,
      @NonNull TextView desc2, @NonNull TextView desc3, @NonNull ImageView image,
      @NonNull TextView nextStep, @NonNull TextView title, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.image = image;
    this.nextStep = nextStep;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupGuideStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML root's layout params are not resolved against any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupGuideStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so that the addView below is the only attach; parent
    // still supplies layout params, and if attachToParent is true with a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.xpopup_guide_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupGuideStep1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and reaching the throw
    // with id still set to the failed lookup. Lookups run in order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new XpopupGuideStep1Binding((ConstraintLayout) rootView, desc1, desc2, desc3, image,
          nextStep, title, tvName);
    }
    // getResourceName yields the package:type/name form, so the message names the view as declared
    // in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
