/*
 * Shows a single-selection list of FilterBean filters with optional membership badges, tracking
 * the chosen row in selectedPosition. updateSelected flips the isSelected flags on the models and
 * sends SELECTED/UNSELECTED payloads, so the payload overload of convert only restyles the text
 * and pad. A PRO payload recomputes only the badges. The full convert draws the whole row from the
 * model and produces the same badge result as the PRO branch.
 */
package com.elvivan.implement_module_scanner.ui.function.document.adapter

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.implement_module_scanner.R
import com.elvivan.module.bean.FilterBean
import app.animation.ScanSettings
import com.dylanc.viewbinding.getBinding

class PicEditNewFilterAdapter :
    BaseQuickAdapter<FilterBean, BaseViewHolder>(R.layout.filter_new_item, null) {

    /**
     * Starts at 0, so the first updateSelected call clears row 0 whatever was drawn before; only
     * updateSelected changes it.
     */
    var selectedPosition = 0

    /**
     * Payload codes sent through notifyItemChanged and read back in the payload convert.
     */
    companion object {
        const val SELECTED = 1
        const val UNSELECTED = 2
        const val PRO = 3
    }

    /**
     * Handles partial refreshes by applying each payload in order, so a row given both UNSELECTED
     * and PRO gets both changes in one bind.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: FilterBean,
        payloads: List<Any>
    ) {
        payloads.forEach {
            // Each payload is cast to Int, so any other payload type throws, and an Int matching
            // none of the codes changes nothing.
            when (it as Int) {
                SELECTED -> {
                    val binding = holder.getBinding(com.elvivan.implement_module_scanner.databinding.FilterNewItemBinding::bind)
                    // The model flag is updated as well, so a later full convert draws the same
                    // state.
                    item.isSelected = true
                    binding.text.isSelected = item.isSelected
                    binding.pad.isVisible = item.isSelected
                }

                UNSELECTED -> {
                    val binding = holder.getBinding(com.elvivan.implement_module_scanner.databinding.FilterNewItemBinding::bind)
                    item.isSelected = false
                    binding.text.isSelected = item.isSelected
                    binding.pad.isVisible = item.isSelected
                }

                PRO -> {
                    val binding = holder.getBinding(com.elvivan.implement_module_scanner.databinding.FilterNewItemBinding::bind)
                    // This badge logic repeats the one in the full convert, so change both
                    // together.
                    if (item.title == "智能高清") {
                        if (app.servicecenter.ServiceCenterApi.isMember()) {
                            binding.vipLogo.visibility = View.VISIBLE
                            binding.freeUseImage.visibility = View.GONE
                        } else {
                            // Trace for non-members: gqIsNew 1 hides both badges; gqIsNew 0 with
                            // gqHaveNum 2 shows the free image; gqIsNew 0 with gqHaveNum 0, or any
                            // other gqIsNew value, shows the VIP logo.
                            if (ScanSettings.gqIsNew == 1) {
                                //显示免费
                                binding.vipLogo.visibility = View.GONE
                                binding.freeUseImage.visibility = View.GONE
                            } else {
                                binding.vipLogo.visibility = View.GONE
                                if (ScanSettings.gqIsNew == 0 && ScanSettings.gqHaveNum > 0) {
                                    binding.freeUseImage.visibility = View.VISIBLE
                                } else {
                                    //显示VIP
                                    binding.freeUseImage.visibility = View.GONE
                                    binding.vipLogo.visibility = View.VISIBLE
                                }
                            }
                        }
                    } else {
                        // Every title other than the one literal above hides both badges.
                        binding.vipLogo.visibility = View.GONE
                        binding.freeUseImage.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Example: with selectedPosition 2 and position 5, item 2 is cleared and item 5 is set, rows 2
     * and 5 get UNSELECTED and SELECTED, and then selectedPosition becomes 5.
     */
    fun updateSelected(position: Int) {
        getItemOrNull(selectedPosition)?.isSelected = false
        getItemOrNull(position)?.isSelected = true
        notifyItemChanged(selectedPosition, UNSELECTED)
        notifyItemChanged(position, SELECTED)
        // This is assigned last so the next call clears the row chosen here.
        selectedPosition = position
    }

    /**
     * Runs when there are no payloads and draws the image, title, selection state and badges from
     * the model, so it shows the flags that updateSelected left.
     */
    override fun convert(holder: BaseViewHolder, item: FilterBean) {
        val binding = holder.getBinding(com.elvivan.implement_module_scanner.databinding.FilterNewItemBinding::bind)
        binding.itemImage.setImageResource(item.resid)
        binding.text.text = item.title
        binding.text.isSelected = item.isSelected
        binding.pad.isVisible = item.isSelected
        if (item.title == "智能高清") {
            if (app.servicecenter.ServiceCenterApi.isMember()) {
                binding.vipLogo.visibility = View.VISIBLE
                binding.freeUseImage.visibility = View.GONE
            } else {
                if (ScanSettings.gqIsNew == 1) {
                    //显示免费
                    binding.vipLogo.visibility = View.GONE
                    binding.freeUseImage.visibility = View.GONE
                } else {
                    binding.vipLogo.visibility = View.GONE
                    if (ScanSettings.gqIsNew == 0 && ScanSettings.gqHaveNum > 0) {
                        binding.freeUseImage.visibility = View.VISIBLE
                    } else {
                        //显示VIP
                        binding.freeUseImage.visibility = View.GONE
                        binding.vipLogo.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            binding.vipLogo.visibility = View.GONE
            binding.freeUseImage.visibility = View.GONE
        }
    }

}
