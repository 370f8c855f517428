/*
 * Keeps one selected GoodsListBean in a multi-item list, marking it with is_check == 1. selectItem
 * clears the old mark and sets the new one, and both rows are notified with a payload so binds can
 * update only the check state.
 */
package com.elvivan.lib_vip.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.export_module_servicecenter.bean.GoodsListBean

abstract class BasePackageAdapter<VH : BaseViewHolder> :  BaseMultiItemQuickAdapter<GoodsListBean, VH>() {

    open fun onReset() {}

    /**
     * pos must be a valid index into data.
     */
    fun selectItem(pos: Int) {
        val prevSelect = data.indexOfFirst { it.is_check == 1 }
        if (prevSelect != -1) {
            //取消之前选中项
            data[prevSelect].is_check = 0
            notifyItemChanged(prevSelect, CHECKED_PAYLOAD)
        }
        //处理新选项
        data[pos].is_check = 1
        notifyItemChanged(pos, CHECKED_PAYLOAD)
    }

    fun getCheckedItem(): GoodsListBean? {
        return data.find { it.is_check == 1 }
    }

    fun getCheckedIndex(): Int {
        return data.indexOfFirst { it.is_check == 1 }
    }

    fun selectDefaultItem() {
        var defaultDataIndex = data.indexOfFirst { it.defaultFlag == 1 }
        if (defaultDataIndex != -1) {
            selectItem(defaultDataIndex)
        } else {
            // With no item having defaultFlag 1, the first row is chosen, so data must not be
            // empty.
            selectItem(0)
        }
    }

    companion object {
        const val CHECKED_PAYLOAD = 101
    }
}
