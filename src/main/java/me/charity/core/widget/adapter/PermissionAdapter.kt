/*
 * List adapter that shows one row per PermissionDesBean, with the base adapter inflating
 * cs_item_permission_layout for each row.
 */
package me.charity.core.widget.adapter

import app.core.ext.loadImage
import app.permission.PermissionDesBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.charity.core.R
import me.charity.core.databinding.CsItemPermissionLayoutBinding
import com.dylanc.viewbinding.getBinding

class PermissionAdapter : BaseQuickAdapter<PermissionDesBean, BaseViewHolder>(R.layout.cs_item_permission_layout) {
    override fun convert(holder: BaseViewHolder, item: PermissionDesBean) {
      // Binds the row view the base adapter already inflated, then fills the title, the subtitle
      // from sub_title, and the image from resId.
      val  binding=holder.getBinding(CsItemPermissionLayoutBinding::bind)
        binding.title.text=item.title
        binding.description.text=item.sub_title
      binding.image.loadImage(item.resId)
    }
}
