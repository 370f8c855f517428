/*
 * Fills each row of a list of stored output-file records with the record's title, its update time
 * formatted by DateUtils, and an icon chosen by file type.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.dustbin

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.DocumentOutfileListviewItemBinding
import com.elvivan.module.bean.arealm.RealmOutFileBean
import com.luck.picture.lib.utils.DateUtils

 class DocumentOutFileAdapter :
    BaseQuickAdapter<RealmOutFileBean, BaseViewHolder>(R.layout.document_outfile_listview_item) {
    override fun convert(holder: BaseViewHolder, item: RealmOutFileBean) {
        // A fresh binding is made over the recycled row view on every convert call.
        val bind = DocumentOutfileListviewItemBinding.bind(holder.itemView)
        bind.filename.text = item.title
        bind.saveTime.text = DateUtils.getYearDataFormat(item.updateTime)
        // fileType 1, 2 and 3 select the word, pdf and excel icons; any other value gets the ppt
        // icon.
        val imageRes = when (item.fileType) {
            1 -> com.elvivan.module.res.R.mipmap.document_ic_word
            2 -> com.elvivan.module.res.R.mipmap.document_ic_pdf
            3 -> com.elvivan.module.res.R.mipmap.document_ic_excel
            else -> com.elvivan.module.res.R.mipmap.document_ic_ppt
        }
        bind.image.setImageResource(imageRes)
    }
}
