/*
 * Binds a list of clothes categories as text rows and keeps a single row marked selected, starting
 * with the first. Callers move the mark through setSelectedPosition, which notifies the old and
 * new rows with a payload. The payload overload of convert then only updates the selected state.
 * The two-argument overload sets both the name and the state on a full bind.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.adapter

import com.dylanc.viewbinding.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.ClothesCategoryBean
import com.elvivan.implement_module_scanner.databinding.ItemClothesCategoryBinding

class ClothesCategoryAdapter : BaseQuickAdapter<ClothesCategoryBean, BaseViewHolder>(
    R.layout.item_clothes_category
) {
 
    // 跟踪当前选中的position
    private var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: ClothesCategoryBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)

        val binding = holder.getBinding(ItemClothesCategoryBinding::bind)
        // Both payload branches compute the same comparison, so the payload only triggers a light
        // rebind. A payload that is not a String fails the cast with ClassCastException.
        payloads.forEachIndexed { _, payload ->
            when (payload as String) {
                "sel" -> {
                    binding.txt.isSelected = getItemPosition(item) == selectedPosition
                }

                "unSel" -> {
                    binding.txt.isSelected = getItemPosition(item) == selectedPosition
                }
            }

        }


    }

    /**
     * Example: with row 0 selected, setSelectedPosition(3) notifies row 0 with unSel and row 3
     * with sel. Each of those rows then recomputes isSelected against 3.
     */
    fun setSelectedPosition(position: Int) {
        if (selectedPosition == position) return // 已经是选中的项，避免重复操作

        val oldSelectedPosition = selectedPosition
        selectedPosition = position

        // 刷新旧的选中项（取消选中）
        notifyItemChanged(oldSelectedPosition, "unSel")

        // 刷新新的选中项（设置选中）
        notifyItemChanged(selectedPosition, "sel")
    }

    override fun convert(holder: BaseViewHolder, item: ClothesCategoryBean) {
        val binding = holder.getBinding(ItemClothesCategoryBinding::bind)
        binding.txt.text = item.name
        binding.txt.isSelected = getItemPosition(item) == selectedPosition // 与当前选中位置比较
    }


}
