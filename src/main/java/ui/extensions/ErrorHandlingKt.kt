package ui.extensions

import app.brivetec.LogHelper
import app.channel.ErrorMessageMapper
import mvpbase.BaseView2

fun Throwable.handleError(){
    // Only logs; the error is neither rethrown nor shown.
    LogHelper.logMessage(ErrorMessageMapper.toMessage(this))
}

fun Throwable.handleErrorAndHideLoading(mView: BaseView2){
    // Hides first, so a failure while mapping or logging still leaves loading hidden.
    mView.hideLoading()
    LogHelper.logMessage(ErrorMessageMapper.toMessage(this))
}
