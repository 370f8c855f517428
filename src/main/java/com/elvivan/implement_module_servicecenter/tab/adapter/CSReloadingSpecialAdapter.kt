/*
 * Shows SenceCategroyBean entries as images. Each row inflates cs_item_banner_change_face_special
 * and loads the item's thumbnail into special_image; no other field is bound and there is one view
 * type.
 */
package com.elvivan.implement_module_servicecenter.tab.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.core.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import javax.inject.Inject

class CSReloadingSpecialAdapter @Inject constructor() :
    BaseQuickAdapter<SenceCategroyBean, BaseViewHolder>(R.layout.cs_item_banner_change_face_special) {

    override fun convert(holder: BaseViewHolder, item: SenceCategroyBean) {
        holder.getView<AppCompatImageView>(R.id.special_image).apply {
            loadImage(item.thumbnail)
        }
    }
}
