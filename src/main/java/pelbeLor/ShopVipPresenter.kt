package pelbeLor

import contract.ExcelExportCallbacks.ExcelExportListener
import contract.ExcelExportCallbacks.ExcelExportView
import javax.inject.Inject
import mvpbase.BasePresenterImpl

/**
 * Declares no members; all behaviour comes from BasePresenterImpl.
 */
class ShopVipPresenter @Inject constructor() :
    BasePresenterImpl<ExcelExportListener>(), ExcelExportView {

}
