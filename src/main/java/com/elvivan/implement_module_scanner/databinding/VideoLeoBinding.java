/*
 * Inflates the video layout, which holds a thumbnail image over a video player view, and keeps
 * typed references to both and to the root. bind looks up the two children and takes the
 * background container to be the root itself. The exception names the first view it cannot find.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class VideoLeoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView thumbImage;

  /**
   * Typed as the player library's own view class, so the layout must declare exactly that widget
   * type for this id.
   */
  @NonNull
  public final TXCloudVideoView videoPlayer;

  /**
   * The same object as rootView; see bind.
   */
  @NonNull
  public final ConstraintLayout viewBg;

  public VideoLeoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView thumbImage,
      @NonNull TXCloudVideoView videoPlayer, @NonNull ConstraintLayout viewBg) {
    this.rootView = rootView;
    this.thumbImage = thumbImage;
    this.videoPlayer = videoPlayer;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLeoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_* attributes stay unresolved until the
    // caller supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLeoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is returned; adding to the parent
    // happens below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.video_leo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLeoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // thumb_image is checked before video_player, so if both are absent only thumb_image is named.
    missingId: {
      id = R.id.thumb_image;
      AppCompatImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.video_player;
      TXCloudVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // view_bg is not looked up: the root serves as that container, and a root of any other type
      // fails this cast.
      ConstraintLayout viewBg = (ConstraintLayout) rootView;

      // rootView and viewBg are the same object, passed twice.
      return new VideoLeoBinding((ConstraintLayout) rootView, thumbImage, videoPlayer, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the recorded id makes the failure readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
