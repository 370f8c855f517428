/*
 * Shows camera tabs as an endlessly repeating strip: the item count is effectively unbounded and
 * each position folds back onto the data by modulo. Binding uses the raw position, so the
 * selection is a raw adapter position. updateSelectedPosition notifies the old and new rows with a
 * "change" payload, which the payload path handles by restyling selection only.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.adapter

import android.util.TypedValue
import app.core.ext.getAdapterDimension
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemCameraTabBinding
import com.elvivan.module.bean.TabBean

class CameraCycleTabAdapter : BaseQuickAdapter<TabBean, BaseViewHolder>(R.layout.item_camera_tab) {
    /**
     * Raw adapter position of the highlighted row; -1 means nothing is selected yet.
     */
    var selectedPosition = -1

    // Endless list: positions wrap around the data
    override fun getItemCount(): Int = Integer.MAX_VALUE

    override fun getItem(position: Int): TabBean {
        // With 3 tabs, position 7 maps to 7 % 3 = 1, the second tab.
        var trueIndex = position % data.size
        return super.getItem(trueIndex)
    }

    override fun getItemViewType(position: Int): Int {
        var trueIndex = position % data.size
        return super.getItemViewType(trueIndex)
    }

    /**
     * Both convert overrides are empty, so the base bind draws nothing and all work happens in the
     * onBindViewHolder overrides.
     */
    override fun convert(holder: BaseViewHolder, item: TabBean) {}


    override fun convert(holder: BaseViewHolder, item: TabBean, payloads: List<Any>) {}

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = ItemCameraTabBinding.bind(holder.itemView)
        binding.tvName.text = data[position % data.size].content
        binding.tvPlaceholder.text = data[position % data.size].content
        // Compared with the raw position, so only the copy at that exact position is highlighted,
        // not other repeats of the same tab.
        binding.tvName.isSelected = selectedPosition == position
        // Selected rows get the larger dimension, applied as pixels.
        binding.tvName.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            getAdapterDimension(
                if (binding.tvName.isSelected == true) me.charity.core.R.dimen.sp_16 else me.charity.core.R.dimen.sp_13
            )
        )


    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val binding = ItemCameraTabBinding.bind(holder.itemView)

        if (!payloads.isNullOrEmpty()) {

            // Payload values are not inspected; each entry reapplies the same selection styling
            // and leaves the text as already bound.
            payloads.forEachIndexed { index, payload ->
                LogUtils.d("这边怎么不选中了", "2222", selectedPosition, position)
                binding.tvName.isSelected = selectedPosition == position
                binding.tvName.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getAdapterDimension(
                        if (binding.tvName.isSelected == true) me.charity.core.R.dimen.sp_16 else me.charity.core.R.dimen.sp_13
                    )
                )


            }
        }

    }


    fun updateSelectedPosition(selectedPosition: Int) {
        // Returning early on the same position avoids redrawing rows that did not change.
        if (selectedPosition == this.selectedPosition) return
        val lastPos = this.selectedPosition
        this.selectedPosition = selectedPosition
        notifyItemChanged(lastPos, "change") // 刷新重绘上次选择的position item，payloads:"change"
        notifyItemChanged(selectedPosition, "change") // 刷新重绘当前选择的position item，payloads:"change"

        // 通过payloads callback判断是状态更新，而不是数据更新
        LogUtils.d("这边怎么不选中了", "1111", lastPos, selectedPosition)

    }


}
