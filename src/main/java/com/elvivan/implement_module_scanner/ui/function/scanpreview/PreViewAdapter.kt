package com.elvivan.implement_module_scanner.ui.function.scanpreview

import viewext.LogoHelper
import viewext.ImageLoader
import vip.ProStatus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemPicPreviewBinding
import com.elvivan.implement_module_scanner.room.bean.ScanFile

class PreViewAdapter : BaseQuickAdapter<ScanFile, BaseViewHolder>(R.layout.item_pic_preview){
    override fun convert(holder: BaseViewHolder, item: ScanFile) {
        val binding = ItemPicPreviewBinding.bind(holder.itemView)

        val ivFile = binding.ivFile
        ImageLoader.load(ivFile,item.filterPath)
        // The index is one-based, so the item at position 0 shows "1".
        binding.tvIndex.setText((getItemPosition(item)+1).toString())

        val imgWatherLogo = binding.imgWatherLogo
        // The watermark logo is shown only to non-Pro users.
        LogoHelper.setLogoVisible(imgWatherLogo, !ProStatus.isPro())
    }
}
