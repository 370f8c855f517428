// Stand-in for BannerViewPager (not served here): a ViewPager2 banner that can auto-play through its pages.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private boolean autoPlay, canLoop = true;
    private int interval = 3000;
    private final Runnable next = new Runnable() {
        @Override public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1 && autoPlay) {
                int item = viewPager.getCurrentItem() + 1;
                // At the last page, looping jumps back to page 0 with a scroll across every page;
                // the library instead keeps scrolling forward.
                if (item < count || canLoop) viewPager.setCurrentItem(item % count);
            }
            if (autoPlay) postDelayed(this, Math.max(interval, 500));
        }
    };

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; return this; }

    public BannerViewPager<T> setCanLoop(boolean canLoop) { this.canLoop = canLoop; return this; }

    public BannerViewPager<T> setInterval(int interval) { this.interval = interval; return this; }

    /**
     * This setter and the page-style, reveal-width, margin and indicator setters below ignore
     * their arguments; the library applies them, so this banner draws no indicator and pages like
     * a plain ViewPager2.
     */
    public BannerViewPager<T> setScrollDuration(int duration) { return this; }

    public BannerViewPager<T> setOrientation(int orientation) { viewPager.setOrientation(orientation); return this; }

    public BannerViewPager<T> setPageStyle(int pageStyle) { return this; }

    public BannerViewPager<T> setRevealWidth(int left, int right) { return this; }

    public BannerViewPager<T> setPageStyleMargin(int left, int top, int right, int bottom) { return this; }

    public BannerViewPager<T> setIndicatorVisible(boolean visible) { return this; }

    public BannerViewPager<T> setIndicatorSlideMode(int mode) { return this; }

    public BannerViewPager<T> setIndicatorGravity(int gravity) { return this; }

    public BannerViewPager<T> setIndicatorColor(int normalColor, int checkedColor) { return this; }

    public BannerViewPager<T> setIndicatorSize(int normalWidth, int checkedWidth) { return this; }

    public BannerViewPager<T> setIndicatorGap(int gap) { return this; }

    public BannerViewPager<T> setIndicatorSliderRadius(int radius) { return this; }

    public BannerViewPager<T> setIndicatorStyle(int style) { return this; }

    /** Auto-play stops when the lifecycle is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        // Only ON_DESTROY is handled, by removing the pending auto-play step; the library also
        // stops the loop on pause and restarts it on resume.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) removeCallbacks(next);
        });
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) { this.adapter = adapter; return this; }

    public BannerViewPager<T> addOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) { this.pageClickListener = listener; return this; }

    public List<T> getData() { return adapter.getData(); }

    public BannerViewPager<T> create() {
        viewPager.setAdapter(adapter);
        View inner = viewPager.getChildAt(0);
        if (inner instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) inner;
            pages.addOnChildAttachStateChangeListener(
                    new androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener() {
                        @Override public void onChildViewAttachedToWindow(View view) {
                            view.setOnClickListener(v -> {
                                if (pageClickListener != null) pageClickListener.onPageClick(v, pages.getChildAdapterPosition(v));
                            });
                        }

                        @Override public void onChildViewDetachedFromWindow(View view) { }
                    });
        }
        removeCallbacks(next);
        if (autoPlay) postDelayed(next, Math.max(interval, 500));
        return this;
    }

    public void refreshData(List<? extends T> list) {
        adapter.setData(list);
    }
}
