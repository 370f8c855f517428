/*
 * Pairs a view contract with a presenter contract typed to that view.
 */
package com.elvivan.implement_module_scanner.ui.function.scanresult

import mvpbase.IBaseView
import mvpbase.BasePresenter

class ScanResultTypes {
    interface ScanResultTag : IBaseView

    interface ScanResultSubTag : BasePresenter<ScanResultTag>
}
