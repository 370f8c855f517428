/*
 * Single-layout list adapter for popup options. Each row shows a name and marks itself selected
 * when its id equals its type, which sets the state of both the text and the check view.
 */
package com.elvivan.implement_module_scanner.ui.tab.file;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.module.bean.CommonItemBean;

public class XPopupFoldRangeAdapter extends BaseQuickAdapter<CommonItemBean, BaseViewHolder> {

    public final Context context;

    public XPopupFoldRangeAdapter(Context context) {
        this(context, false);
    }

    public XPopupFoldRangeAdapter(Context context, boolean isDocumentDetail) {
        super(R.layout.xpopup_item_fold_range);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CommonItemBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
        TextView tvText = holder.getView(R.id.tv_name);
        View btnCheck = holder.getView(R.id.view_check);
        // Selection is worked out per bean: id 2 with type 2 is selected, and id 2 with type 3 is
        // not. Both views are set on every bind, so recycled rows never keep an old state.
        tvText.setSelected(bean.getId() == bean.getType());
        btnCheck.setSelected(bean.getId() == bean.getType());
    }
}
