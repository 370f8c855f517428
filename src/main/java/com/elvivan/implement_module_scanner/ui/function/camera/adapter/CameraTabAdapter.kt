/*
 * Shows a finite row of camera tabs in which the selected one is drawn with larger text. The full
 * bind sets text and selection. A "change" payload from updateSelectedPosition restyles only the
 * previous and new rows. Selection is held as a data index.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.adapter

import android.util.TypedValue
import app.core.ext.getAdapterDimension
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemCameraTabBinding
import com.elvivan.module.bean.TabBean

class CameraTabAdapter : BaseQuickAdapter<TabBean, BaseViewHolder>(R.layout.item_camera_tab) {

    var selectedPosition = -1


    override fun convert(holder: BaseViewHolder, item: TabBean, payloads: List<Any>) {
        // Keeps this view holder out of the recycled pool.
        holder.setIsRecyclable(false)
        val binding = ItemCameraTabBinding.bind(holder.itemView)
        // This override acts only when payloads are present, restyling selection without touching
        // the text.
        if (!payloads.isNullOrEmpty()) {
            payloads.forEachIndexed { index, payload ->
                binding.tvName.isSelected = selectedPosition == getItemPosition(item)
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
        // Here positions are data indices, so the two notifications refresh exactly the previously
        // and newly selected rows.
        if (selectedPosition == this.selectedPosition) return
        val lastPos = this.selectedPosition
        this.selectedPosition = selectedPosition
        notifyItemChanged(lastPos, "change") // 刷新重绘上次选择的position item，payloads:"change"
        notifyItemChanged(selectedPosition, "change")


    }

    override fun convert(holder: BaseViewHolder, item: TabBean) {


        holder.setIsRecyclable(false)
        val binding = ItemCameraTabBinding.bind(holder.itemView)

        binding.tvName.text = item.content
        binding.tvPlaceholder.text = item.content
        // getItemPosition looks the item up in the data, so the comparison uses its data index
        // rather than the holder's position.
        binding.tvName.isSelected = selectedPosition == getItemPosition(item)
        binding.tvName.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            getAdapterDimension(
                if (binding.tvName.isSelected == true) me.charity.core.R.dimen.sp_16 else me.charity.core.R.dimen.sp_13
            )
        )

    }
}
