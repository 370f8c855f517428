/*
 * Binds the ten required child views of the activity_document_change layout to final fields of one
 * object. Both inflate methods build the view tree and pass its root to bind, which can also be
 * called directly on an existing root. bind looks up the ids in a fixed order, stops at the first
 * one absent and throws with that id's resource name; only when all ten are found does it create
 * the binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_scanner.R;

public final class ActivityDocumentChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageTop;

  @NonNull
  public final ImageFilterView imgBack;

  @NonNull
  public final TextView txtFinish;

  @NonNull
  public final TextView txtOtherApp;

  @NonNull
  public final TextView txtRedPoint;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWx;

  /**
   * viewBottomContainer and viewTop are typed only as View, so bind accepts any view class under
   * their ids.
   */
  @NonNull
  public final View viewBottomContainer;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final View viewTop;

  /**
   * Assigns each argument to its field with no checks; bind is the path that guarantees none of
   * them is null.
   */
  public ActivityDocumentChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageTop, @NonNull ImageFilterView imgBack,
      @NonNull TextView txtFinish, @NonNull TextView txtOtherApp, @NonNull TextView txtRedPoint,
      @NonNull TextView txtTitle, @NonNull TextView txtWx, @NonNull View viewBottomContainer,
      @NonNull ViewPager2 viewPager2, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imageTop = imageTop;
    this.imgBack = imgBack;
    this.txtFinish = txtFinish;
    this.txtOtherApp = txtOtherApp;
    this.txtRedPoint = txtRedPoint;
    this.txtTitle = txtTitle;
    this.txtWx = txtWx;
    this.viewBottomContainer = viewBottomContainer;
    this.viewPager2 = viewPager2;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off so the layout root is returned; a non-null parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_document_change, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout, since it is cast to ConstraintLayout after all ten lookups
   * succeed.
   */
  @NonNull
  public static ActivityDocumentChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // Any break leaves the block with id set to the lookup that failed; for example, if txt_wx is
    // absent, the six lookups before it succeed and id ends as R.id.txt_wx.
    missingId: {
      id = R.id.image_top;
      ImageFilterView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageFilterView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txt_finish;
      TextView txtFinish = ViewBindings.findChildViewById(rootView, id);
      if (txtFinish == null) {
        break missingId;
      }

      id = R.id.txt_other_app;
      TextView txtOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherApp == null) {
        break missingId;
      }

      id = R.id.txt_red_point;
      TextView txtRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtRedPoint == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_wx;
      TextView txtWx = ViewBindings.findChildViewById(rootView, id);
      if (txtWx == null) {
        break missingId;
      }

      id = R.id.view_bottom_container;
      // Because the target type is View, only absence can fail this lookup.
      View viewBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomContainer == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Only reached once every lookup has returned a view; a root that is not a ConstraintLayout
      // makes the cast throw ClassCastException.
      return new ActivityDocumentChangeBinding((ConstraintLayout) rootView, imageTop, imgBack,
          txtFinish, txtOtherApp, txtRedPoint, txtTitle, txtWx, viewBottomContainer, viewPager2,
          viewTop);
    }
    // Resolves the failed id to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
