/*
 * Shows service-center home entries in a list that mixes six row layouts, each chosen by a number
 * the item carries. The init block registers each number with its layout, and the library inflates
 * that layout when it creates a row. convert then uses the holder's view type to pick the binding
 * class that matches that layout. Every branch does the same work: it loads the item's coverImage
 * into the view named itemImage.
 */
package com.elvivan.implement_module_servicecenter.home.adapter

import app.core.ext.loadImage
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsItemHomeImageFloatTitleBinding
import com.elvivan.implement_module_servicecenter.databinding.CsItemHomeImageFloatTitleHeadBinding
import com.elvivan.implement_module_servicecenter.databinding.CsItemHomeLeftTitleDescRightImageBinding
import com.elvivan.implement_module_servicecenter.databinding.CsItemHomeLeftTitleDescRightImageDefaultBinding
import com.elvivan.implement_module_servicecenter.databinding.CsItemHomeLeftTitleRightImageBinding
import com.elvivan.implement_module_servicecenter.databinding.CsItemHomeTopImageBottomTitleBinding
import com.elvivan.lib_common_new.bean.ReloadingBean
import javax.inject.Inject
import com.dylanc.viewbinding.getBinding

/**
 * The adapter takes no constructor arguments, so injection can build it directly. Rows are added
 * through the base adapter's data methods.
 */
class CSHomeFunctionMultiItemAdapter @Inject constructor() : BaseMultiItemQuickAdapter<ReloadingBean, BaseViewHolder>(){
    /**
     * Each item's type number must be one of the six numbers registered here, or the base adapter
     * has no layout to inflate for it.
     */
    init {
        addItemType(1, R.layout.cs_item_home_image_float_title)
        addItemType(2, R.layout.cs_item_home_image_float_title_head)
        addItemType(3, R.layout.cs_item_home_left_title_right_image)
        addItemType(4, R.layout.cs_item_home_left_title_desc_right_image)
        addItemType(5, R.layout.cs_item_home_left_title_desc_right_image_default)
        addItemType(6, R.layout.cs_item_home_top_image_bottom_title)
    }

    /**
     * For example, an item of type 4 is inflated from cs_item_home_left_title_desc_right_image and
     * is bound by branch 4 below.
     */
    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        // A view type outside 1 to 6 matches no branch, so nothing is bound for that row.
        when(holder.itemViewType){
            1->{
                // The binding class must match the layout registered for the same number, because
                // it is bound to that layout's views.
                val binding = holder.getBinding(CsItemHomeImageFloatTitleBinding::bind)
                binding.itemImage.loadImage(item.coverImage)
            }
            2->{
                val binding = holder.getBinding(CsItemHomeImageFloatTitleHeadBinding::bind)
                binding.itemImage.loadImage(item.coverImage)
            }
            3->{
                val binding = holder.getBinding(CsItemHomeLeftTitleRightImageBinding::bind)
                binding.itemImage.loadImage(item.coverImage)
            }
            4->{
                val binding = holder.getBinding(CsItemHomeLeftTitleDescRightImageBinding::bind)
                binding.itemImage.loadImage(item.coverImage)
            }
            5->{
                val binding = holder.getBinding(CsItemHomeLeftTitleDescRightImageDefaultBinding::bind)
                binding.itemImage.loadImage(item.coverImage)
            }
            6->{
                val binding = holder.getBinding(CsItemHomeTopImageBottomTitleBinding::bind)
                binding.itemImage.loadImage(item.coverImage)
            }
        }

    }
}
