// Stand-in for SmartViewPager2Adapter (not served here): a ViewPager2 adapter over a fixed list of fragments, with bound tab views.
package com.smart.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmartNoDataAdapter extends FragmentStateAdapter {
    /** Asked before a tab click switches the page; true lets the page switch. */
    public interface OnTabClickListener {
        boolean onClick(View v);
    }

    private final List<Fragment> fragments = new ArrayList<>();
    private final ViewPager2 viewPager2;
    private OnTabClickListener tabClickListener;

    SmartNoDataAdapter(SmartViewPager2Adapter.NoDataBuilder builder, ViewPager2 viewPager2) {
        super(builder.fragment != null ? builder.fragment.getChildFragmentManager() : builder.activity.getSupportFragmentManager(),
                builder.fragment != null ? builder.fragment.getLifecycle() : builder.activity.getLifecycle());
        this.viewPager2 = viewPager2;
        View[] tabs = builder.tabViews;
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> {
                if (tabClickListener == null || tabClickListener.onClick(v)) viewPager2.setCurrentItem(index, builder.smoothScroll);
            });
        }
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabs.length; i++) tabs[i].setSelected(i == position);
            }
        });
    }

    /**
     * A page is built when it is first shown, as ViewPager2 does; the pager's cache then holds every
     * page shown, so none is recycled (its fragment removed) and each lives as long as the host.
     */
    public SmartNoDataAdapter addFragment(Fragment... added) {
        int start = fragments.size();
        fragments.addAll(Arrays.asList(added));
        ((RecyclerView) viewPager2.getChildAt(0)).setItemViewCacheSize(fragments.size());
        notifyItemRangeInserted(start, added.length);
        return this;
    }

    public SmartNoDataAdapter setFragmentList(List<? extends Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
        return this;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public SmartNoDataAdapter setOnTabClickListener(OnTabClickListener listener) {
        this.tabClickListener = listener;
        return this;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }
}
