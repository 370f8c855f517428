/*
 * Binds each unit label string into a one-row item layout by setting it on the row's text view;
 * the distance dialog uses it for its unit picker list.
 */
package com.elvivan.module.measure.photo_area;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.measure.R;

public class SettingDistanceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SettingDistanceAdapter() {
        super(R.layout.item_xpopup_selectedunit);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.text, item);
    }
}
