/*
 * Binds the activity_ident_result layout. inflate builds the view tree and passes its root to
 * bind, which finds seven child views by id, including a Banner from the com.youth.banner library,
 * and returns them in one object. If any lookup returns null, bind stops at once and throws a
 * NullPointerException naming that view, so it never creates a partly filled binding.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.youth.banner.Banner;

public final class ActivityIdentResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageFilterView btnReset;

  @NonNull
  public final ImageFilterView img;

  @NonNull
  public final TextView txtHeight;

  /**
   * txtTitle is an AppCompatTextView while txtHeight and txtWidth are plain TextView. Each field
   * type must be the view's class in the layout or a superclass of it, otherwise bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final TextView txtWidth;

  @NonNull
  public final View viewBottom;

  public ActivityIdentResultBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageFilterView btnReset, @NonNull ImageFilterView img, @NonNull TextView txtHeight,
      @NonNull AppCompatTextView txtTitle, @NonNull TextView txtWidth, @NonNull View viewBottom) {
    this.root = rootView;
    this.banner = banner;
    this.btnReset = btnReset;
    this.img = img;
    this.txtHeight = txtHeight;
    this.txtTitle = txtTitle;
    this.txtWidth = txtWidth;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityIdentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by addView, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_ident_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Banner is looked up first, so a layout without the banner id reports banner even if other
      // views are also missing.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      ImageFilterView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.img;
      ImageFilterView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt_height;
      TextView txtHeight = ViewBindings.findChildViewById(rootView, id);
      if (txtHeight == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_width;
      TextView txtWidth = ViewBindings.findChildViewById(rootView, id);
      if (txtWidth == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Every local here is non-null, and the cast requires the layout's top element to be a
      // ConstraintLayout.
      return new ActivityIdentResultBinding((ConstraintLayout) rootView, banner, btnReset, img,
          txtHeight, txtTitle, txtWidth, viewBottom);
    }
    // For example, with btn_reset absent, the banner lookup succeeds and id is left at
    // R.id.btn_reset. getResourceName then turns it into a name such as package:id/btn_reset for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
