/*
 * Binds cs_fragment_home, whose root is an XNestedScrollView holding a BannerViewPager and an
 * XRecyclerView. bind checks banner_view_pager and then recycler_view. A missing view ends the
 * lookup with a NullPointerException carrying that view's resource name. Only when both exist is
 * the root cast and the binding built.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;
import com.zhpan.bannerview.BannerViewPager;

import me.charity.core.frame.XNestedScrollView;
import me.charity.core.frame.XRecyclerView;

public final class CsFragmentHomeBinding implements ViewBinding {
  @NonNull
  public final XNestedScrollView rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  /**
   * Found under recycler_view, the same ID name the list binding in this package uses; each
   * binding searches only inside its own root.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  public CsFragmentHomeBinding(@NonNull XNestedScrollView rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull XRecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_fragment_home, parent, false);
    // A non-null parent is needed when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before recycler_view, so if both are absent the error names banner_view_pager.
      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is anything other than an
      // XNestedScrollView.
      return new CsFragmentHomeBinding((XNestedScrollView) rootView, bannerViewPager,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
