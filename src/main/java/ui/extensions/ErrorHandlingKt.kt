/*
 * Throwable extensions that log the mapped error message; the second also hides the view's loading
 * indicator before logging.
 */
package ui.extensions

import app.brivetec.LogHelper
import app.channel.ErrorMessageMapper
import mvpbase.IBaseView

fun Throwable.handleError(){
    LogHelper.logMessage(ErrorMessageMapper.toMessage(this))
}

fun Throwable.handleErrorAndHideLoading(mView: IBaseView){
    mView.hideLoading()
    LogHelper.logMessage(ErrorMessageMapper.toMessage(this))
}
