/*
 * Injectable presenter typed on ExcelExportListener that implements ExcelExportView and declares
 * no members of its own.
 */
package presenter

import app.vip.callback.ExcelExportCallbacks.ExcelExportListener
import app.vip.callback.ExcelExportCallbacks.ExcelExportView
import javax.inject.Inject
import mvpbase.BasePresenterImpl

class ShopVipPresenter @Inject constructor() :
    BasePresenterImpl<ExcelExportListener>(), ExcelExportView {

}
