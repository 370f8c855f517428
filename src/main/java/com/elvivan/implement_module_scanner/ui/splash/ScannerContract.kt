/*
 * Pairs the splash view with a presenter whose only action is loading remote config.
 */
package com.elvivan.implement_module_scanner.ui.splash

import mvpbase.BasePresenter
import mvpbase.IBaseView

class ScannerContract {
    interface View : IBaseView {
    }

    interface Presenter : BasePresenter<View> {
        fun loadConfig()
    }
}
