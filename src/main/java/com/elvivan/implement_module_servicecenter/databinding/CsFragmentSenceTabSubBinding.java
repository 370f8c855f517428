/*
 * Binds the scene-tab sub layout. Its LinearLayout root holds a collection section (a container, a
 * title text, a more text and a RecyclerView) followed by a TabLayout and a ViewPager2. inflate
 * creates the views from the layout resource and passes the root to bind, which resolves all six
 * children and returns a binding only if every one is found. The TabLayout and ViewPager2 are
 * exposed side by side but are not connected to each other here.
 */
package com.elvivan.implement_module_servicecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_servicecenter.R;

/** Binds cs_fragment_sence_tab_sub. */
public final class CsFragmentSenceTabSubBinding implements ViewBinding {
  /**
   * The root type is LinearLayout, so getRoot returns that type and bind casts the given root to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final TextView collectionTitle;

  @NonNull
  public final TextView collectionMore;

  @NonNull
  public final RecyclerView collectionRecyclerView;

  @NonNull
  public final TabLayout slidingTabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private CsFragmentSenceTabSubBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout collectionLayout, @NonNull TextView collectionTitle, @NonNull TextView collectionMore, @NonNull RecyclerView collectionRecyclerView, @NonNull TabLayout slidingTabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.collectionLayout = collectionLayout;
    this.collectionTitle = collectionTitle;
    this.collectionMore = collectionMore;
    this.collectionRecyclerView = collectionRecyclerView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsFragmentSenceTabSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsFragmentSenceTabSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is given parent for layout params but does not attach. The explicit addView
    // attaches the view only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.cs_fragment_sence_tab_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsFragmentSenceTabSubBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a null the break leaves id at the failing child.
    // For example, a missing sliding_tab_layout is reported after four successful lookups, and the
    // view_pager2 check is never reached.
    missingId: {
      id = R.id.collection_layout;
      LinearLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.collection_title;
      TextView collectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitle == null) {
        break missingId;
      }

      id = R.id.collection_more;
      TextView collectionMore = ViewBindings.findChildViewById(rootView, id);
      if (collectionMore == null) {
        break missingId;
      }

      id = R.id.collection_recycler_view;
      RecyclerView collectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      TabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // This is reached only when all six lookups return non-null. The cast fails with
      // ClassCastException if rootView is not a LinearLayout.
      return new CsFragmentSenceTabSubBinding((LinearLayout) rootView, collectionLayout, collectionTitle, collectionMore, collectionRecyclerView, slidingTabLayout, viewPager2);
    }
    // getResourceName converts the integer id left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
