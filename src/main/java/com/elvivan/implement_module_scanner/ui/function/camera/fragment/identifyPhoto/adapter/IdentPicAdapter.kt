/*
 * Adapter for a list that shows each IdentBean's content as text and highlights exactly one row,
 * the one at selectedPosition. A full bind works out the highlight by comparing positions.
 * selectPosition instead sends string payloads, so only the old and new rows are rebound through
 * the payload overload, which flips the selected flag without resetting the text.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.identifyPhoto.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.IdentBean
import com.elvivan.implement_module_scanner.databinding.ItemIdentCameraListBinding

class IdentPicAdapter : BaseQuickAdapter<IdentBean, BaseViewHolder>(R.layout.item_ident_camera_list) {
    var selectedPosition: Int = 0
    override fun convert(holder: BaseViewHolder, item: IdentBean) {
        val identListBinding = ItemIdentCameraListBinding.bind(holder.itemView)
        identListBinding.textView.text = item.content
        // The highlight comes from the item's list position and not from a flag on the bean, so a
        // full rebind agrees with what earlier payload updates left on screen.
        val itemPosition = getItemPosition(item)
        identListBinding.textView.isSelected = itemPosition == selectedPosition
    }


    // Partial refresh: payloads "unSel" / "Sel" only toggle the selected state
    override fun convert(holder: BaseViewHolder, item: IdentBean, payloads: List<Any>) {
        val identListBinding = ItemIdentCameraListBinding.bind(holder.itemView)
        payloads.forEachIndexed { index, any ->
            val isData = any as String
            if (isData == "unSel") {
                identListBinding.textView.isSelected = false
            } else if (isData == "Sel") {
                identListBinding.textView.isSelected = true
            }
        }
    }


    /**
     * The old row is notified before selectedPosition changes. Example: with 0 selected,
     * selectPosition(3) sends "unSel" to row 0 and "Sel" to row 3. Passing the current position
     * sends both payloads to the same row, which ends up selected.
     */
    fun selectPosition(currentSelectedPosition: Int) {
        notifyItemChanged(selectedPosition, "unSel")
        this.selectedPosition = currentSelectedPosition
        notifyItemChanged(currentSelectedPosition, "Sel")
    }

}
