/*
 * Fills a single-layout list row with a tool's cover image and its name.
 */
package com.elvivan.implement_module_scanner.ui.tab.home.adapter

import app.core.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemHomeCommonImageBinding
import com.elvivan.module.bean.ToolBean
import javax.inject.Inject

class HomeCommonImageAdapter @Inject constructor() :  BaseQuickAdapter<ToolBean, BaseViewHolder>(R.layout.item_home_common_image){
    override fun convert(holder: BaseViewHolder, item: ToolBean) {
        // The binding is rebuilt from the row view on each convert call, and both the image and
        // the title are overwritten each time, so a reused row never keeps the previous item's
        // content.
        val bind = ItemHomeCommonImageBinding.bind(holder.itemView)
        bind.image.loadImage(item.coverImage)
        bind.txtTitle.text = item.name
    }
}
