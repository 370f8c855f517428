/*
 * Renders EditFunctionBean rows like PicEditFunctionAdapter but inflates
 * item_picedit_function_muti_layout, with the title, a top icon and a pro marker shown only for
 * isPro items.
 */
package com.elvivan.implement_module_scanner.ui.function.document.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.picedit.bean.EditFunctionBean

class PicEditFunctionMutiAdapter :
    BaseQuickAdapter<EditFunctionBean, BaseViewHolder>(R.layout.item_picedit_function_muti_layout, null) {

    override fun convert(holder: BaseViewHolder, bean: EditFunctionBean) {
        // The binding is rebuilt from itemView on each bind rather than stored on the holder.
        val binding = com.elvivan.implement_module_scanner.databinding.ItemPiceditFunctionMutiLayoutBinding.bind(holder.itemView)
        binding.item.text = bean.title

        // The icon goes in the top compound slot only, so it sits above the text at its intrinsic
        // bounds.
        binding.item.setCompoundDrawablesWithIntrinsicBounds(
            null,
            context.getDrawable(bean.resId),
            null,
            null
        )

        // Visibility is set in both cases so a recycled row never carries a stale pro marker over
        // to a non-pro item.
        if (bean.isPro) {
            binding.proText.visibility = View.VISIBLE
        } else {
            binding.proText.visibility = View.GONE
        }
    }
}
