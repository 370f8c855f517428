/*
 * Declares a presenter of account and update actions, bound to TextListener, a view of
 * text-change, clear, input, submit and hint callbacks.
 */
package app.subscribe.listener

import mvpbase.BasePresenter
import mvpbase.IBaseView

/**
 * 视图与 Presenter 接口定义
 */
class SubscribeTextListeners {


    interface TextStateListener : BasePresenter<TextListener> {
        fun loadWxUserInfo()
        fun closeAccount()
        fun checkAppUpdate()
        fun onUpdate()
        fun onFocus()
    }

    /**
     * onTextChanged and onHint accept null, while onSubmit and onInput take non-null strings.
     */
    interface TextListener : IBaseView {
        fun onTextChanged(msg: String?)
        fun onClear()
        fun onSubmit(msg:String)
        fun onInput(msg:String)
        fun onHint(hint: String?)
    }

}
