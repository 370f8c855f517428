/*
 * Binds the height measuring screen: a camera PreviewView, a top bar with back and tip icons,
 * labels, and a nested bottom-panel binding. inflate loads activity_measure_height and hands the
 * root to bind. bind resolves every view with findViewById in one constructor call and wraps the
 * layout_bottom child in its own ActivityMeasureHeightBottomBinding.
 */
package com.elvivan.module.measure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.measure.R;

public final class ActivityMeasureHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTip;

  /**
   * Holds a binding object for the layout_bottom subtree rather than a view.
   */
  @NonNull
  public final ActivityMeasureHeightBottomBinding layoutBottom;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvBottomLabel;

  @NonNull
  public final TextView tvTopLabel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeLand;

  private ActivityMeasureHeightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTip, @NonNull ActivityMeasureHeightBottomBinding layoutBottom,
      @NonNull PreviewView previewView, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvBottomLabel, @NonNull TextView tvTopLabel, @NonNull TextView tvType,
      @NonNull TextView tvTypeLand) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTip = ivTip;
    this.layoutBottom = layoutBottom;
    this.previewView = previewView;
    this.topBar = topBar;
    this.tvBottomLabel = tvBottomLabel;
    this.tvTopLabel = tvTopLabel;
    this.tvType = tvType;
    this.tvTypeLand = tvTypeLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_measure_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureHeightBinding bind(@NonNull View rootView) {
    // No lookup here is checked: findViewById results go to the constructor as they are, so a
    // missing id shows up as a null field rather than as the missing-view exception the other
    // binders throw, except that layout_bottom first goes through
    // ActivityMeasureHeightBottomBinding.bind. Each result is cast to its parameter type on the
    // way in, so a view of the wrong class throws ClassCastException.
    return new ActivityMeasureHeightBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.iv_back), rootView.findViewById(R.id.iv_tip),
        ActivityMeasureHeightBottomBinding.bind(rootView.findViewById(R.id.layout_bottom)),
        rootView.findViewById(R.id.preview_view), rootView.findViewById(R.id.top_bar),
        rootView.findViewById(R.id.tv_bottom_label), rootView.findViewById(R.id.tv_top_label),
        rootView.findViewById(R.id.tv_type), rootView.findViewById(R.id.tv_type_land));
  }
}
