/*
 * Feeds a banner view with hot search entries. Each page inflates cs_item_hot_search_banner and
 * shows only the bean's title in its search_content text, ignoring position and page size.
 */
package com.elvivan.implement_module_servicecenter.tab.adapter

import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSHotSearchBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CSHotSearchBannerAdapter : BaseBannerAdapter<CSHotSearchBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.cs_item_hot_search_banner
    }

    override fun bindData(
        holder: BaseViewHolder<CSHotSearchBean>,
        data: CSHotSearchBean,
        position: Int,
        pageSize: Int
    ) {
        holder.setText(R.id.search_content, data.title)
    }
}
