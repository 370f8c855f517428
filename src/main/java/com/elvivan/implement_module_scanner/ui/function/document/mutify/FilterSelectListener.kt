/*
 * Forwards filter-popup events to the activity, which applies every filter change through
 * applyFilterAsync.
 */
package com.elvivan.implement_module_scanner.ui.function.document.mutify

class FilterSelectListener(private val activity: PicEditMutipleNewActivity) : PicEditGaoQingFilterXpopup.Listener {
    override fun onCheckedChanged(checked: Boolean) {
        // The toggle first sets batch mode, then re-applies the current page's own filterType
        // under that mode. The adapter must already be set.
        activity.batchMode = checked
        activity.run { applyFilterAsync(adapter!!.data[mBinding.viewPager.currentItem].filterType) }
    }
    override fun onConfirm() {}
    override fun onFilterSelected(index: Int) {
        activity.run { applyFilterAsync(index) }
    }
}
