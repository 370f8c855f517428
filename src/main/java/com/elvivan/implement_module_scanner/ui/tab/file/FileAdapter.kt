/*
 * Binds each folder row in a list. A row shows a cover image and a file count taken from the
 * folder's file list, the folder title, a formatted update time, and a label for the function that
 * produced the folder. The base adapter inflates the given layout and calls convert for each
 * visible row with its FolderBean.
 */
package com.elvivan.implement_module_scanner.ui.tab.file

import android.annotation.SuppressLint

import com.blankj.utilcode.util.StringUtils
import app.core.ext.loadImage

import com.elvivan.implement_module_scanner.ui.tab.file.DocumentNewAdapter.formatTime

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
        // When files is null the whole block is skipped, so the cover and the count are not set
        // and keep whatever a recycled row last showed.
        item.files?.run {
            // The last file's image is the cover; an empty list has none, so the cover is cleared.
            binding.coverIcon.loadImage(lastOrNull()?.filterPath)
            binding.num.text = size.toString()
        }

        binding.name.text = item.title
        // formatTime is imported from DocumentNewAdapter; the Chinese text before the time is a
        // fixed label.
        binding.time.text = "修改时间： ${formatTime(item.updateTime)}"

        //功能类型
        binding.foldType.text = when (item.funId) {
            CameraExActivity.SCAN_PDF_FUNCTION -> StringUtils.getString(R.string.scan_pdf)
            CameraExActivity.SMART_COUNT_FUNCTION -> StringUtils.getString(R.string.scan_count)
            CameraExActivity.CAMERA_AREA_FUNCTION -> StringUtils.getString(R.string.scan_camera_area)
            else -> StringUtils.getString(R.string.scan_word)
        }

    }

}
