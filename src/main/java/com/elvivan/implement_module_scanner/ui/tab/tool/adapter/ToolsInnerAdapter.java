/*
 * Renders one tool cell: Glide loads the bean's cover image into the image view, and its name goes
 * into the text view.
 */
package com.elvivan.implement_module_scanner.ui.tab.tool.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.bean.ToolCommonBean;

import com.bumptech.glide.Glide;

public class ToolsInnerAdapter extends BaseQuickAdapter<ToolCommonBean, BaseViewHolder> {

    public final Context context;

    public ToolsInnerAdapter(Context context) {
        super(R.layout.item_fragment_material_tools_inner);
        this.context = context;
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ToolCommonBean toolCommonBean) {

        // Glide is keyed to the adapter's inherited getContext() rather than the context field
        // passed to the constructor.
        Glide.with(getContext()).load(toolCommonBean.getCoverImage())
                .into((ImageView) baseViewHolder.getView(R.id.image));
        baseViewHolder.setText(R.id.tv_name, toolCommonBean.getName());
    }
}
