/*
 * Shows Material items as rows with a cover image and a name, and tracks one selected row by its
 * index. selectPosition moves the isSelect flag from the old item to the new one and posts
 * DESELECT and SELECT payloads. The payload convert then toggles only the highlight, without
 * reloading the image. The full convert rebinds every view and takes selectedPosition from any
 * item whose flag is set; -1 means nothing is selected.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemCountModeLayoutBinding
import com.elvivan.module.bean.Material

class SelectCountObjAdapter :
    BaseQuickAdapter<Material, BaseViewHolder>(R.layout.item_count_mode_layout) {
    /**
     * Payload codes sent with notifyItemChanged so that only the selection views are updated.
     */
    companion object {
        const val SELECT = 1
        const val DESELECT = 2
    }

    //当前被选中的模式
    private var selectedPosition = -1

    //设置当前所选择的位置
    fun setSelectedPosition(position: Int) {
        // Only stores the index: no isSelect flag changes and no row is redrawn.
        selectedPosition = position
    }

    //获取当前所选择的数据
    fun getSelectedItem(): Material? {
        return getItemOrNull(selectedPosition)
    }

    //获取当前选择的模式
    fun getSelectedPosition() = selectedPosition

    //选择某个模式
    fun selectPosition(position: Int) {
        getItemOrNull(selectedPosition)?.isSelect = false
        getItemOrNull(position)?.isSelect = true
        // Runs before selectedPosition is reassigned, so the old row is notified; moving from 2 to
        // 5 sends DESELECT to row 2 and SELECT to row 5.
        notifyItemChanged(selectedPosition, DESELECT)
        notifyItemChanged(position, SELECT)
        selectedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: Material, payloads: List<Any>) {
        payloads.forEach {
            // Each payload is cast to Int, and codes other than SELECT and DESELECT are ignored.
            when (it as Int) {
                SELECT -> {
                    ItemCountModeLayoutBinding.bind(holder.itemView)
                        .run {
                            item.isSelect = true
                            selectView.isSelected = true
                            selectText.visibility = View.VISIBLE
                        }
                }

                DESELECT -> {
                    ItemCountModeLayoutBinding.bind(holder.itemView).run {
                        item.isSelect = false
                        selectView.isSelected = false
                        selectText.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Material) {
        ItemCountModeLayoutBinding.bind(holder.itemView)
            .run {
                Glide.with(context).load(item.coverImage).into(imageView)
                title.text = item.name
                item.run {
                    if (isSelect) {
                        // Restores the selected index from the data itself, for example after a
                        // new list is bound.
                        selectedPosition = getItemPosition(item)
                    }
                    selectView.isSelected = isSelect
                    selectText.visibility =
                        if (isSelect) View.VISIBLE else View.GONE
                }
            }
    }
}
