/*
 * Binds membership package cards in a list. Each GoodsListBean shows its name, an optional head
 * tag and sub tag, and a price built from the JSON list in showPrice. The full bind fills every
 * field. A payload bind redraws only the arrow, the selected state and the discount price, so a
 * selection change can refresh a card without rebinding its name or tags. A card counts as
 * selected when is_check equals 1, which switches its price colors; the arrow also needs the
 * shared overlayView to be visible.
 */
package com.elvivan.implement_module_scanner.ui.vipcenter.adapter

import android.view.View
import app.core.ext.getContextColor
import json.JsonUtil
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.export_module_servicecenter.bean.GoodsListBean
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.ItemPackageLeoBinding
import com.elvivan.lib_vip.adapter.BasePackageAdapter
import com.elvivan.module.bean.VipTextBean
import ui.extensions.setGone
import ui.extensions.setVisible

class LoveVipAdapter : BasePackageAdapter<BaseViewHolder>() {

    /**
     * Assigned from outside the adapter. While it is null or not VISIBLE, the down arrow stays
     * INVISIBLE on every card, selected or not, so it still keeps its space.
     */
    var overlayView: View? = null

    init {
        // Taps on package_layout are delivered through the adapter's child click listener rather
        // than as plain item clicks.
        addChildClickViewIds(com.elvivan.implement_module_scanner.R.id.package_layout)
        // Types 1 and 2 map to the same layout, so both are drawn by the same convert code and
        // look identical.
        addItemType(
            1,
            com.elvivan.implement_module_scanner.R.layout.item_package_leo,
        )
        addItemType(
            2,
            com.elvivan.implement_module_scanner.R.layout.item_package_leo,
        )
    }

    // Partial refresh: only selection state and the discount price are redrawn
    override fun convert(holder: BaseViewHolder, item: GoodsListBean, payloads: List<Any>) {
        // The payload contents are never read. Each entry in the list repeats the same redraw, and
        // an empty list does nothing here.
        payloads.forEach {
            val binding = ItemPackageLeoBinding.bind(holder.itemView)
            val isSelected = item.is_check == 1
            binding.imgDownArrow.visibility =
                if (overlayView?.visibility == View.VISIBLE && isSelected) View.VISIBLE else View.INVISIBLE
            binding.packageLayout.isSelected = isSelected

            // showPrice must parse as a JSON array of VipTextBean. Entry 0 is the large bold
            // amount, entry 1 the small trailing text, and in the full bind entry 2 is the
            // original price.
            val bean: MutableList<VipTextBean> = JsonUtil.fromJson(item.showPrice, JsonUtil.getListType(VipTextBean::class.java))
            val headColor =
                com.elvivan.implement_module_scanner.R.color.c_333333
            val leoDesColor =
                R.color.c_333333

            // Unselected cards use c_333333 for every part of the price; the selected branch uses
            // c_883c0d throughout.
            if (item.is_check != 1) {
                val currText: SpanUtils = SpanUtils.with(binding.packageDiscountPrice)
                currText.append("¥ ")
                    .setForegroundColor(context.getContextColor(headColor))
                    .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_14))
                // Missing entries are skipped, so an empty list leaves only the currency sign. An
                // entry that is present at index 0 or 1 must have non-null text, or the !! throws.
                if (bean.size >= 1) {
                    currText.append(bean[0].text!!).setForegroundColor(context.getContextColor(headColor))
                        .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_28))
                        .setBold()
                }
                if (bean.size >= 2) {
                    currText.append(bean[1].text!!)
                        .setForegroundColor(context.getContextColor(leoDesColor))
                        .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
                }
                // create() writes the built spans into packageDiscountPrice; until it runs, the
                // view keeps its previous text.
                currText.create()
            } else {
                val currText: SpanUtils = SpanUtils.with(binding.packageDiscountPrice)
                currText.append("¥ ")
                    .setForegroundColor(context.getContextColor(com.elvivan.implement_module_scanner.R.color.c_883c0d))
                    .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_14))
                if (bean.size >= 1) {
                    currText.append(bean[0].text!!).setForegroundColor(context.getContextColor(com.elvivan.implement_module_scanner.R.color.c_883c0d))
                        .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_28))
                        .setBold()
                }
                if (bean.size >= 2) {
                    currText.append(bean[1].text!!)
                        .setForegroundColor(context.getContextColor(com.elvivan.implement_module_scanner.R.color.c_883c0d))
                        .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
                }
                currText.create()
            }
        }
    }

    /**
     * Full bind for a new or recycled card. Every optional view is set both to visible and to gone
     * across its branches, so a reused holder carries no stale tag or price from an earlier item.
     */
    override fun convert(holder: BaseViewHolder, item: GoodsListBean) {
        val binding = ItemPackageLeoBinding.bind(holder.itemView)
        val isSelected = item.is_check == 1
        binding.imgDownArrow.visibility =
            if (overlayView?.visibility == View.VISIBLE && isSelected) View.VISIBLE else View.INVISIBLE
        binding.packageLayout.isSelected = isSelected
        binding.txtName.text = item.name
        if (item.tags.isNullOrEmpty()) {
            binding.txtHeadTag.visibility = View.GONE
        } else {
            binding.txtHeadTag.visibility = View.VISIBLE
            binding.txtHeadTag.text = item.tags

        }
        if (item.tagsSub.isNullOrEmpty()) {
            binding.txtMDes.visibility = View.GONE
        } else {
            binding.txtMDes.visibility = View.VISIBLE
            binding.txtMDes.text = item.tagsSub
        }
        // Example: texts "68", "/yr" and "98" give packageDiscountPrice "¥ 68/yr" with 68 at sp_28
        // in bold, and txtPrice "¥ 98". With only the first two entries, txtPrice is hidden
        // instead.
        val bean: MutableList<VipTextBean> = JsonUtil.fromJson(item.showPrice, JsonUtil.getListType(VipTextBean::class.java))
        // Logs the raw showPrice JSON on each full bind.
        com.blankj.utilcode.util.LogUtils.d("会员中心展示", "0000", item.showPrice)
        val headColor =
            com.elvivan.implement_module_scanner.R.color.c_333333
        val leoDesColor =
            R.color.c_333333
        if (item.is_check != 1) {
            val currText: SpanUtils = SpanUtils.with(binding.packageDiscountPrice)
            currText.append("¥ ")
                .setForegroundColor(context.getContextColor(headColor))
                .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_14))
            if (bean.size >= 1) {
                currText.append(bean[0].text!!).setForegroundColor(context.getContextColor(headColor))
                    .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_28))
                    .setBold()
            }
            if (bean.size >= 2) {
                currText.append(bean[1].text!!)
                    .setForegroundColor(context.getContextColor(leoDesColor))
                    .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
            }
            currText.create()
            // The original price appears only when a third entry exists with non-empty text.
            // Otherwise the view is GONE, so it takes no space.
            if (bean.size >= 3 && !bean[2].text.isNullOrEmpty()) {
                binding.txtPrice.setVisible()

                binding.txtPrice.text = "¥ ${bean[2].text}"
            } else {
                binding.txtPrice.setGone()

            }
        } else {
            // Same structure as the unselected branch, with c_883c0d for every part.
            val currText: SpanUtils = SpanUtils.with(binding.packageDiscountPrice)
            currText.append("¥ ")
                .setForegroundColor(context.getContextColor(com.elvivan.implement_module_scanner.R.color.c_883c0d))
                .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_14))
            if (bean.size >= 1) {
                currText.append(bean[0].text!!).setForegroundColor(context.getContextColor(com.elvivan.implement_module_scanner.R.color.c_883c0d))
                    .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_28))
                    .setBold()
            }
            if (bean.size >= 2) {
                currText.append(bean[1].text!!).setForegroundColor(context.getContextColor(com.elvivan.implement_module_scanner.R.color.c_883c0d))
                    .setFontSize(context.resources.getDimensionPixelSize(me.charity.core.R.dimen.sp_12))
            }
            currText.create()
            if (bean.size >= 3 && !bean[2].text.isNullOrEmpty()) {
                binding.txtPrice.setVisible()
                binding.txtPrice.text = "¥ ${bean[2].text}"
            } else {
                binding.txtPrice.setGone()
            }
        }
    }
}
