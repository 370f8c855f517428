/*
 * Pairs a view contract of show, hide, success and failure callbacks with a presenter contract of
 * user-action callbacks, bound to that view through BasePresenter.
 */
package app.subscribe.listener

import mvpbase.BasePresenter
import mvpbase.IBaseView

/**
 * 视图与 Presenter 接口定义
 */
class SubscribeCallbacks{

    interface CallbackView : IBaseView{
        fun onShow()
        fun onHide()
        fun onSuccess()
        fun onFailure()
    }

    interface CallbackPresenter:BasePresenter<CallbackView>{
        /**
         * msg is nullable, so implementations must handle null.
         */
        fun onMessage(msg:String?)
        fun onCancel()
        fun onConfirm()
        fun onDismiss()
        fun onRetry()
        fun onComplete()
        fun onClose()
    }

}
