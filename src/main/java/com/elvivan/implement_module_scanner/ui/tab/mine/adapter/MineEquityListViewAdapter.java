/*
 * Binds CommonItemBean rows into the mine equity list, loading each icon with Glide and colouring
 * each name by a shared highlight flag.
 */
package com.elvivan.implement_module_scanner.ui.tab.mine.adapter;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.dylanc.viewbinding.BaseViewHolderBindingKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.MineEquityListviewItemBinding;
import com.elvivan.module.bean.CommonItemBean;

import com.bumptech.glide.Glide;

public class MineEquityListViewAdapter extends BaseQuickAdapter<CommonItemBean, BaseViewHolder> {
    public final Context context;
    /**
     * Once setHighlighted sets it, it stays true for every later bind; rows already shown keep
     * their colour until rebound.
     */
    public boolean highlighted;

    public MineEquityListViewAdapter(Context context) {
        super(R.layout.mine_equity_listview_item);
        this.context = context;
    }

    public void setHighlighted() {
        this.highlighted = true;
    }

    @Override
    public void convert(BaseViewHolder helper, CommonItemBean item) {
        MineEquityListviewItemBinding binding = BaseViewHolderBindingKt.getBinding(helper, MineEquityListviewItemBinding::bind);
        // The placeholder shows while getResId loads, using the adapter's own context rather than
        // the stored one.
        Glide.with(getContext()).load(item.getResId()).placeholder(com.elvivan.module.res.R.mipmap.mine_ic_pdf).into(binding.image);
        binding.name.setText(item.getName());

        // Colours resolve with a null theme, so the plain resource values apply.
        binding.name.setTextColor(highlighted ? ResourcesCompat.getColor(context.getResources(),R.color.c_F0D2BA,null) : ResourcesCompat.getColor(context.getResources(),R.color.c_333333,null));
    }

}
