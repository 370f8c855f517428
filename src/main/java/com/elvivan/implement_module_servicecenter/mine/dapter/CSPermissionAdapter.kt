/*
 * Binds CSPermissionInfoBean items to cs_permission_item rows that show a permission name, a
 * status label (enabled or go-to-settings) and an optional divider. A full bind reads the status
 * from the item. The payload overload lets callers refresh only the label with ENABLE_PAYLOAD or
 * DISABLE_PAYLOAD, and it writes the new status back to the item so a later full bind shows the
 * same text.
 */
package com.elvivan.implement_module_servicecenter.mine.dapter

import app.core.ext.setGoneIf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSPermissionInfoBean
import com.elvivan.implement_module_servicecenter.databinding.CsPermissionItemBinding
import javax.inject.Inject
import com.dylanc.viewbinding.getBinding

class CSPermissionAdapter @Inject constructor() :
    BaseQuickAdapter<CSPermissionInfoBean, BaseViewHolder>(R.layout.cs_permission_item) {
    // 权限状态局部刷新的 payload
    companion object {
        const val ENABLE_PAYLOAD = 1
        const val DISABLE_PAYLOAD = 2
    }

    override fun convert(holder: BaseViewHolder, item: CSPermissionInfoBean) {
        val binding = holder.getBinding(CsPermissionItemBinding::bind)
        binding.tvName.text = item.name
        binding.tvStatus.text = if (item.status) "已开启" else "去设置"
        // The divider is hidden when isShowLine is false.
        binding.line.setGoneIf(!item.isShowLine)
    }

    override fun convert(holder: BaseViewHolder, item: CSPermissionInfoBean, payloads: List<Any>) {
        val binding = holder.getBinding(CsPermissionItemBinding::bind)
        // Payloads are applied in order, so when there are several, the last recognised one
        // decides the label; any other value is ignored and leaves the row as it was.
        payloads.forEach {
            when (it) {
                ENABLE_PAYLOAD -> {
                    item.status = true
                    binding.tvStatus.text = "已开启"
                }

                DISABLE_PAYLOAD -> {
                    item.status = false
                    binding.tvStatus.text = "去设置"
                }
            }
        }
    }
}
