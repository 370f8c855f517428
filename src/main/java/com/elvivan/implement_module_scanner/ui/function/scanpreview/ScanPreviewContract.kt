package com.elvivan.implement_module_scanner.ui.function.scanpreview

import mvpbase.IBaseView
import mvpbase.BasePresenter

/**
 * Both interfaces declare no members; they only bind the IBaseView and BasePresenter types.
 */
class ScanPreviewContract {

    interface ScanPreviewView : IBaseView {

    }

    interface ScanPreviewPresenter : BasePresenter<ScanPreviewView> {

    }
}
