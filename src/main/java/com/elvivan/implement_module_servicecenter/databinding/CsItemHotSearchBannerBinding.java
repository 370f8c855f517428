/*
 * Binds a layout whose entire content is one text view, so the root and the text field are the
 * same AppCompatTextView. Both inflate overloads load the layout and pass its root to bind. bind
 * does no child lookup and only checks and casts.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_servicecenter.R;

public final class CsItemHotSearchBannerBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text;

  public CsItemHotSearchBannerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CsItemHotSearchBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsItemHotSearchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching happens through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cs_item_hot_search_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsItemHotSearchBannerBinding bind(@NonNull View rootView) {
    // Casting null would pass without error, so this check makes a null root fail at once with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not an AppCompatTextView.
    AppCompatTextView text = (AppCompatTextView) rootView;

    return new CsItemHotSearchBannerBinding((AppCompatTextView) rootView, text);
  }
}
