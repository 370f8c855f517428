package com.elvivan.implement_module_scanner.ui.vipcenter

import mvpbase.BasePresenter
import mvpbase.IBaseView

/**
 * Pairs the VIP center view with its presenter, which loads the VIP page config and the retain popup configs.
 */
class VipCenterContract {
    interface VipCenterView : IBaseView {
        fun onViewReady()
    }

    interface VipCenterPresenter : BasePresenter<VipCenterView> {
        fun loadRetainInfo()
        fun loadVipConfig()
        fun loadVipPackages()
    }
}
