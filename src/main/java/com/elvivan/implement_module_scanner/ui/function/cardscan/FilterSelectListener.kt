/*
 * Passes a chosen filter index to the activity's applyFilterType; switch and confirm events do
 * nothing.
 */
package com.elvivan.implement_module_scanner.ui.function.cardscan

class FilterSelectListener(private val activity: LicenseResultActivity): CardFilterXpopup.CardFilterListener {

    override fun onFilterSelected(index: Int) {
        activity.applyFilterType(index)
    }

    override fun onSwitch(checked: Boolean) {
    }

    override fun onConfirm() {
    }
}
