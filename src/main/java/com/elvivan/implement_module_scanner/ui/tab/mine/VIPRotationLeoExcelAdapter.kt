/*
 * Binds a list of image URLs to a quick adapter whose rows each show one URL in an image view.
 * Item and view-type lookups reduce positions by modulo, but the item count equals the data size.
 */
package com.elvivan.implement_module_scanner.ui.tab.mine

import androidx.appcompat.widget.AppCompatImageView
import app.core.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R

class VIPRotationLeoExcelAdapter(carouselTextImageBeanList: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vip_rotation_image_leo, carouselTextImageBeanList.toMutableList()) {

    // Positions wrap around the data list
    override fun getItem(position: Int): String {
        // With three URLs, position 4 maps to index 1; a position below the size maps to itself.
        return data[position % data.size]
    }

    override fun getItemViewType(position: Int): Int {
        // Headers count toward this total even though getItemCount excludes them.
        val itemCount = headerLayoutCount + data.size
        return if (itemCount <= 0) {
            super.getItemViewType(position)
        } else {
            // With one header and three URLs, position 5 becomes 1 before the base type lookup.
            val newPosition = position % itemCount
            super.getItemViewType(newPosition)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    public override fun convert(holder: BaseViewHolder, item: String) {
        val ivRotation = holder.getView<AppCompatImageView>(R.id.rotation_image)
        // Each row's image is taken from the URL string bound to that row.
        ivRotation.loadImage(item)
    }
}
