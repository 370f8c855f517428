/*
 * Multi-type adapter for the pages of a document. Type 0 shows a page, type 1 is an add tile with
 * nothing bound to it, and any other type shows a page with a selection state. The base adapter
 * reads each RealmFileBean's item type and inflates the layout registered for it in init. Taps are
 * handled outside the adapter, by listeners that receive the registered child view ids.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.detail

import androidx.core.view.isVisible

import app.core.ext.loadImage

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemCommonDocumentDetailAddBinding
import com.elvivan.implement_module_scanner.databinding.ItemCommonDocumentDetailBinding
import com.elvivan.implement_module_scanner.databinding.ItemCommonDocumentDetailSelectBinding
import com.elvivan.module.bean.arealm.RealmFileBean

class DocumentDetailNewAdapter : BaseMultiItemQuickAdapter<RealmFileBean, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.item_common_document_detail)

        addItemType(1, R.layout.item_common_document_detail_add)

        addItemType(2, R.layout.item_common_document_detail_select)

        // Taps on these ids, and long presses on container, are passed to the adapter's child
        // click listeners; each row type has only some of these views.
        addChildClickViewIds(
            R.id.view_check,
            R.id.container_select,
            R.id.iv_add,
            R.id.container
        )
        addChildLongClickViewIds(R.id.container)

    }

    override fun convert(holder: BaseViewHolder, item: RealmFileBean) {

        when (holder.itemViewType) {
            0 -> {
                val binding = ItemCommonDocumentDetailBinding.bind(holder.itemView)

                // A title of zero or one character gets a leading 0, so a title of 5 shows as 05
                // and an empty title shows as 0.
                binding.name.text = if (item.title.length <= 1) "0${item.title}" else item.title
                binding.fileIcon.loadImage(item.image)

            }
            1 -> {
                ItemCommonDocumentDetailAddBinding.bind(holder.itemView)

            }
            else -> {

                val binding = ItemCommonDocumentDetailSelectBinding.bind(holder.itemView)

                // A selectType of 1 marks the page as chosen, which shows the background and
                // selects the check view; any other value clears both.
                binding.background.isVisible = item.selectType == 1
                binding.viewCheck.isSelected = item.selectType == 1
                binding.name.text = if (item.title.length <= 1) "0${item.title}" else item.title

                binding.fileIcon.loadImage(item.image)
            }

        }

    }


}
