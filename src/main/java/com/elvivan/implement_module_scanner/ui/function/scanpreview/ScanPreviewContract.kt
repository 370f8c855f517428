package com.elvivan.implement_module_scanner.ui.function.scanpreview

import mvp.ResultBase
import mvp.ResultListener

/**
 * Both interfaces declare no members; they only bind the ResultBase and ResultListener types.
 */
class ScanPreviewContract {

    interface ScanPreviewView : ResultBase {

    }

    interface ScanPreviewPresenter : ResultListener<ScanPreviewView> {

    }
}
