/*
 * Binds ExcelExportView to BasePresenter typed on ExcelExportListener, adding no methods.
 */
package app.vip.callback

import mvpbase.BasePresenter
import mvpbase.IBaseView

class ExcelExportCallbacks {
    interface ExcelExportView : BasePresenter<ExcelExportListener>
    interface ExcelExportListener : IBaseView
}
