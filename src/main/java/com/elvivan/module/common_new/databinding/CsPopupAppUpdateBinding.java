/*
 * Gives typed access to every view in the cs_popup_app_update layout under a ConstraintLayout
 * root: text views for version name, content and the start label, images for the header, start
 * button and close button, a Group, and a NumberProgressBar. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, and delegate to bind. bind resolves
 * the eight children one after another and throws on the first missing one, so a returned binding
 * has all nine fields non-null.
 */
package com.elvivan.module.common_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common_new.R;

import me.charity.core.frame.NumberProgressBar;

public final class CsPopupAppUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to the views it
   * references rather than holding children itself.
   */
  @NonNull
  public final Group groupStartUpdate;

  @NonNull
  public final AppCompatImageView startUpdate;

  @NonNull
  public final AppCompatTextView startUpdateText;

  @NonNull
  public final AppCompatTextView updateContent;

  @NonNull
  public final AppCompatImageView updateImage;

  @NonNull
  public final NumberProgressBar updateProgress;

  @NonNull
  public final AppCompatTextView updateVersionName;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Fields are stored exactly as passed. bind supplies the arguments in this parameter order, so
   * reordering the parameters means changing that call too.
   */
  public CsPopupAppUpdateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Group groupStartUpdate, @NonNull AppCompatImageView startUpdate,
      @NonNull AppCompatTextView startUpdateText, @NonNull AppCompatTextView updateContent,
      @NonNull AppCompatImageView updateImage, @NonNull NumberProgressBar updateProgress,
      @NonNull AppCompatTextView updateVersionName, @NonNull AppCompatImageView xpopupClose) {
    this.rootLayout = rootLayout;
    this.groupStartUpdate = groupStartUpdate;
    this.startUpdate = startUpdate;
    this.startUpdateText = startUpdateText;
    this.updateContent = updateContent;
    this.updateImage = updateImage;
    this.updateProgress = updateProgress;
    this.updateVersionName = updateVersionName;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CsPopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsPopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so that it returns the popup's own root; with attaching
    // on it would return parent, and bind would then look for the IDs in the wrong view.
    View root = inflater.inflate(R.layout.cs_popup_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsPopupAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in declaration order, each writing its ID to id before searching. A null
    // result breaks to the throw with id naming that view. Example: if update_image is absent, the
    // first four lookups succeed and the fifth breaks with id equal to R.id.update_image, so the
    // three later views are never searched.
    missingId: {
      id = R.id.group_start_update;
      Group groupStartUpdate = ViewBindings.findChildViewById(rootView, id);
      if (groupStartUpdate == null) {
        break missingId;
      }

      id = R.id.start_update;
      AppCompatImageView startUpdate = ViewBindings.findChildViewById(rootView, id);
      if (startUpdate == null) {
        break missingId;
      }

      id = R.id.start_update_text;
      AppCompatTextView startUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (startUpdateText == null) {
        break missingId;
      }

      id = R.id.update_content;
      AppCompatTextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_image;
      AppCompatImageView updateImage = ViewBindings.findChildViewById(rootView, id);
      if (updateImage == null) {
        break missingId;
      }

      id = R.id.update_progress;
      NumberProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.update_version_name;
      AppCompatTextView updateVersionName = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionName == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root is cast to ConstraintLayout and
      // throws ClassCastException if the layout root is another type.
      return new CsPopupAppUpdateBinding((ConstraintLayout) rootView, groupStartUpdate, startUpdate,
          startUpdateText, updateContent, updateImage, updateProgress, updateVersionName,
          xpopupClose);
    }
    // Converts the ID left in id into its resource name so the NullPointerException identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
