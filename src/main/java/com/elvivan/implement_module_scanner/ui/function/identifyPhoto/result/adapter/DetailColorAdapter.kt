/*
 * Shows background colour choices, and each row holds two images loaded with Glide: coverImage for
 * the unselected look and multipleMaterialUrl for the selected one. Visibility of the pair comes
 * from comparing the row's position with selectedPosition. That value starts at 0, so the first
 * row begins selected. setSelectedPosition notifies the old and new rows with a payload, and the
 * payload overload of convert then flips visibility without loading the images again.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.adapter

import com.dylanc.viewbinding.getBinding
import app.core.ext.setVisibleIf
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.BgColor
import com.elvivan.implement_module_scanner.databinding.ItemDetailColorBinding

class DetailColorAdapter : BaseQuickAdapter<BgColor, BaseViewHolder>(
    R.layout.item_detail_color
) {
    // 跟踪当前选中的position
    private var selectedPosition: Int = 0
    override fun convert(holder: BaseViewHolder, item: BgColor, payloads: List<Any>) {
        super.convert(holder, item, payloads)

        val binding = holder.getBinding(ItemDetailColorBinding::bind)
        // sel and unSel share one branch because visibility comes from selectedPosition and not
        // from the payload itself. A payload that is not a String fails the cast.
        payloads.forEachIndexed { _, payload ->
            when (payload as String) {
                "sel", "unSel" -> {
                    binding.img.setVisibleIf(selectedPosition != getItemPosition(item))
                    binding.imgSel.setVisibleIf(
                        selectedPosition == getItemPosition(
                            item
                        )
                    )
                }
            }

        }


    }

    /**
     * Positions go to notifyItemChanged unchanged, with no header offset added.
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

    /**
     * Both images are loaded on each full bind, so a later selection change only has to swap which
     * one is visible.
     */
    override fun convert(holder: BaseViewHolder, item: BgColor) {
        val binding = holder.getBinding(ItemDetailColorBinding::bind)
        Glide.with(binding.img).load(item.coverImage)
            .into(binding.img)
        Glide.with(binding.imgSel)
            .load(item.multipleMaterialUrl)
            .into(binding.imgSel)
        binding.img.setVisibleIf(selectedPosition != getItemPosition(item))
        binding.imgSel.setVisibleIf(selectedPosition == getItemPosition(item))
    }


}
