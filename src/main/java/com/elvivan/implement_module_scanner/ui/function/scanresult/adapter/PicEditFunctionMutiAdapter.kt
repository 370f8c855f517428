/*
 * Binds each edit function bean to a row that shows the bean's title as text, the bean's drawable
 * resource above that text, and a pro label only when the bean is flagged pro.
 */
package com.elvivan.implement_module_scanner.ui.function.scanresult.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemPiceditFunctionMutiLayoutBinding
import com.elvivan.picedit.bean.EditFunctionBean

class PicEditFunctionMutiAdapter : BaseQuickAdapter<EditFunctionBean, BaseViewHolder>(R.layout.item_picedit_function_muti_layout) {
    override fun convert(holder: BaseViewHolder, bean: EditFunctionBean) {
        val binding = ItemPiceditFunctionMutiLayoutBinding.bind(holder.itemView)
        binding.item.text = bean.title
        // Only the top drawable is set, and the nulls clear the left, right and bottom drawables
        // on a recycled row.
        binding.item.setCompoundDrawablesWithIntrinsicBounds(null,context.getDrawable(bean.resId),null,null)
        binding.proText.visibility = if (bean.isPro)  View.VISIBLE else  View.GONE
    }
}
