// Stand-in for BannerViewPager (not served here): adapter that inflates getLayoutId() for each banner page and binds its item.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    protected final List<T> mList = new ArrayList<>();

    public abstract int getLayoutId(int viewType);

    /** Binds one page; the default hands on to onBind. */
    protected void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize) {
        onBind(holder, data, position, pageSize);
    }

    protected void onBind(BaseViewHolder<T> holder, T data, int position, int pageSize) { }

    public List<T> getData() { return mList; }

    void setData(List<? extends T> list) {
        mList.clear();
        if (list != null) mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        bindData(holder, mList.get(position), position, mList.size());
    }

    /**
     * Returns the plain list size even when the banner loops; the library's adapter reports a far
     * larger count while looping and maps each position back into the list.
     */
    @Override
    public int getItemCount() { return mList.size(); }
}
