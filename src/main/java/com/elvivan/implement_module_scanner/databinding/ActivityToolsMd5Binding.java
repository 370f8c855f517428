/*
 * Wraps the MD5 tool layout, binding its root ConstraintLayout and thirteen children: a top
 * ConstraintLayout, a ConstraintLayout Group, a StandardGSYVideoPlayer, three ImageViews, six
 * TextViews and an AppCompatTextView. inflate builds the view tree and passes it to bind, which
 * looks each child up by ID in a fixed order. The binding is created only after all thirteen
 * lookups succeed, so every field is non-null; the first missing child aborts with a
 * NullPointerException naming its ID.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityToolsMd5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references. It is looked
   * up like any other child and is required by bind.
   */
  @NonNull
  public final Group group;

  /**
   * Video player view bound from the gsyVideoPlayer ID. It is held like any other field, so
   * nothing in this binding manages the player's playback or release.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView newMd5Icon;

  @NonNull
  public final ImageView oldMd5Icon;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView detailText1;

  @NonNull
  public final TextView detailText2;

  @NonNull
  public final TextView newText;

  @NonNull
  public final TextView oldText;

  @NonNull
  public final TextView replaceText;

  @NonNull
  public final AppCompatTextView saveText;

  /**
   * Assigns all fourteen views without checks; bind verifies them first, and direct callers must
   * pass non-null views themselves.
   */
  public ActivityToolsMd5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull Group group,
      @NonNull StandardGSYVideoPlayer videoPlayer, @NonNull ImageView backIcon,
      @NonNull ImageView newMd5Icon, @NonNull ImageView oldMd5Icon, @NonNull TextView addText,
      @NonNull TextView detailText1, @NonNull TextView detailText2, @NonNull TextView newText,
      @NonNull TextView oldText, @NonNull TextView replaceText,
      @NonNull AppCompatTextView saveText) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.group = group;
    this.videoPlayer = videoPlayer;
    this.backIcon = backIcon;
    this.newMd5Icon = newMd5Icon;
    this.oldMd5Icon = oldMd5Icon;
    this.addText = addText;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.newText = newText;
    this.oldText = oldText;
    this.replaceText = replaceText;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsMd5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsMd5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout params to the root even though attachToRoot is false.
    // Attaching happens only in the addView step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tools_md5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsMd5Binding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a break it still holds the ID that failed: if
    // tv_detail1 and tv_save are both absent, tv_detail1 is reported because it is checked
    // earlier, and later lookups are skipped.
    int id;
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.gsyVideoPlayer;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_md5_new;
      ImageView newMd5Icon = ViewBindings.findChildViewById(rootView, id);
      if (newMd5Icon == null) {
        break missingId;
      }

      id = R.id.iv_md5_old;
      ImageView oldMd5Icon = ViewBindings.findChildViewById(rootView, id);
      if (oldMd5Icon == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.tv_detail1;
      TextView detailText1 = ViewBindings.findChildViewById(rootView, id);
      if (detailText1 == null) {
        break missingId;
      }

      id = R.id.tv_detail2;
      TextView detailText2 = ViewBindings.findChildViewById(rootView, id);
      if (detailText2 == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.tv_old;
      TextView oldText = ViewBindings.findChildViewById(rootView, id);
      if (oldText == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView replaceText = ViewBindings.findChildViewById(rootView, id);
      if (replaceText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout and throws
      // ClassCastException otherwise; argument order must match the constructor's fourteen
      // parameters.
      return new ActivityToolsMd5Binding((ConstraintLayout) rootView, consTop, group, videoPlayer,
          backIcon, newMd5Icon, oldMd5Icon, addText, detailText1, detailText2, newText, oldText,
          replaceText, saveText);
    }
    // getResourceName expands the numeric ID into its package:type/name form so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
