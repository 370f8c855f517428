/*
 * Shows image paths, lets the user pick a subset, and reports the selection count to a listener.
 * Non-members see watermark and close-mask views in each row, and taps on them go to the adapter's
 * child-click handling. The selection is a mutable list of path strings that callers may seed or
 * replace. Each tap on a row's select toggle edits that list within limits and redraws only that
 * toggle.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter

import app.servicecenter.ServiceCenterApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemEveryfileBinding
import app.animation.ScanSettings
import app.core.ext.loadImage
import javax.inject.Inject
import app.brivetec.LogHelper
import ui.extensions.applyVisibility

class EveryFilePicAdapter @Inject constructor() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_everyfile) {

    /**
     * Items are matched by string equality, so duplicate paths in data share one selection state.
     */
    var selectedItems: MutableList<String> = mutableListOf()
    var selectionListener: SelectionListener? = null

    interface SelectionListener {
        fun onSelectionChanged(count: Int)
    }

    init {
        addChildClickViewIds(R.id.img_watermask)
        addChildClickViewIds(R.id.img_close_mask)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: String
    ) {
        val binding = ItemEveryfileBinding.bind(holder.itemView)
        if (ServiceCenterApi.isMember()) {
            binding.watermask.applyVisibility(visible = false)
            binding.closeMask.applyVisibility(visible = false)
        } else {
            binding.watermask.applyVisibility(visible = true)
            binding.closeMask.applyVisibility(visible = true)
        }
        binding.target.loadImage(item)
        // With only one image there is nothing to choose, so the toggle is hidden.
        binding.select.applyVisibility(visible = data.size > 1)

        binding.select.isSelected = selectedItems.contains(item)
        binding.select.setOnClickListener {
            if (selectedItems.contains(item)) {
                // At least one image stays selected, and at most ScanSettings.sharePicNum.
                // Hitting either limit shows a message instead of changing the selection.
                if (selectedItems.size <= 1) {
                    LogHelper.logMessage("最少选择1张图片")
                } else {
                    selectedItems.remove(item)
                }
            } else {
                if (selectedItems.size < ScanSettings.sharePicNum) {
                    selectedItems.add(item)
                } else {
                    LogHelper.logMessage("最多选择${ScanSettings.sharePicNum}张图片")
                }
            }
            // Only this row's toggle is refreshed, and other rows keep their drawn state until
            // they are rebound.
            binding.select.isSelected = selectedItems.contains(item)
            // The listener is called even when a limit blocked the change, so the count it
            // receives may be unchanged.
            selectionListener?.onSelectionChanged(selectedItems.size)
        }
    }
}
