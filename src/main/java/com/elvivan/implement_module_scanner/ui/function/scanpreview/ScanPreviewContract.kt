package com.elvivan.implement_module_scanner.ui.function.scanpreview

import mvpbase.BaseView2
import mvpbase.BasePresenter

/**
 * Both interfaces declare no members; they only bind the BaseView2 and BasePresenter types.
 */
class ScanPreviewContract {

    interface ScanPreviewView : BaseView2 {

    }

    interface ScanPreviewPresenter : BasePresenter<ScanPreviewView> {

    }
}
