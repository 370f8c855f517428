/*
 * Binds the cs_activity_set_call_show_pay layout, collecting seven required children under a
 * ConstraintLayout root, among them a VideoView from lib_common_new and a TextView named startPay.
 * inflate creates the tree and hands it to bind. bind looks each id up in declaration order and
 * throws a NullPointerException with the resource name of the first one it cannot find. A returned
 * binding therefore has every field set and belongs to exactly one view tree.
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

public final class CsActivitySetCallShowPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as plain View, like groupPay, pageFinish, setCallShow and wxPayLayout, so any widget type
   * in the layout fits, but only View members are usable without a cast.
   */
  @NonNull
  public final View aliPayLayout;

  @NonNull
  public final View groupPay;

  @NonNull
  public final View pageFinish;

  @NonNull
  public final View setCallShow;

  @NonNull
  public final TextView startPay;

  /**
   * The video widget comes from com.elvivan.lib_common_new, so the layout must declare that class
   * for the typed lookup below to match.
   */
  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final View wxPayLayout;

  private CsActivitySetCallShowPayBinding(@NonNull ConstraintLayout rootView, @NonNull View aliPayLayout, @NonNull View groupPay, @NonNull View pageFinish, @NonNull View setCallShow, @NonNull TextView startPay, @NonNull VideoView videoPlayer, @NonNull View wxPayLayout) {
    this.rootView = rootView;
    this.aliPayLayout = aliPayLayout;
    this.groupPay = groupPay;
    this.pageFinish = pageFinish;
    this.setCallShow = setCallShow;
    this.startPay = startPay;
    this.videoPlayer = videoPlayer;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivitySetCallShowPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivitySetCallShowPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the view is never attached twice. When attachToParent is true,
    // addView below attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cs_activity_set_call_show_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivitySetCallShowPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All ids in this method come from the module's own R. The order of the checks decides which
      // id is reported when several are absent: ali_pay_layout first, wx_pay_layout last.
      id = R.id.ali_pay_layout;
      View aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.group_pay;
      View groupPay = ViewBindings.findChildViewById(rootView, id);
      if (groupPay == null) {
        break missingId;
      }

      id = R.id.page_finish;
      View pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.set_call_show;
      View setCallShow = ViewBindings.findChildViewById(rootView, id);
      if (setCallShow == null) {
        break missingId;
      }

      id = R.id.start_pay;
      TextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      View wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even though all seven children were found.
      return new CsActivitySetCallShowPayBinding((ConstraintLayout) rootView, aliPayLayout, groupPay, pageFinish, setCallShow, startPay, videoPlayer, wxPayLayout);
    }
    // id holds the failing id at this point. The message reads "Missing required view with ID: "
    // followed by a name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
