/*
 * Adapter for the guide's grid: each CommonItemBean fills one cell, with its content loaded by
 * Glide as an image into errorIcon and its name shown as the cell title.
 */
package com.elvivan.implement_module_scanner.widget.adapter

import com.dylanc.viewbinding.getBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemCommonCountMemberGuideBinding
import com.elvivan.module.bean.CommonItemBean

class CountMemberGuideAdapter :
    BaseQuickAdapter<CommonItemBean, BaseViewHolder>(R.layout.item_common_count_member_guide) {

    override fun convert(holder: BaseViewHolder, item: CommonItemBean) {
        // Gets the view binding of this holder's inflated cell layout so its views can be set by
        // name.
        val binding = holder.getBinding(ItemCommonCountMemberGuideBinding::bind)
        Glide.with(context).load(item.content).into(binding.errorIcon)
        binding.title.text = item.name
    }
}
