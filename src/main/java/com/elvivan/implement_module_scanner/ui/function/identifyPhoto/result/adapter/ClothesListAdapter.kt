/*
 * Shows clothes as image-and-name rows, with a marker view tied to the selected row. Selection
 * starts at -1, so no row is marked at first. setSelectedPosition stores the new data index and
 * notifies the old and new rows, offset by headerLayoutCount, with sel or unSel payloads so that
 * only the marker changes. A full bind loads the cover image with Glide, sets the name and derives
 * the marker by comparing getItemPosition with selectedPosition. Both paths log positions through
 * LogUtils.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto.result.adapter

import com.dylanc.viewbinding.getBinding
import app.core.ext.setGoneIf
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.ClothesBean
import com.elvivan.implement_module_scanner.databinding.ItemClothesListBinding

class ClothesListAdapter : BaseQuickAdapter<ClothesBean, BaseViewHolder>(
    R.layout.item_clothes_list
) {
    // 跟踪当前选中的position
    private var selectedPosition = -1
    override fun convert(holder: BaseViewHolder, item: ClothesBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val binding = holder.getBinding(ItemClothesListBinding::bind)
        // Here the payload alone decides the marker, while the full bind recomputes it from
        // positions. A payload that is not a String fails the cast.
        payloads.forEachIndexed { _, payload ->
            when (payload as String) {
                "sel" -> {
                    LogUtils.d(
                        "当前选择衣服的操作",
                        "1111",
                        "选中了",
                        selectedPosition,
                        getItemPosition(item)
                    )
                    binding.viewSelect.setGoneIf(false)
                }

                "unSel" -> {
                    LogUtils.d(
                        "当前选择衣服的操作",
                        "2222",
                        "未选中",
                        selectedPosition,
                        getItemPosition(item)
                    )
                    binding.viewSelect.setGoneIf(true)
                }
            }
        }


    }

    /**
     * position is a data index, and adding headerLayoutCount turns it into the adapter position
     * that notifyItemChanged takes. For example, index 2 with one header notifies position 3.
     */
    fun setSelectedPosition(position: Int) {
        if (selectedPosition == position) return // 已经是选中的项，避免重复操作
        val oldSelectedPosition = selectedPosition
        selectedPosition = position
        LogUtils.d(
            "当前选择衣服的操作",
            "0000",
            "当前点击状态",
            oldSelectedPosition,
            selectedPosition,
            headerLayoutCount
        )
        // 刷新旧的选中项（取消选中）
        notifyItemChanged(oldSelectedPosition + headerLayoutCount, "unSel")
        // 刷新新的选中项（设置选中）
        notifyItemChanged(selectedPosition + headerLayoutCount, "sel")
    }

    override fun convert(holder: BaseViewHolder, item: ClothesBean) {
        val binding = holder.getBinding(ItemClothesListBinding::bind)
        binding.text.text = item.name

        Glide
            .with(
                binding.image
            ).load(item.coverImage)
            .into(binding.image)


        LogUtils.d(
            "头部是否占据一个位置",
            getItemPosition(item)
        )

        // This is recomputed on every full bind, so a recycled holder does not keep the marker
        // state of its previous item.
        binding.viewSelect.setGoneIf(selectedPosition != getItemPosition(item))

    }


}
