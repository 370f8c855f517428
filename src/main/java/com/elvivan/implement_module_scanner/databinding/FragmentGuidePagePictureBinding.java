/*
 * Binds the fragment_guide_page_picture layout: a ConstraintLayout root with six required child
 * views, namely three AppCompatTextViews, two AppCompatImageViews and one plain TextView. Either
 * inflate call goes through bind, which checks each id in turn and throws on the first one absent.
 * A returned binding therefore has every field filled.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;

public final class FragmentGuidePagePictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView experlenceImmediately;

  @NonNull
  public final AppCompatImageView guideImage;

  @NonNull
  public final AppCompatImageView guideTitleImage;

  @NonNull
  public final AppCompatTextView nextStep;

  @NonNull
  public final AppCompatTextView skipGuide;

  @NonNull
  public final TextView tvNone;

  /**
   * Public, so a caller that resolved the views itself can build a binding directly, but on that
   * path nothing checks for nulls.
   */
  public FragmentGuidePagePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView experlenceImmediately, @NonNull AppCompatImageView guideImage,
      @NonNull AppCompatImageView guideTitleImage, @NonNull AppCompatTextView nextStep,
      @NonNull AppCompatTextView skipGuide, @NonNull TextView tvNone) {
    this.rootView = rootView;
    this.experlenceImmediately = experlenceImmediately;
    this.guideImage = guideImage;
    this.guideTitleImage = guideTitleImage;
    this.nextStep = nextStep;
    this.skipGuide = skipGuide;
    this.tvNone = tvNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePagePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePagePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent; the
    // optional attach happens afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_guide_page_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePagePictureBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break the exception below names exactly the view
    // that failed.
    int id;
    // The six lookups run in order and any null skips straight past the return. With guide_image
    // and skip_guide both absent, for example, only guide_image is reported.
    missingId: {
      id = R.id.experlence_immediately;
      AppCompatTextView experlenceImmediately = ViewBindings.findChildViewById(rootView, id);
      if (experlenceImmediately == null) {
        break missingId;
      }

      id = R.id.guide_image;
      AppCompatImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.guide_title_image;
      AppCompatImageView guideTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleImage == null) {
        break missingId;
      }

      id = R.id.next_step;
      AppCompatTextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.skip_guide;
      AppCompatTextView skipGuide = ViewBindings.findChildViewById(rootView, id);
      if (skipGuide == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; another type fails
      // here with ClassCastException.
      return new FragmentGuidePagePictureBinding((ConstraintLayout) rootView,
          experlenceImmediately, guideImage, guideTitleImage, nextStep, skipGuide, tvNone);
    }
    // Resolves the numeric id to its full resource name, such as one ending in id/next_step, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
