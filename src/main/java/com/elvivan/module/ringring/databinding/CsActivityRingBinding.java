/*
 * Wraps the views of the cs_activity_ring layout as fields so callers do not look them up again.
 * The inflate methods build the layout and hand its root to bind, which looks up each child once
 * by id and stores it. Field names and layout ids differ: for example, actionView comes from
 * page_finish and webView from bridge_web_view. A layout change must therefore keep the ids that
 * bind uses.
 */
package com.elvivan.module.ringring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvivan.module.ringring.R;

public final class CsActivityRingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BridgeWebView webView;

  private CsActivityRingBinding(@NonNull ConstraintLayout rootView, @NonNull View actionView,
      @NonNull View bottomView, @NonNull View emptyView, @NonNull View loadingView,
      @NonNull ProgressBar progressBar, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.bottomView = bottomView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsActivityRingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root by hand only when asked to;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.cs_activity_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityRingBinding bind(@NonNull View rootView) {
    // The cast needs the layout root to be a ConstraintLayout; findViewById returns null for an id
    // missing from the layout, and that null is stored as it is.
    return new CsActivityRingBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.page_finish), rootView.findViewById(R.id.ringpage_view),
        rootView.findViewById(R.id.errorlayout), rootView.findViewById(R.id.status_image),
        rootView.findViewById(R.id.waiting_progress), rootView.findViewById(R.id.bridge_web_view));
  }
}
