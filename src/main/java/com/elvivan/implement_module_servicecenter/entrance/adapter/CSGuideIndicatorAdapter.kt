/*
 * Drives a row of guide indicator dots, one per ReloadingBean. setSelectedPosition rewrites
 * isChecked on every item and refreshes each row, and convert then turns that flag into the dot's
 * selected state and its width.
 */
package com.elvivan.implement_module_servicecenter.entrance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsItemGuideIndicatorBinding
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.dylanc.viewbinding.getBinding
import javax.inject.Inject
import app.core.ext.getViewDimensionPixelSize

class CSGuideIndicatorAdapter @Inject constructor() : BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.cs_item_guide_indicator) {

    /**
     * Sets isChecked to true only when the index equals position, so the old selection is cleared
     * in the same pass. An out-of-range position leaves no item checked. For example, with 4
     * items, position 2 checks index 2, unchecks the rest, and calls notifyItemChanged 4 times.
     */
    fun setSelectedPosition(position: Int) {
        data.forEachIndexed { index, reloadingBean ->
            reloadingBean.isChecked = index == position
            notifyItemChanged(index)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        val viewBinding = holder.getBinding(CsItemGuideIndicatorBinding::bind)
        viewBinding.eventBeanLazy.isSelected = item.isChecked

        //选中项宽度为 dp_20，未选中项为 dp_8
        val layoutParams = viewBinding.eventBeanLazy.layoutParams
        // A checked dot gets the dp_20 dimension and any other dot gets dp_8. This happens on
        // every bind, so recycled views never keep a stale width.
        layoutParams.width = viewBinding.eventBeanLazy.getViewDimensionPixelSize(
            if (item.isChecked)
                me.charity.core.R.dimen.dp_20
            else
                me.charity.core.R.dimen.dp_8
        )
        // Assigning the params back makes the view lay itself out again with the new width.
        viewBinding.eventBeanLazy.layoutParams = layoutParams
    }
}
