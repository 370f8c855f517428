/*
 * Shows AppInfo entries in item_apps rows, each with its icon and app name.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemAppsBinding
import com.elvivan.module.bean.AppInfo
import javax.inject.Inject

class AllAppsAdapter @Inject constructor() :
    BaseQuickAdapter<AppInfo, BaseViewHolder>(R.layout.item_apps){

    override fun convert(holder: BaseViewHolder, item: AppInfo) {
        // The binding is rebuilt from the recycled item view on every bind rather than kept in the
        // holder.
        val binding = ItemAppsBinding.bind(holder.itemView)
        binding.image.setImageDrawable(item.icon)
        binding.txtTitle.text = item.appName
    }
}
