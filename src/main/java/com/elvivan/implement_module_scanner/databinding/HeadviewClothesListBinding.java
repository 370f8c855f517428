/*
 * Binds a list header layout made of a ConstraintLayout root with an ImageFilterView and a
 * TextView. inflate builds headview_clothes_list and passes it to bind, which finds img and then
 * txt by id and either returns a binding holding both or throws, naming the first one absent.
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

public final class HeadviewClothesListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final TextView txt;

  public HeadviewClothesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView img, @NonNull TextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewClothesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewClothesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by the addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.headview_clothes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewClothesListBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in `id`.
    int id;
    // img is checked before txt, so when both are missing the exception names img.
    missingId: {
      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new HeadviewClothesListBinding((ConstraintLayout) rootView, img, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
