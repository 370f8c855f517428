/*
 * Binds each ToolsBean as a titled section holding its own grid of tools. convert sets the title,
 * gives the section's inner RecyclerView a five-column grid and a new ToolsInnerAdapter filled
 * from the bean's list, and forwards taps on an inner cell to ToolClickListener with the matching
 * ToolCommonBean.
 */
package com.elvivan.implement_module_scanner.ui.tab.tool.adapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.bean.ToolCommonBean;
import com.elvivan.implement_module_scanner.bean.ToolsBean;

public class ToolsAdapter extends BaseQuickAdapter<ToolsBean, BaseViewHolder> {

    public final Context context;
    public ToolClickListener itemClickListener;

    public ToolsAdapter(Context context, ToolClickListener itemClickListener) {
        super(R.layout.item_fragment_material_tools);
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ToolsBean toolsBean) {
        baseViewHolder.setText(R.id.tv_title, toolsBean.getName());
        RecyclerView rvInner = baseViewHolder.getView(R.id.rv_inner);

        // A new layout manager and inner adapter are made on every bind, so a recycled row shows
        // only the current bean's tools.
        rvInner.setLayoutManager(new GridLayoutManager(context, 5));
        BaseQuickAdapter<ToolCommonBean, BaseViewHolder> toolsInnerAdapter = new ToolsInnerAdapter(context);
        rvInner.setAdapter(toolsInnerAdapter);
        toolsInnerAdapter.setList(toolsBean.getList());
        //写item的点击事件
        toolsInnerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the same list given to setList, so tapping the third cell
                // passes getList().get(2); the listener field is read at click time, so
                // reassigning it changes what existing rows call.
                itemClickListener.onToolClick(toolsBean.getList().get(position));
            }
        });
    }

    /**
     * Receives the single tool that was tapped in any section.
     */
    public interface ToolClickListener {
        void onToolClick(ToolCommonBean toolBean);
    }
}
