/*
 * Pairs the VIP center view, which also receives subscribe text events, with a presenter that
 * loads its configuration.
 */
package com.elvivan.implement_module_scanner.ui.tab.mine

import app.subscribe.listener.SubscribeTextListeners

class VipCenterContract {

    interface View : SubscribeTextListeners.TextListener {
        fun onVipConfigReady()
    }

    interface Presenter : mvpbase.BasePresenter<View> {
        //加载数据

        fun loadData()
    }
}
