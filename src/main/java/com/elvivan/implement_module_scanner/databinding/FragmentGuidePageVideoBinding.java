/*
 * Holds typed references to the views of the fragment_guide_page_video layout so callers need no
 * findViewById calls. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up the six child views in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that id. Only when every lookup succeeds does bind
 * call the constructor, whose final fields never change afterwards, and getRoot returns the same
 * root that bind received.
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
import com.elvivan.lib_common_new.widget.video.VideoView;

public final class FragmentGuidePageVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView experlenceImmediately;

  @NonNull
  public final AppCompatImageView guideTitleImage;

  @NonNull
  public final AppCompatTextView nextStep;

  @NonNull
  public final AppCompatTextView skipGuide;

  @NonNull
  public final TextView tvNone;

  /**
   * This is the VideoView from the common library's video widget package, not the platform
   * android.widget.VideoView.
   */
  @NonNull
  public final VideoView videoPlayer;

  public FragmentGuidePageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView experlenceImmediately, @NonNull AppCompatImageView guideTitleImage,
      @NonNull AppCompatTextView nextStep, @NonNull AppCompatTextView skipGuide,
      @NonNull TextView tvNone, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.experlenceImmediately = experlenceImmediately;
    this.guideTitleImage = guideTitleImage;
    this.nextStep = nextStep;
    this.skipGuide = skipGuide;
    this.tvNone = tvNone;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and the new
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match the
    // parent while leaving attachment to the addView call below; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_page_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePageVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.experlence_immediately;
      // A view that has this id but is of another class fails this assignment with
      // ClassCastException and never reaches the null check.
      AppCompatTextView experlenceImmediately = ViewBindings.findChildViewById(rootView, id);
      if (experlenceImmediately == null) {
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

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException, but only after all six children were found.
      return new FragmentGuidePageVideoBinding((ConstraintLayout) rootView, experlenceImmediately,
          guideTitleImage, nextStep, skipGuide, tvNone, videoPlayer);
    }
    // Example: if guide_title_image is missing, id still holds R.id.guide_title_image,
    // getResourceName gives a name of the form package:id/guide_title_image, and the message ends
    // with it; the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
