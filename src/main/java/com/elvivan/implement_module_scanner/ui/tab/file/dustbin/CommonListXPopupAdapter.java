/*
 * Draws each CommonItemBean as a row with its name and icon resource. A marker view is shown only
 * when the bean's type is 1.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.module.bean.CommonItemBean;

public class CommonListXPopupAdapter extends BaseQuickAdapter<CommonItemBean,BaseViewHolder> {


    public CommonListXPopupAdapter() {
        super(R.layout.xpopup_common_list_bottom_item);

    }

    @Override
    public void convert(BaseViewHolder helper, CommonItemBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setImageResource(R.id.icon, item.getResId());
        // Only type 1 makes the marker visible, and any other type value hides it.
        helper.setVisible(R.id.iv_vip, item.getType() == 1);
    }
}
