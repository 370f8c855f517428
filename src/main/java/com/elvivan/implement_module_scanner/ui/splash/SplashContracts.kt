/*
 * Types a presenter contract to the view interface declared beside it.
 */
package com.elvivan.implement_module_scanner.ui.splash

import mvpbase.IBaseView
import mvpbase.BasePresenter

class SplashContracts {
    interface ScannerContract : BasePresenter<FragmentEntryPoint>
    interface FragmentEntryPoint : IBaseView
}
