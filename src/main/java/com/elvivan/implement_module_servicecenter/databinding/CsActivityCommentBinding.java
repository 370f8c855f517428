/*
 * View binding for the cs_activity_comment layout. It exposes the root ConstraintLayout plus eight
 * child views: the app name, close icon, comment layout, commit text, edit field, icon image,
 * rating bar and rating text. inflate() builds the view tree and optionally attaches it to a
 * parent. bind() resolves every child by ID in a fixed order and returns a fully populated binding
 * or throws on the first ID it cannot find. Since every field is final and non-null, a caller
 * holding an instance can use any view without null checks.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class CsActivityCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final AppCompatTextView commit;

  @NonNull
  public final AppCompatEditText editView;

  @NonNull
  public final ImageFilterView icon;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView ratingText;

  public CsActivityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appName, @NonNull AppCompatImageView close,
      @NonNull ConstraintLayout commentLayout, @NonNull AppCompatTextView commit,
      @NonNull AppCompatEditText editView, @NonNull ImageFilterView icon,
      @NonNull ScaleRatingBar ratingBar, @NonNull AppCompatTextView ratingText) {
    this.rootView = rootView;
    this.appName = appName;
    this.close = close;
    this.commentLayout = commentLayout;
    this.commit = commit;
    this.editView = editView;
    this.icon = icon;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here, even when attaching, so inflate returns the layout root itself instead of
    // the parent; that root is what bind() must receive.
    View root = inflater.inflate(R.layout.cs_activity_comment, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id naming the
    // first missing view. Lookups run in field order: app_name, close, comment_layout, commit,
    // edit_view, icon, ratingBar, ratingText. If both commit and icon were absent, the error would
    // name commit, because it is checked first.
    missingId: {
      id = R.id.app_name;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      // findChildViewById searches the root's descendants, so comment_layout may be nested
      // anywhere under the root, not only as a direct child.
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commit;
      AppCompatTextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.edit_view;
      AppCompatEditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageFilterView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingText;
      AppCompatTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new CsActivityCommentBinding((ConstraintLayout) rootView, appName, close,
          commentLayout, commit, editView, icon, ratingBar, ratingText);
    }
    // getResourceName throws its own Resources.NotFoundException if the ID has no name in the
    // current resources, which would replace this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
