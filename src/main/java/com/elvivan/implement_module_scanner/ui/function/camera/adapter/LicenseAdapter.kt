/*
 * Shows LicenseBean rows with one selection mark: the full bind shows the mark where the item's
 * position equals selectedPosition, and updateSelection moves it with hide and show payloads. The
 * payload bind then changes only the mark's visibility and leaves the image and title as they are.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemLicenseLayoutBinding
import com.elvivan.module.bean.LicenseBean

class LicenseAdapter : BaseQuickAdapter<LicenseBean, BaseViewHolder>(R.layout.item_license_layout) {

    /**
     * Starts at 0, so the first item shows the mark before updateSelection is ever called.
     */
    private var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: LicenseBean) {
        with(ItemLicenseLayoutBinding.bind(holder.itemView)) {
            imageView.setImageResource(item.res)
            titleView.text = item.title
            selectedView.visibility = if (selectedPosition == getItemPosition(item)) View.VISIBLE else View.GONE
        }
    }

    override fun convert(holder: BaseViewHolder, item: LicenseBean, payloads: List<Any>) {
        payloads.forEach {
            // Each payload is cast to Int, so a payload of another type throws ClassCastException,
            // and Int values other than the two constants are ignored.
            when (it as Int) {
                PAYLOAD_SHOW -> {
                    ItemLicenseLayoutBinding.bind(holder.itemView).selectedView.visibility = View.VISIBLE
                }
                PAYLOAD_HIDE -> {
                    ItemLicenseLayoutBinding.bind(holder.itemView).selectedView.visibility = View.GONE
                }
            }
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun updateSelection(position: Int) {
        // This must run before selectedPosition is overwritten, because it targets the previously
        // marked row.
        notifyItemChanged(selectedPosition, PAYLOAD_HIDE)
        notifyItemChanged(position, PAYLOAD_SHOW)
        selectedPosition = position
    }

    companion object {
        // Payloads for refreshing only the selection mark of an item
        const val PAYLOAD_SHOW = 1
        const val PAYLOAD_HIDE = 2
    }
}
