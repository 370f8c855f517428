/*
 * Binds one points-pay option card: top and bottom text, a price in two sizes, an optional tag and
 * the selected state. A full bind redraws everything. A payload bind only toggles the card's
 * selected state, and the base adapter's selection changes trigger it.
 */
package com.elvivan.lib_vip.widget.adapter

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.lib_vip.R
import com.elvivan.lib_vip.bean.IntegeralListBean
import com.elvivan.lib_vip.databinding.CsvipXpopupItemIntegeralPayBinding
import app.core.ext.getAdapterDimensionPixelSize
import app.core.ext.setVisibleIf
import javax.inject.Inject
import com.dylanc.viewbinding.getBinding

class IntegeralPayAdapter @Inject constructor():
    BaseIntegeralPayAdapter<IntegeralListBean, BaseViewHolder>(R.layout.csvip_xpopup_item_integeral_pay) {

    public override fun convert(holder: BaseViewHolder, item: IntegeralListBean) {
        val binding = holder.getBinding(CsvipXpopupItemIntegeralPayBinding::bind)
        binding.tvTopText.text = item.topText
        // The currency sign is drawn at 18sp and the amount at 36sp; stripping zeros turns 30.00
        // into 30 and 12.50 into 12.5.
        SpanUtils.with(binding.tvPrice)
            .append("￥")
            .setFontSize(getAdapterDimensionPixelSize(me.charity.core.R.dimen.sp_18), false)
            .append(item.realPrice.stripTrailingZeros().toPlainString())
            .setFontSize(getAdapterDimensionPixelSize(me.charity.core.R.dimen.sp_36), false)
            .create()
        binding.tvBottomText.text = item.bottomText
        // The tag view is hidden when the tag is null or empty.
        binding.tvTag.setVisibleIf(!item.tag.isNullOrEmpty())
        binding.tvTag.text = item.tag
        binding.layoutItem.isSelected = item.isSelected
    }

    // Payload update: only the selection state is refreshed
    public override fun convert(holder: BaseViewHolder, item: IntegeralListBean, payloads: List<Any>) {
        val binding = holder.getBinding(CsvipXpopupItemIntegeralPayBinding::bind)
        binding.layoutItem.isSelected = item.isSelected
    }
}
