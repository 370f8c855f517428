// Stand-in for SmartViewPager2Adapter (not served here): a ViewPager2 adapter that makes one fragment per data item, by the item's fragment type.
package com.smart.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.smart.adapter.interf.SmartFragmentTypeExEntity;

import java.util.ArrayList;
import java.util.List;

import adapter.MultipleFragmentImpl;
import ads.event.FragmentTypeProvider;

public class SmartViewPager2Adapter<T> extends FragmentStateAdapter {
    private final List<T> data = new ArrayList<>();
    private final SparseArray<Class<? extends Fragment>> fragmentClasses;

    private SmartViewPager2Adapter(NewBuilder<T> builder) {
        super(builder.fragment != null ? builder.fragment.getChildFragmentManager() : builder.activity.getSupportFragmentManager(),
                builder.fragment != null ? builder.fragment.getLifecycle() : builder.activity.getLifecycle());
        fragmentClasses = builder.fragmentClasses;
    }

    public SmartViewPager2Adapter<T> addData(List<? extends T> list) {
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
        return this;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Fragment createFragment(int position) {
        T item = data.get(position);
        // FragmentTypeProvider here and MultipleFragmentImpl below are this program's own types,
        // which the library itself cannot know. In this stub an item that offers neither type
        // interface maps to fragment type 0.
        int type = item instanceof SmartFragmentTypeExEntity ? ((SmartFragmentTypeExEntity) item).getFragmentType()
                : item instanceof FragmentTypeProvider ? ((FragmentTypeProvider) item).getFragmentType() : 0;
        Class<? extends Fragment> cls = fragmentClasses.get(type);
        if (cls == null) throw new IllegalArgumentException("No fragment added for type " + type);
        Fragment fragment;
        try {
            fragment = cls.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (fragment instanceof MultipleFragmentImpl) ((MultipleFragmentImpl<T>) fragment).setEntity(item);
        return fragment;
    }

    public static class NewBuilder<T> {
        final FragmentActivity activity;
        final Fragment fragment;
        final SparseArray<Class<? extends Fragment>> fragmentClasses = new SparseArray<>();
        private boolean canScroll = true;
        private int offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT;

        public NewBuilder(FragmentActivity activity) { this.activity = activity; this.fragment = null; }

        public NewBuilder(Fragment fragment) { this.activity = null; this.fragment = fragment; }

        /** The adapter follows the host's lifecycle (FragmentStateAdapter already does). */
        public NewBuilder<T> addLifecycleObserver() { return this; }

        public NewBuilder<T> canScroll(boolean canScroll) { this.canScroll = canScroll; return this; }

        public NewBuilder<T> setOffscreenPageLimit(int limit) { offscreenPageLimit = Math.max(1, limit); return this; }

        /** Pages are made when ViewPager2 asks for them; the pre-load count is kept for callers. */
        public NewBuilder<T> setPreLoadLimit(int limit) { return this; }

        public NewBuilder<T> addFragment(int fragmentType, Class<? extends Fragment> fragmentClass) {
            fragmentClasses.put(fragmentType, fragmentClass);
            return this;
        }

        public SmartViewPager2Adapter<T> build(ViewPager2 viewPager2) {
            SmartViewPager2Adapter<T> adapter = new SmartViewPager2Adapter<>(this);
            viewPager2.setUserInputEnabled(canScroll);
            viewPager2.setOffscreenPageLimit(offscreenPageLimit);
            viewPager2.setAdapter(adapter);
            return adapter;
        }
    }

    public static class NoDataBuilder {
        final FragmentActivity activity;
        final Fragment fragment;
        boolean canScroll = true, smoothScroll = true;
        View[] tabViews = new View[0];

        public NoDataBuilder(FragmentActivity activity) { this.activity = activity; this.fragment = null; }

        public NoDataBuilder(Fragment fragment) { this.activity = null; this.fragment = fragment; }

        public NoDataBuilder canScroll(boolean canScroll) { this.canScroll = canScroll; return this; }

        public NoDataBuilder smoothScroll(boolean smoothScroll) { this.smoothScroll = smoothScroll; return this; }

        /** Tab views: a click on view i shows page i, and view i is selected while page i shows. */
        public NoDataBuilder bindViews(View... views) { this.tabViews = views; return this; }

        public SmartNoDataAdapter build(ViewPager2 viewPager2) {
            SmartNoDataAdapter adapter = new SmartNoDataAdapter(this, viewPager2);
            viewPager2.setUserInputEnabled(canScroll);
            viewPager2.setAdapter(adapter);
            return adapter;
        }
    }
}
