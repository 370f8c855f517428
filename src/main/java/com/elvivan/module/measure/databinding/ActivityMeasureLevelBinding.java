/*
 * Binds the activity_measure_level layout: its root plus a LevelView, a LinearLayout and four
 * TextViews. Either inflate overload builds the tree and passes it to bind. bind finds the six
 * children by ID and hands them to the constructor. When a child is absent, bind throws an
 * exception naming the first missing ID instead of returning a partial binding.
 */
package com.elvivan.module.measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.measure.R;
import com.elvivan.module.measure.level.LevelView;

public final class ActivityMeasureLevelBinding implements ViewBinding {
  /**
   * The top-level view cast in bind. getRoot returns it, so a caller can attach or display the
   * whole layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvlHorz;

  @NonNull
  public final TextView tvlVertical;

  @NonNull
  public final TextView tvvHorz;

  @NonNull
  public final TextView tvvVertical;

  public ActivityMeasureLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LevelView levelView, @NonNull LinearLayout linear, @NonNull TextView tvlHorz,
      @NonNull TextView tvlVertical, @NonNull TextView tvvHorz, @NonNull TextView tvvVertical) {
    this.rootView = rootView;
    this.levelView = levelView;
    this.linear = linear;
    this.tvlHorz = tvlHorz;
    this.tvlVertical = tvlVertical;
    this.tvvHorz = tvvHorz;
    this.tvvVertical = tvvVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root has no parent layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root that bind expects.
    // Attaching is done separately below, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_measure_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before looking it up. After a break, id names the first
    // missing view. Because the steps run in a fixed order, a missing levelView is reported before
    // a missing linear.
    missingId: {
      id = R.id.levelView;
      // Because the lookup is typed as LevelView, the layout must declare this ID with that class;
      // otherwise the assignment fails with a ClassCastException.
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tvl_horz;
      TextView tvlHorz = ViewBindings.findChildViewById(rootView, id);
      if (tvlHorz == null) {
        break missingId;
      }

      id = R.id.tvl_vertical;
      TextView tvlVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvlVertical == null) {
        break missingId;
      }

      id = R.id.tvv_horz;
      TextView tvvHorz = ViewBindings.findChildViewById(rootView, id);
      if (tvvHorz == null) {
        break missingId;
      }

      id = R.id.tvv_vertical;
      TextView tvvVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvvVertical == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityMeasureLevelBinding((ConstraintLayout) rootView, levelView, linear, tvlHorz,
          tvlVertical, tvvHorz, tvvVertical);
    }
    // Reached only by a break, and converts the ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
