/*
 * Binds SenceCategroyBean entries to rows of cs_item_reloading_special_list, loading each item's
 * thumbnail into special_image. Its binding is the same as CSReloadingSpecialAdapter's; only the
 * inflated row layout differs.
 */
package com.elvivan.implement_module_servicecenter.tab.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.core.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import javax.inject.Inject

class CSReloadingSpecialListAdapter @Inject constructor() :
    BaseQuickAdapter<SenceCategroyBean, BaseViewHolder>(R.layout.cs_item_reloading_special_list) {

    override fun convert(holder: BaseViewHolder, item: SenceCategroyBean) {
        holder.getView<AppCompatImageView>(R.id.special_image).apply {
            loadImage(item.thumbnail)
        }
    }
}
