/*
 * Binds each ReloadingBean to a cs_item_filing_info row, showing its name and its content with
 * escaped line-break sequences turned into real newlines before display.
 */
package com.elvivan.implement_module_servicecenter.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsItemFilingInfoBinding
import com.elvivan.lib_common_new.bean.ReloadingBean
import javax.inject.Inject
import com.dylanc.viewbinding.getBinding

class CSFilingInfoAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.cs_item_filing_info) {

    // Turns literal "\n" sequences in the content into real line breaks
    fun normalizeContent(input: String?): String? {
        // Null or empty content gives null rather than an empty string.
        if (input.isNullOrEmpty()) return null

        // The pattern is a backslash followed by n, so "a\\nb" splits into "a" and "b" and is
        // rebuilt as two lines; text without that pair stays one piece and comes back unchanged.
        val lines = input.split("\\n")
        val sb = StringBuilder()

        lines.forEachIndexed { index, line ->
            sb.append(line)
            // Breaks go only between pieces, so the result never ends with an added newline.
            if (index != lines.size - 1) {
                sb.append("\n")
            }
        }
        return sb.toString()
    }

    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        val binding = holder.getBinding(CsItemFilingInfoBinding::bind)
        binding.tvName.text = item.name
        binding.tvContent.text = normalizeContent(item.content)
    }
}
