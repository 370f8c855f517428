package com.elvivan.implement_module_scanner.ui.vipcenter

import mvpbase.BasePresenter
import mvpbase.BaseView2

/**
 * Pairs the VIP center view with its presenter, which handles close, purchase and restore clicks.
 */
class VipCenterContract {
    interface VipCenterView : BaseView2 {
        fun onViewReady()
    }

    interface VipCenterPresenter : BasePresenter<VipCenterView> {
        fun onCloseClicked()
        fun onPurchaseClicked()
        fun onRestoreClicked()
    }
}
