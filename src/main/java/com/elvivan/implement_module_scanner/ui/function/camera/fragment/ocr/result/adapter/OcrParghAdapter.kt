/*
 * Binds each ParghBean row of the paragraph-copy list to one TextView that shows its content and
 * its selection.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.ocr.result.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.ParghBean

/** Paragraphs of the paragraph-copy page; a selected paragraph shows as selected. */
class OcrParghAdapter : BaseQuickAdapter<ParghBean, BaseViewHolder>(R.layout.item_ocr_pargh) {
    override fun convert(holder: BaseViewHolder, item: ParghBean) {
        holder.setText(R.id.txt_item, item.content)
        // The flag is set on every bind, false included, so a recycled view drops the selected
        // state it kept from another row.
        holder.getView<android.widget.TextView>(R.id.txt_item).isSelected = item.isSelect
    }
}
