/*
 * Gives typed access to the cs_base_video_view layout: a ConstraintLayout root holding a thumbnail
 * image and a TXCloudVideoView player. The inflate overloads build the layout and pass its root to
 * bind. bind finds each child by ID and throws if one is absent, so a returned binding has every
 * field set. rootLayout and containerLayout refer to the same root view.
 */
package com.elvivan.module.common_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common_new.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class CsBaseVideoViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView thumbImage;

  @NonNull
  public final TXCloudVideoView videoPlayer;

  @NonNull
  public final ConstraintLayout containerLayout;

  public CsBaseVideoViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView thumbImage, @NonNull TXCloudVideoView videoPlayer,
      @NonNull ConstraintLayout containerLayout) {
    this.rootLayout = rootLayout;
    this.thumbImage = thumbImage;
    this.videoPlayer = videoPlayer;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CsBaseVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsBaseVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root rather than parent, which
    // is what bind expects; attaching, when asked for, happens afterwards.
    View root = inflater.inflate(R.layout.cs_base_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsBaseVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found. Only reaching the return means both were found. Example: thumb_image
    // present and video_player absent leaves id equal to R.id.video_player at the throw.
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

      // The root doubles as the container, so it needs no lookup. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new CsBaseVideoViewBinding((ConstraintLayout) rootView, thumbImage, videoPlayer,
          containerLayout);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception says
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
