/*
 * Binds tool entries into one of two large-image row layouts, chosen by each item's view type;
 * both layouts receive only the item's cover image.
 */
package com.elvivan.implement_module_scanner.ui.tab.home.adapter

import app.core.ext.loadImage
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemHomeBigImageBinding
import com.elvivan.implement_module_scanner.databinding.ItemHomeBigImagesecondBinding
import com.elvivan.module.bean.ToolBean
import javax.inject.Inject

class HomeBigImageAdapter @Inject constructor() :
    BaseMultiItemQuickAdapter<ToolBean, BaseViewHolder>() {
    /**
     * The multi-item adapter picks a row layout from each item's itemType, so these two
     * registrations decide which layout a given type gets.
     */
    init {
        // 在构造函数中注册两种条目类型对应的布局
        addItemType(0,R.layout.item_home_big_image)
        addItemType(1,R.layout.item_home_big_imagesecond)
    }


    override fun convert(holder: BaseViewHolder, item: ToolBean) {
        // Type 0 uses the first binding, and every other type, including 1, uses the second.
        if(holder.itemViewType == 0){
            var mitembinding = ItemHomeBigImageBinding.bind(holder.itemView)
            mitembinding.image.loadImage(item.coverImage)
        }else{
            var mitembinding = ItemHomeBigImagesecondBinding.bind(holder.itemView)
            mitembinding.image.loadImage(item.coverImage)
        }
    }



}
