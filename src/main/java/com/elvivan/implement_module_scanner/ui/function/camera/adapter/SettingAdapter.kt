/*
 * Shows SettingItem rows whose checked state is kept in each item's own isSelected flag, so a full
 * bind restores the check from the model. toggleSelected picks a select or deselect payload from
 * the current flag and then flips the flag, and the payload bind updates only the check image.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemSettingLayoutBinding
import javax.inject.Inject
import model.SettingItem

class SettingAdapter @Inject constructor() : BaseQuickAdapter<SettingItem, BaseViewHolder>(R.layout.item_setting_layout) {

    override fun convert(holder: BaseViewHolder, item: SettingItem) {
        with(ItemSettingLayoutBinding.bind(holder.itemView)) {
            image.setImageResource(item.res)
            title.text = item.title
            selectedImage.isSelected = item.isSelected
        }
    }

    override fun convert(holder: BaseViewHolder, item: SettingItem, payloads: List<Any>) {
        payloads.forEach {
            // Each payload is cast to Int, so a payload of another type throws, and other Int
            // values do nothing.
            when (it as Int) {
                PAYLOAD_SELECT -> {
                    ItemSettingLayoutBinding.bind(holder.itemView).selectedImage.isSelected = true
                }
                PAYLOAD_DESELECT -> {
                    ItemSettingLayoutBinding.bind(holder.itemView).selectedImage.isSelected = false
                }
            }
        }
    }

    fun toggleSelected(position: Int) {
        val item = getItem(position)
        if (item.isSelected)
            notifyItemChanged(position, PAYLOAD_DESELECT)
        else
            notifyItemChanged(position, PAYLOAD_SELECT)
        // The flip comes after the notify, because the payload is chosen from the old value: an
        // unselected item gets PAYLOAD_SELECT and ends with isSelected set to true.
        item.isSelected = !item.isSelected
    }

    companion object {
        // Payloads for refreshing only the selection state of an item
        const val PAYLOAD_SELECT: Int = 1
        const val PAYLOAD_DESELECT: Int = 2
    }
}
