/*
 * Shows filter choices as rows, each with a preview image, a title, a selection marker and, for
 * one fixed title, a pro or free badge. A full bind draws everything from the bean. A payload bind
 * redraws only the selection marker or only the badges. selectPosition keeps the selected row
 * index in selectedPosition and sends the select and deselect payloads. Badges read ProStatus and
 * FilterStatus at bind time, so a PAYLOAD_UPDATE refresh is needed after either one changes.
 */
package com.elvivan.implement_module_scanner.ui.function.scanresult.adapter

import vip.ProStatus
import bindingext.viewBinding
import quota.FilterStatus
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.implement_module_scanner.databinding.FilterNewItemBinding
import com.elvivan.module.bean.FilterBean

class PicEditNewFilterAdapter : BaseQuickAdapter<FilterBean, BaseViewHolder>(R.layout.filter_new_item){
    companion object {
        /**
         * These are partial-refresh codes passed to notifyItemChanged. The payload convert must
         * handle the same values.
         */
        const val PAYLOAD_SELECT = 1
        const val PAYLOAD_DESELECT = 2
        const val PAYLOAD_UPDATE = 3
    }
    override fun convert(holder: BaseViewHolder, item: FilterBean) {
        val binding = holder.viewBinding(FilterNewItemBinding::bind)
        binding.ivFilter.setImageResource(item.resid)
        binding.tvTitle.text = item.title
        binding.tvTitle.setSelected(item.isSelected)
        binding.viewSelected.visibility = if (item.isSelected) View.VISIBLE else View.GONE

        // Only the filter with this exact title gets a badge. Every other row hides both badges.
        if (item.title == "智能高清"){
            if (ProStatus.isPro()) {
                //Pro用户
                binding.proBadge.visibility = View.VISIBLE
                binding.freeBadge.visibility = View.GONE
            } else {
                // For a non-pro user, status 1 hides both badges. Status 0 with a count above zero
                // shows the free badge. Any other case shows the pro badge, so status 0 with count
                // 0 ends with the pro badge.
                if (FilterStatus.getStatus() == 1){
                    binding.proBadge.visibility = View.GONE
                    binding.freeBadge.visibility = View.GONE
                } else {
                    binding.proBadge.visibility = View.GONE

                    if (FilterStatus.getStatus() == 0 && FilterStatus.getCount() > 0){
                        binding.freeBadge.visibility = View.VISIBLE
                    } else {
                        binding.freeBadge.visibility = View.GONE
                        binding.proBadge.visibility = View.VISIBLE
                    }
                }
            }

        } else {
            binding.proBadge.visibility = View.GONE
            binding.freeBadge.visibility = View.GONE

        }
    }

    /**
     * Handles each payload in list order and leaves the image and title text as they are. Each
     * payload must be an Int, or the cast throws.
     */
    override fun convert(holder: BaseViewHolder, item: FilterBean, payloads: List<Any>) {
        for (i in payloads) {
            when(i as Int){
                PAYLOAD_SELECT -> {
                    val binding = holder.viewBinding(FilterNewItemBinding::bind)
                    // The bean's flag is also written here, so a later full bind draws the same
                    // selection state.
                    item.isSelected = true
                    binding.tvTitle.setSelected(item.isSelected )
                    binding.viewSelected.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                }
                PAYLOAD_DESELECT -> {
                    val binding = holder.viewBinding(FilterNewItemBinding::bind)
                    item.isSelected = false
                    binding.tvTitle.setSelected(item.isSelected )
                    binding.viewSelected.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                }
                PAYLOAD_UPDATE -> {
                    val binding = holder.viewBinding(FilterNewItemBinding::bind)
                    // This repeats the badge rules of the full bind, and the two copies must stay
                    // in step.
                    if (item.title == "智能高清"){
                        if (ProStatus.isPro()) {
                            //Pro用户
                            binding.proBadge.visibility = View.VISIBLE
                            binding.freeBadge.visibility = View.GONE
                        } else {
                            if (FilterStatus.getStatus() == 1){
                                binding.proBadge.visibility = View.GONE
                                binding.freeBadge.visibility = View.GONE
                            } else {
                                binding.proBadge.visibility = View.GONE

                                if (FilterStatus.getStatus() == 0 && FilterStatus.getCount() > 0){
                                    binding.freeBadge.visibility = View.VISIBLE
                                } else {
                                    binding.freeBadge.visibility = View.GONE
                                    binding.proBadge.visibility = View.VISIBLE
                                }
                            }
                        }

                    } else {
                        binding.proBadge.visibility = View.GONE
                        binding.freeBadge.visibility = View.GONE
                    }
                }
            }

        }

    }

    /**
     * The index starts at 0, so the first call deselects row 0.
     */
    var selectedPosition = 0
    /**
     * Example: with selectedPosition 0, selectPosition(3) clears item 0's flag, sets item 3's
     * flag, refreshes both rows, and then stores 3. A position with no item skips the flag change,
     * but its refresh is still sent.
     */
    fun selectPosition(position: Int) {
        var oldSelected = getItemOrNull(selectedPosition)
        if (oldSelected != null) {
            oldSelected?.isSelected = false
        }
        var currentSelected = getItemOrNull(position)
        if (currentSelected != null) {
            currentSelected?.isSelected = true
        }

        // The old index must be notified before selectedPosition is overwritten, or the previous
        // row would keep its marker.
        notifyItemChanged(selectedPosition,PAYLOAD_DESELECT)
        notifyItemChanged(position,PAYLOAD_SELECT)
        selectedPosition = position
    }

}
