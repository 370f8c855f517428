/*
 * Shows RealmFileBean entries as a list of images, loading each item's image field into the row's
 * photo view.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemDocumentSingleLayoutBinding
import com.elvivan.module.bean.arealm.RealmFileBean
import app.core.ext.loadImage
import javax.inject.Inject
import com.dylanc.viewbinding.getBinding

class DocumentSingleAdapter @Inject constructor() :
    BaseQuickAdapter<RealmFileBean, BaseViewHolder>(R.layout.item_document_single_layout) {
    override fun convert(
        holder: BaseViewHolder,
        item: RealmFileBean
    ) {
        // This binding comes through the holder extension, where the sibling adapters call bind on
        // itemView directly.
        val binding = holder.getBinding(ItemDocumentSingleLayoutBinding::bind)
        binding.photo.loadImage(item.image)
    }
}
