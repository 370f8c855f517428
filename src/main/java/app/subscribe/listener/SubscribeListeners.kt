/*
 * Declares a view of lifecycle-style callbacks and a presenter bound to it through BasePresenter.
 * Nothing here enforces the order of the calls.
 */
package app.subscribe.listener

import mvpbase.BasePresenter
import mvpbase.IBaseView

/**
 * 视图与 Presenter 接口定义
 */
class SubscribeListeners {

    interface LifecycleListener : IBaseView {
        fun onCreate()
        fun onStart()
        fun onResume()
        fun onPause()
        fun onStop()
    }

    interface SubscribeStateListener : BasePresenter<LifecycleListener> {
        /**
         * The argument is nullable, so implementations must accept null.
         */
        fun onSubscribe(gmail: String?)
        fun onUnsubscribe()
        fun onLoad()
        fun onRefresh()
        fun onError()
        fun onRetry()
        fun onFinish()
    }

}
