/*
 * Holds typed references to the views of the guide page layout. inflate builds the view tree
 * unattached, adds it to the parent when asked, and passes the root to bind. bind looks up each
 * required child by id in declaration order. The first absent id stops the lookup and is reported
 * by its resource name in a NullPointerException. The root is cast to ConstraintLayout, so the
 * layout's root must be one.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_servicecenter.R;

/** View binding for cs_activity_guide_page.xml. */
public final class CsActivityGuidePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View guideMask;

  @NonNull
  public final AppCompatImageView guideTitleImage;

  @NonNull
  public final View nextStep;

  @NonNull
  public final View startUse;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final View startLearn;

  @NonNull
  public final View skipGuidePage;

  @NonNull
  public final RecyclerView previewWidth;

  /**
   * Public, so a binding can also be built from views already at hand, without the id lookup in
   * bind.
   */
  public CsActivityGuidePageBinding(@NonNull ConstraintLayout rootView, @NonNull View guideMask, @NonNull AppCompatImageView guideTitleImage, @NonNull View nextStep, @NonNull View startUse, @NonNull ViewPager2 viewPager2, @NonNull View startLearn, @NonNull View skipGuidePage, @NonNull RecyclerView previewWidth) {
    this.rootView = rootView;
    this.guideMask = guideMask;
    this.guideTitleImage = guideTitleImage;
    this.nextStep = nextStep;
    this.startUse = startUse;
    this.viewPager2 = viewPager2;
    this.startLearn = startLearn;
    this.skipGuidePage = skipGuidePage;
    this.previewWidth = previewWidth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params here. Adding it afterwards means bind always
    // receives the layout root, not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cs_activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityGuidePageBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.guide_mask;
      View guideMask = ViewBindings.findChildViewById(rootView, id);
      if (guideMask == null) {
        break missingId;
      }

      id = R.id.guide_title_image;
      AppCompatImageView guideTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleImage == null) {
        break missingId;
      }

      id = R.id.next_step;
      View nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.start_use;
      View startUse = ViewBindings.findChildViewById(rootView, id);
      if (startUse == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.start_learn;
      View startLearn = ViewBindings.findChildViewById(rootView, id);
      if (startLearn == null) {
        break missingId;
      }

      id = R.id.skip_guide_page;
      View skipGuidePage = ViewBindings.findChildViewById(rootView, id);
      if (skipGuidePage == null) {
        break missingId;
      }

      // This id comes from com.elvivan.android.saomaomaof.jssmqnw.R rather than the module's R, so
      // the lookup uses the value that class assigns.
      id = com.elvivan.android.saomaomaof.jssmqnw.R.id.preview_width;
      RecyclerView previewWidth = ViewBindings.findChildViewById(rootView, id);
      if (previewWidth == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CsActivityGuidePageBinding((ConstraintLayout) rootView, guideMask, guideTitleImage, nextStep, startUse, viewPager2, startLearn, skipGuidePage, previewWidth);
    }
    // getResourceName gives the package:type/name form, e.g. ending in id/next_step, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
