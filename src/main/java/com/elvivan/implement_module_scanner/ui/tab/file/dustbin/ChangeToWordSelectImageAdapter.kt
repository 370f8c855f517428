/*
 * Shows images with a selection marker and flips one item's selected state without rebinding the
 * whole row. The bean's isSelected flag is the shared state. toggleSelection changes it and posts
 * payload 1 or 2, and the payload overload of convert then writes that state to the marker view
 * without reloading the image.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin

import com.dylanc.viewbinding.getBinding
import app.core.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemChangewordWindowLayoutBinding
import com.elvivan.module.common.bean.ChangeToWordImageBean

class ChangeToWordSelectImageAdapter : BaseQuickAdapter<ChangeToWordImageBean, BaseViewHolder>(R.layout.item_changeword_window_layout) {
    companion object{
        // Payloads passed to notifyItemChanged to update only the selection state
        val selectedPayload = 1
        val unselectedPayload = 2
    }

    override fun convert(holder: BaseViewHolder, item: ChangeToWordImageBean) {
        val binding = holder.getBinding(ItemChangewordWindowLayoutBinding::bind)
        binding.image.loadImage(item.imagePath)
        binding.selectImage.isSelected = item.isSelected
    }

    /**
     * A position outside the list gives null from getItemOrNull, so nothing changes and no update
     * is posted; for an unselected item at 3, the flag becomes true and payload 1 is sent.
     */
    fun toggleSelection(position: Int) {
        val item = getItemOrNull(position)?.apply {
            isSelected = !isSelected
        }
        item?.let{
            notifyItemChanged(position, if (item.isSelected) selectedPayload else unselectedPayload)
        }
    }

    /**
     * Payloads are applied in order, so the last one wins; Int values other than the two payloads
     * are ignored, and a non-Int payload fails the cast.
     */
    override fun convert(holder: BaseViewHolder, item: ChangeToWordImageBean, payloads: List<Any>) {
        payloads.forEach {
            when(it as Int) {
                selectedPayload -> {
                    holder.getBinding(ItemChangewordWindowLayoutBinding::bind).apply {
                        item.isSelected = true
                        selectImage.isSelected = true
                    }
                }
                unselectedPayload -> {
                    holder.getBinding(ItemChangewordWindowLayoutBinding::bind).apply {
                        item.isSelected = false
                        selectImage.isSelected = false
                    }
                }
            }
        }
    }
}
