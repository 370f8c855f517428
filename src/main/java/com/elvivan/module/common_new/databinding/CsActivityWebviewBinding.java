/*
 * Holds the one BridgeWebView that forms the whole cs_activity_webview layout and exposes it
 * through two fields. Both inflate overloads end in bind, and bind can also wrap a view the caller
 * already has, so every path builds the binding in the same way.
 */
package com.elvivan.module.common_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvivan.module.common_new.R;

public final class CsActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final BridgeWebView rootWebView;

  @NonNull
  public final BridgeWebView webView;

  /**
   * bind passes the same view object for both parameters, so rootWebView and webView always refer
   * to one instance.
   */
  public CsActivityWebviewBinding(@NonNull BridgeWebView rootWebView,
      @NonNull BridgeWebView webView) {
    this.rootWebView = rootWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public BridgeWebView getRoot() {
    return rootWebView;
  }

  @NonNull
  public static CsActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of parent, so
    // bind gets the web view. parent still supplies layout parameters, and attaching is done as a
    // separate step below.
    View root = inflater.inflate(R.layout.cs_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsActivityWebviewBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null argument would be stored
    // silently in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the web view, so no child lookup is needed. A root of any other type
    // throws ClassCastException here.
    BridgeWebView webView = (BridgeWebView) rootView;

    return new CsActivityWebviewBinding((BridgeWebView) rootView, webView);
  }
}
