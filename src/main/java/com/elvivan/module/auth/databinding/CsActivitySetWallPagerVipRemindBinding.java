/*
 * Binds the cs_activity_set_wall_pager_vip_remind layout, finding six required children under a
 * ConstraintLayout root: three TextViews, a lib_common_new VideoView and two plain Views. inflate
 * creates the tree and passes it to bind. bind checks each id in field order and throws a
 * NullPointerException naming the first id it cannot find, so every field of a returned binding is
 * non-null.
 */
package com.elvivan.module.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_common_new.widget.video.VideoView;
import com.elvivan.module.auth.R;

public final class CsActivitySetWallPagerVipRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * mobileDate, mobileTime and vipRemindContent are TextViews, so the matching layout views must
   * be TextView or a subclass.
   */
  @NonNull
  public final TextView mobileDate;

  @NonNull
  public final TextView mobileTime;

  /**
   * pageFinish and startVipCenter are plain Views; use View members such as click listeners, or
   * cast after checking the layout.
   */
  @NonNull
  public final View pageFinish;

  @NonNull
  public final View startVipCenter;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final TextView vipRemindContent;

  private CsActivitySetWallPagerVipRemindBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mobileDate, @NonNull TextView mobileTime, @NonNull View pageFinish, @NonNull View startVipCenter, @NonNull VideoView videoPlayer, @NonNull TextView vipRemindContent) {
    this.rootView = rootView;
    this.mobileDate = mobileDate;
    this.mobileTime = mobileTime;
    this.pageFinish = pageFinish;
    this.startVipCenter = startVipCenter;
    this.videoPlayer = videoPlayer;
    this.vipRemindContent = vipRemindContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivitySetWallPagerVipRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivitySetWallPagerVipRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, addView on the parent
    // does it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.cs_activity_set_wall_pager_vip_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivitySetWallPagerVipRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are checked from mobile_date to vip_remind_content. With both mobile_time and
      // video_player missing, only mobile_time is reported.
      id = R.id.mobile_date;
      TextView mobileDate = ViewBindings.findChildViewById(rootView, id);
      if (mobileDate == null) {
        break missingId;
      }

      id = R.id.mobile_time;
      TextView mobileTime = ViewBindings.findChildViewById(rootView, id);
      if (mobileTime == null) {
        break missingId;
      }

      id = R.id.page_finish;
      View pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.start_vip_center;
      View startVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (startVipCenter == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.vip_remind_content;
      TextView vipRemindContent = ViewBindings.findChildViewById(rootView, id);
      if (vipRemindContent == null) {
        break missingId;
      }

      return new CsActivitySetWallPagerVipRemindBinding((ConstraintLayout) rootView, mobileDate, mobileTime, pageFinish, startVipCenter, videoPlayer, vipRemindContent);
    }
    // The message is built only after a failed lookup. id identifies which view was absent, and
    // its resource name is appended to the fixed text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
