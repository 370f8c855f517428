/*
 * Binds a guide screen whose ConstraintLayout root holds a checkbox, an image, several text views,
 * a ShadowLayout, a VideoLeoView and a background view, each exposed as a final field. inflate
 * builds the tree from guide_view_layout and hands it to bind, which looks up every child by id
 * and builds the binding only when all of them are found. A single missing child stops with a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 * constraintTips is not looked up: it is the root itself.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.VideoLeoView;
import com.lihang.ShadowLayout;

public final class GuideViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout constraintTips;

  @NonNull
  public final AppCompatImageView imgGuide;

  @NonNull
  public final TextView licenseRestart;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final VideoLeoView videoPlayer;

  @NonNull
  public final View viewBg;

  /**
   * Stores the references as given, with no checks; bind is the path that ensures each one is
   * non-null.
   */
  public GuideViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout constraintTips, @NonNull AppCompatImageView imgGuide,
      @NonNull TextView licenseRestart, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView messageText, @NonNull ShadowLayout shadowLayout,
      @NonNull AppCompatTextView tvOk, @NonNull VideoLeoView videoPlayer, @NonNull View viewBg) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.constraintTips = constraintTips;
    this.imgGuide = imgGuide;
    this.licenseRestart = licenseRestart;
    this.message = message;
    this.messageText = messageText;
    this.shadowLayout = shadowLayout;
    this.tvOk = tvOk;
    this.videoPlayer = videoPlayer;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root parent's layout params without adding it;
    // the explicit addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.guide_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideViewLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in `id`.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only the first absent id
    // is reported even if several are missing.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // constraintTips and rootView are the same ConstraintLayout; this cast, and the one in the
      // return, throw ClassCastException if the root is of another type.
      ConstraintLayout constraintTips = (ConstraintLayout) rootView;

      id = R.id.img_guide;
      AppCompatImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.license_restart;
      TextView licenseRestart = ViewBindings.findChildViewById(rootView, id);
      if (licenseRestart == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoLeoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new GuideViewLayoutBinding((ConstraintLayout) rootView, checkbox, constraintTips,
          imgGuide, licenseRestart, message, messageText, shadowLayout, tvOk, videoPlayer, viewBg);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // video_player is reported by its name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
