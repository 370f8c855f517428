/*
 * Holds typed references to the views of the activity_count_edit layout, including the project's
 * own CountView and DashTextView. The inflate overloads build the tree and pass its root to bind,
 * which looks up eleven required children by ID in a fixed order and passes them to the
 * constructor. The first lookup that returns null ends binding with an exception naming that ID,
 * so no instance ever holds a null field.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.CountView;
import com.elvivan.implement_module_scanner.widget.DashTextView;

public final class ActivityCountEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView complite;

  @NonNull
  public final ConstraintLayout consTitle;

  @NonNull
  public final TextView countResultText;

  @NonNull
  public final CountView countView;

  @NonNull
  public final ImageFilterView finish;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView resume;

  @NonNull
  public final TextView revert;

  @NonNull
  public final DashTextView title;

  public ActivityCountEditBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull TextView cancel, @NonNull TextView complite, @NonNull ConstraintLayout consTitle,
      @NonNull TextView countResultText, @NonNull CountView countView,
      @NonNull ImageFilterView finish, @NonNull AppCompatImageView img, @NonNull TextView resume,
      @NonNull TextView revert, @NonNull DashTextView title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cancel = cancel;
    this.complite = complite;
    this.consTitle = consTitle;
    this.countResultText = countResultText;
    this.countView = countView;
    this.finish = finish;
    this.img = img;
    this.resume = resume;
    this.revert = revert;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are built for the root, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than the parent;
    // attaching, if asked for, is done below.
    View root = inflater.inflate(R.layout.activity_count_edit, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountEditBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the ID of the first view not
    // found.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancel;
      // For typed lookups the assignment casts the found view, so a view of another class under
      // that ID throws ClassCastException instead of breaking out.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.complite;
      TextView complite = ViewBindings.findChildViewById(rootView, id);
      if (complite == null) {
        break missingId;
      }

      id = R.id.cons_title;
      ConstraintLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.count_result_text;
      TextView countResultText = ViewBindings.findChildViewById(rootView, id);
      if (countResultText == null) {
        break missingId;
      }

      // This ID is camelCase while the others are snake_case; the lookup uses it exactly as
      // declared.
      id = R.id.countView;
      CountView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageFilterView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.resume;
      TextView resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.revert;
      TextView revert = ViewBindings.findChildViewById(rootView, id);
      if (revert == null) {
        break missingId;
      }

      // If only title is missing, ten lookups succeed, id ends as R.id.title, and the message
      // names that entry.
      id = R.id.title;
      DashTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the root cast fails if rootView is
      // not a ConstraintLayout.
      return new ActivityCountEditBinding((ConstraintLayout) rootView, bottomView, cancel, complite,
          consTitle, countResultText, countView, finish, img, resume, revert, title);
    }
    // getResourceName gives the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
