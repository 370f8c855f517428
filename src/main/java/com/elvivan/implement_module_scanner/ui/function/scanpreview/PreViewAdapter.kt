/*
 * Binds each scan file to a preview row: it loads the image at filterPath with Glide, labels the
 * row with its one-based position, and shows a watermark logo only when ServiceCenterApi does not
 * report a member.
 */
package com.elvivan.implement_module_scanner.ui.function.scanpreview

import app.servicecenter.ServiceCenterApi
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemPicPreviewBinding
import com.elvivan.implement_module_scanner.room.bean.ScanFile

class PreViewAdapter : BaseQuickAdapter<ScanFile, BaseViewHolder>(R.layout.item_pic_preview){
    override fun convert(holder: BaseViewHolder, item: ScanFile) {
        val binding = ItemPicPreviewBinding.bind(holder.itemView)

        val ivFile = binding.ivFile
        Glide.with(ivFile).load(item.filterPath).into(ivFile)
        // The label is the item's position plus one, so the first row reads 1 and the fourth reads
        // 4.
        binding.tvName.setText((getItemPosition(item)+1).toString())

        val imgWatherLogo = binding.imgWatermarkLogo
        imgWatherLogo.isVisible = !ServiceCenterApi.isMember()
    }
}
