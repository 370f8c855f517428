/*
 * Shows the given materials in a three-column grid and reports the chosen item, together with
 * selectType, to selectListener. The host must set materials, selectType and selectListener before
 * onFirstVisible runs, because the list and the click handler are wired up from them there. After
 * the grid is set up, a posted task selects the first item and reports it. Each onResume reports
 * the current selection again, so a host that comes back still receives it.
 */
package com.elvivan.implement_module_scanner.ui.function.camera.fragment.count

import androidx.recyclerview.widget.GridLayoutManager
import com.elvivan.implement_module_scanner.databinding.FragmentCountSelectBinding
import com.elvivan.implement_module_scanner.ui.function.camera.fragment.count.adapter.SelectCountObjAdapter
import com.elvivan.module.bean.Material
import me.charity.core.R
import me.charity.core.base.fragment.BaseBindingFragment
import me.charity.core.frame.decoration.GridSpaceItemDecoration

class CountSelectFragment : BaseBindingFragment<FragmentCountSelectBinding>() {

    var materials: List<Material>? = null
    var selectType = 0
    var selectListener: OnMaterialSelectedListener? = null

    private val adapter by lazy { SelectCountObjAdapter() }


    override fun onResume() {
        super.onResume()
        // A position of -1 means nothing has been selected yet, so there is nothing to report.
        if(adapter.getSelectedPosition() != -1)
            // This indexes materials with the adapter's position, which matches only because the
            // adapter was filled from this same list in onFirstVisible.
            selectListener?.onMaterialSelected(materials?.get(adapter.getSelectedPosition()), selectType)
    }

    override fun onFirstVisible() {
        with(mBinding.recyclerView) {
            adapter = this@CountSelectFragment.adapter.apply {
                setList(materials)
                setOnItemClickListener { _, _, position ->
                    this.selectPosition(position)
                    // getItemOrNull skips the callback when the clicked position has no item.
                    getItemOrNull(position)?.let {
                        selectListener?.onMaterialSelected(it, selectType)
                    }
                }
            }
            layoutManager = GridLayoutManager(this@CountSelectFragment.context, 3)
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_12))
            // Posting delays the default selection until after the adapter, layout manager and
            // decoration have been set.
            post {
                this@CountSelectFragment.adapter.selectPosition(0)
                selectListener?.onMaterialSelected(materials?.get(0), selectType) //默认选中第一项
            }
        }
    }

    /**
     * 素材选择回调
     */
    fun interface OnMaterialSelectedListener {
        fun onMaterialSelected(selectedMaterial: Material?, selectType: Int)
    }
}
