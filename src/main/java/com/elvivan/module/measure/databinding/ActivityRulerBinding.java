/*
 * Binds the ruler screen: a RulerView, a text view for the value, a reset control and a back icon
 * under a ConstraintLayout root. inflate loads activity_ruler and passes the root to bind. bind
 * checks ruler_view, value_text, reset and back in that order and throws naming the first missing
 * id. The private constructor means inflate and bind are the only ways to build one.
 */
package com.elvivan.module.measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elvivan.module.measure.ruler.RulerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.measure.R;

/** Binds activity_ruler. */
public final class ActivityRulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView valueText;

  /**
   * Found under id reset, the same id name ActivityAreaBinding reads into redoButton; lookups are
   * scoped to each root, so the two layouts do not clash.
   */
  @NonNull
  public final TextView resetButton;

  @NonNull
  public final ImageView backButton;

  private ActivityRulerBinding(@NonNull ConstraintLayout rootView, @NonNull RulerView rulerView, @NonNull TextView valueText, @NonNull TextView resetButton, @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.rulerView = rulerView;
    this.valueText = valueText;
    this.resetButton = resetButton;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ruler_view;
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new ActivityRulerBinding((ConstraintLayout) rootView, rulerView, valueText, resetButton, backButton);
    }
    // Reached only after a break, so id still holds the id that failed, e.g. R.id.back when only
    // the back icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
