/*
 * Shows IdentifyBean items as a single-select list: the full bind draws the cover image, the name
 * and the selection state, while payload binds only switch the selection views. selectPosition
 * sends a deselect payload to the old row and a select payload to the new row, then stores the new
 * index. getSelectedItem reads the item at that stored index. Selection is kept both in
 * selectedPosition and in each item's isSelect flag, which both bind paths write.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.recognize.adapter

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemCountModeLayoutBinding
import com.elvivan.module.bean.IdentifyBean
import com.bumptech.glide.Glide

class SelectIdentifyObjAdapter :
    BaseQuickAdapter<IdentifyBean, BaseViewHolder>(R.layout.item_count_mode_layout) {

    companion object {
        /**
         * Integer payloads sent through notifyItemChanged and matched in the payload convert.
         */
        const val PAYLOAD_SELECT = 1
        const val PAYLOAD_DESELECT = 2
    }

    /**
     * -1 means no pick yet, so getSelectedItem then returns null.
     */
    private var selectedPosition = -1 // 记录当前选中项

    override fun convert(holder: BaseViewHolder, item: IdentifyBean) {
        val binding = ItemCountModeLayoutBinding.bind(holder.itemView)
        Glide.with(context).load(item.coverImage).into(binding.imageView)
        binding.title.text = item.name
        binding.selectView.isSelected = item.isSelect
        binding.selectText.visibility = if (item.isSelect) View.VISIBLE else View.GONE

        // On a full rebind, the row at the stored index is forced to selected even if its flag was
        // false.
        if (selectedPosition != -1) {
            if (getItemPosition(item) == selectedPosition) {
                item.isSelect = true
                binding.selectView.isSelected = item.isSelect
                binding.selectText.visibility = if (item.isSelect) View.VISIBLE else View.GONE
            }
        }

    }

    override fun convert(holder: BaseViewHolder, item: IdentifyBean, payloads: List<Any>) {

        // Each payload both updates the views and writes isSelect, so later full binds show the
        // same state.
        payloads.forEach {
            when (it as Int) {
                PAYLOAD_SELECT -> {
                    ItemCountModeLayoutBinding.bind(holder.itemView).run {
                        item.isSelect = true
                        selectView.isSelected = true
                        selectText.visibility = View.VISIBLE
                        LogUtils.d("这边没有进来吗", "--==--就进来了", "没有走这里吗啊")
                    }
                }

                PAYLOAD_DESELECT -> {
                    ItemCountModeLayoutBinding.bind(holder.itemView).run {
                        item.isSelect = false
                        selectView.isSelected = false
                        selectText.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun getSelectedItem(): IdentifyBean? {
        return getItemOrNull(selectedPosition)
    }

    fun selectPosition(newPosition: Int) {
        LogUtils.d("这边没有进来吗", "--==--就进来了", newPosition, selectedPosition)
        // The previous row is cleared before the new one is marked, and the index changes only
        // after both calls.
        notifyItemChanged(selectedPosition, PAYLOAD_DESELECT) // 通知选中-取消
        notifyItemChanged(newPosition, PAYLOAD_SELECT) // 通知点击-选中
        selectedPosition = newPosition
    }

}
