/*
 * Binds each function entry to a list row, showing its image resource and title.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.AllFunctionBean
import com.elvivan.implement_module_scanner.databinding.ItemAllFunctionLayoutBinding

class AllFunctionAdapter : BaseQuickAdapter<AllFunctionBean, BaseViewHolder>(R.layout.item_all_function_layout) {
    override fun convert(holder: BaseViewHolder, item: AllFunctionBean) {

        // Binding wraps the holder's existing item view and inflates nothing, so it depends on the
        // layout given to the base adapter.
        val binding = ItemAllFunctionLayoutBinding.bind(holder.itemView)

        binding.image.setImageResource(item.res)
        binding.title.text = item.title
    }
}
