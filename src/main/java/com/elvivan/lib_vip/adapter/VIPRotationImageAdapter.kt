/*
 * Fakes an endless loop of cover images. When data is not empty, the count is Integer.MAX_VALUE
 * and positions wrap with modulo, so item lookup and view type repeat through the list.
 */
package com.elvivan.lib_vip.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.core.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.bean.CarouselTextImageBean

class VIPRotationImageAdapter(carouselTextImageBeanList: MutableList<CarouselTextImageBean>) :
    BaseQuickAdapter<CarouselTextImageBean, BaseViewHolder>(
        R.layout.cs_item_vip_rotation_image,
        carouselTextImageBeanList
    ) {
    override fun getItem(position: Int): CarouselTextImageBean {
        return data[position % data.size]
    }

    override fun getItemViewType(position: Int): Int {
        // Header rows count in the wrap: 1 header and 3 items give count 4, so position 9 takes
        // the view type of position 1.
        val count = headerLayoutCount + data.size
        return if (count <= 0) super.getItemViewType(position) else super.getItemViewType(position % count)
    }

    override fun convert(holder: BaseViewHolder, item: CarouselTextImageBean) {
        val rotationImage = holder.getView<AppCompatImageView>(R.id.rotation_image)
        rotationImage.loadImage(item.coverImage)
    }

    override fun getItemCount(): Int {
        return if (data.isEmpty()) super.getItemCount() else Integer.MAX_VALUE //设置最大数，使其滚动变成假象的循环
    }
}
