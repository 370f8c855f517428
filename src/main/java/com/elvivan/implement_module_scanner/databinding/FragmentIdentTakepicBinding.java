/*
 * Binds the fragment_ident_takepic layout, a ConstraintLayout root with an image, a description
 * text and a background view. inflate builds the tree and calls bind, which finds the three
 * children in order and throws a NullPointerException naming the first missing id; otherwise it
 * returns a binding holding them.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class FragmentIdentTakepicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * img is an ImageFilterView, the constraintlayout image view subclass, not a plain ImageView.
   */
  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final View viewBg;

  /**
   * The parameter order matches the order bind looks the children up.
   */
  public FragmentIdentTakepicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView img, @NonNull TextView txtDes, @NonNull View viewBg) {
    this.rootView = rootView;
    this.img = img;
    this.txtDes = txtDes;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentTakepicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentTakepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ident_takepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentTakepicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentIdentTakepicBinding((ConstraintLayout) rootView, img, txtDes, viewBg);
    }
    // Example: with img and txt_des present but view_bg absent, the message ends with a name of
    // the form package:id/view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
