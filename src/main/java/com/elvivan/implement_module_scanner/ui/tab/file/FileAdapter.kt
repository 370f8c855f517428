package com.elvivan.implement_module_scanner.ui.tab.file

import android.annotation.SuppressLint

import ext.getResString
import app.core.ext.loadImage

import time.formatTime

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemCommonDocumentFileBinding
import com.elvivan.implement_module_scanner.room.bean.FolderBean
import com.elvivan.implement_module_scanner.ui.function.camera.CameraExActivity

class FileAdapter : BaseQuickAdapter<FolderBean, BaseViewHolder>(R.layout.item_common_document_file) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: FolderBean) {
        val binding = ItemCommonDocumentFileBinding.bind(holder.itemView)
        // A null file list leaves the cover and count untouched, so a recycled row keeps the
        // previous folder's values.
        item.files?.run {
            // The last file's image is the cover. A non-empty list is required, because an empty
            // list has a lastIndex of -1 and throws.
            binding.ivCover.loadImage(this[lastIndex].filterPath)
            binding.fileCount.text = size.toString()
        }

        binding.name.text = item.title
        binding.time.text = "修改时间： ${item.updateTime.formatTime()}"

        //功能类型
        binding.foldType.text = when (item.funId) {
            // Any funId not listed here falls back to the scan_word label.
            CameraExActivity.SCAN_PDF_FUNCTION -> getResString(R.string.scan_pdf)
            CameraExActivity.SMART_COUNT_FUNCTION -> getResString(R.string.scan_count)
            CameraExActivity.CAMERA_AREA_FUNCTION -> getResString(R.string.scan_camera_area)
            else -> getResString(R.string.scan_word)
        }

    }

}
