package com.elvivan.implement_module_scanner.ui.splash

import mvpbase.BaseView2
import mvpbase.BasePresenter

class SplashContracts {
    /**
     * Listeners receive a FragmentEntryPoint result, which may be null.
     */
    interface ScannerContract : BasePresenter<FragmentEntryPoint>
    interface FragmentEntryPoint : BaseView2
}
