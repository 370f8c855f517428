/*
 * Feeds an endless image carousel. It reports a huge item count whenever there are images, maps
 * each adapter position back onto the URL list by modulo, and loads each URL into rotation_image.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.core.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R

class VIPRotationLeoAdapter(carouselTextImageBeanList: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(com.elvivan.implement_module_scanner.R.layout.item_vip_rotation_image_leo, carouselTextImageBeanList) {
    override fun getItem(position: Int): String {
        // Example: with 3 images, position 7 shows data[1]. An empty list is never indexed,
        // because the count is then 0.
        return data[position % data.size]
    }

    override fun getItemViewType(position: Int): Int {
        // Positions wrap over the data plus any headers; when both are zero, the position is
        // passed through unchanged.
        val size = data.size + headerLayoutCount
        return if (size > 0) {
            super.getItemViewType(position % size)
        } else {
            super.getItemViewType(position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<AppCompatImageView>(com.elvivan.implement_module_scanner.R.id.rotation_image).loadImage(item)
    }

    // Endless carousel: positions wrap around the data in getItem
    override fun getItemCount(): Int {
        return if (data.isEmpty()) 0 else Int.MAX_VALUE
    }
}
