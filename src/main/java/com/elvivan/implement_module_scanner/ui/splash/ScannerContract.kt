package com.elvivan.implement_module_scanner.ui.splash

import mvpbase.BasePresenter
import mvpbase.BaseView2

class ScannerContract {
    interface View : BaseView2 {
    }

    interface Presenter : BasePresenter<View> {
        fun loadConfig()
    }
}
