/*
 * Fills each item_dient_color row in a list of BgColor items by loading the item's cover image
 * into the row's image view with Glide.
 */
package com.elvivan.implement_module_scanner.ui.function.identifyPhoto

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.getBinding
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.bean.BgColor
import com.elvivan.implement_module_scanner.databinding.ItemDientColorBinding

class IdentColorAdapter : BaseQuickAdapter<BgColor, BaseViewHolder>(
    R.layout.item_dient_color) {
    override fun convert(holder: BaseViewHolder, item: BgColor) {
        // Binds the row's view binding from the holder, so img is that row's image view.
        with(holder.getBinding(ItemDientColorBinding::bind)) {
            // Uses the row's own view as Glide's context, so the load follows that view's host
            // lifecycle.
            Glide.with(img)
                .load(item.coverImage)
                .into(img)
        }
    }
}
