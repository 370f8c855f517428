package com.elvivan.implement_module_scanner.ui.splash

import mvpbase.BasePresenter
import mvpbase.BaseView2

class ScannerContract {
    interface View2 : BaseView2 {
    }

    interface Presenter : BasePresenter<View2> {
        fun loadConfig()
    }
}
