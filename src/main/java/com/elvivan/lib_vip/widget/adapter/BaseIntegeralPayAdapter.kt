/*
 * Keeps single-choice selection on a list adapter by storing the flag in each item; lookups scan
 * data and return -1 or null when nothing is selected.
 */
package com.elvivan.lib_vip.widget.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.lib_vip.interfaces.bean.ItemSelectedEntity

abstract class BaseIntegeralPayAdapter<E : ItemSelectedEntity, VH : BaseViewHolder>
    (@LayoutRes val layoutResId: Int) :
    BaseQuickAdapter<E, VH>(layoutResId) {

    fun getSelectedPosition(): Int {
        return data.indexOfFirst { it.isSelected }
    }

    fun setSelectedPosition(position: Int) {
        val preSelectedItemIndex = data.indexOfFirst { it.isSelected }
        // Reselecting the row that is already selected triggers no refresh.
        if (preSelectedItemIndex == position) return
        if (preSelectedItemIndex != -1) {
            data[preSelectedItemIndex].isSelected = false
            notifyItemChanged(preSelectedItemIndex, 0)
        }
        // Position must be a valid index into data; the non-null payloads let subclasses refresh
        // only the selection state.
        data[position].isSelected = true
        notifyItemChanged(position, 1)
    }

    fun getSelectedItem(): E? {
        return data.firstOrNull { it.isSelected }
    }
}
