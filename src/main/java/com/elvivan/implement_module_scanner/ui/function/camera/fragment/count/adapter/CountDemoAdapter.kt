/*
 * Fills each row of item_count_demo_layout by loading the item's true_image into the row's image
 * view with Glide.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.CountNumDemoBean
import com.elvivan.implement_module_scanner.databinding.ItemCountDemoLayoutBinding
import com.bumptech.glide.Glide

class CountDemoAdapter : BaseQuickAdapter<CountNumDemoBean, BaseViewHolder>(R.layout.item_count_demo_layout) {
    override fun convert(holder: BaseViewHolder, item: CountNumDemoBean) {
        // Binds the views of the recycled item view on each call instead of inflating new ones.
        val binding = ItemCountDemoLayoutBinding.bind(holder.itemView)
        // The adapter's context is used as the Glide request owner.
        with(context) {
            Glide
                .with(this)
                .load(item.true_image)
                .into(binding.imageView)
        }
    }
}
