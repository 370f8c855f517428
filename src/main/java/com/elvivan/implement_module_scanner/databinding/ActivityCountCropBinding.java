/*
 * Holds typed references to the views of the activity_count_crop layout. The inflate overloads
 * build the tree and pass its root to bind, which looks up ten required children by ID in a fixed
 * order and passes them to the constructor, or throws naming the first ID it could not find. Two
 * fields take names unlike their IDs: the auto view is stored as autoView and the takephoto view
 * as takePhoto.
 */
package com.elvivan.implement_module_scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.implement_module_scanner.R;

public final class ActivityCountCropBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView autoView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout consName;

  @NonNull
  public final Group groupTourist;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView takePhoto;

  @NonNull
  public final TextView turnLeft;

  @NonNull
  public final TextView turnRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityCountCropBinding(@NonNull ConstraintLayout rootView, @NonNull TextView auto,
      @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout consName,
      @NonNull Group groupTourist, @NonNull TextView nextStep, @NonNull TextView takephoto,
      @NonNull TextView turnLeft, @NonNull TextView turnRight, @NonNull TextView tvName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    // Callers read autoView and takePhoto, while the constructor parameters and bind keep the
    // ID-based names auto and takephoto.
    this.autoView = auto;
    this.bottomView = bottomView;
    this.consName = consName;
    this.groupTourist = groupTourist;
    this.nextStep = nextStep;
    this.takePhoto = takephoto;
    this.turnLeft = turnLeft;
    this.turnRight = turnRight;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are built for the root, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_count_crop, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountCropBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.auto;
      TextView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cons_name;
      ConstraintLayout consName = ViewBindings.findChildViewById(rootView, id);
      if (consName == null) {
        break missingId;
      }

      id = R.id.group_tourist;
      // Group is looked up by ID like any other view; if it is absent, binding fails the same way
      // as for a missing visible child.
      Group groupTourist = ViewBindings.findChildViewById(rootView, id);
      if (groupTourist == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.takephoto;
      TextView takephoto = ViewBindings.findChildViewById(rootView, id);
      if (takephoto == null) {
        break missingId;
      }

      id = R.id.turn_left;
      TextView turnLeft = ViewBindings.findChildViewById(rootView, id);
      if (turnLeft == null) {
        break missingId;
      }

      id = R.id.turn_right;
      TextView turnRight = ViewBindings.findChildViewById(rootView, id);
      if (turnRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // For example, if every view but view_pager is found, id is R.id.view_pager when the block
      // is left and the message names that entry.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityCountCropBinding((ConstraintLayout) rootView, auto, bottomView, consName,
          groupTourist, nextStep, takephoto, turnLeft, turnRight, tvName, viewPager);
    }
    // The message carries the full package:type/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
