/*
 * Binds the cs_fragment_guide_page layout, a ConstraintLayout with one VideoView found under
 * video_player. Inflating goes through bind, which either returns the binding or throws when
 * video_player is not in the tree.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;
import com.elvivan.lib_common_new.widget.video.VideoView;

public final class CsFragmentGuidePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This VideoView is the class imported from lib_common_new, not android.widget.VideoView.
   */
  @NonNull
  public final VideoView videoPlayer;

  public CsFragmentGuidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsFragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent is given and nothing is attached, so the caller adds getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsFragmentGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_fragment_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsFragmentGuidePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new CsFragmentGuidePageBinding((ConstraintLayout) rootView, videoPlayer);
    }
    // With a single lookup, id can only be video_player at this point, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
