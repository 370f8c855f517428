/*
 * Declares a presenter with only a refresh call, bound to a view whose single callback receives a
 * non-null SubscribeInfo.
 */
package app.subscribe.listener

import com.elvivan.lib_common_new.bean.SubscribeInfo
import mvpbase.BasePresenter
import mvpbase.IBaseView

/**
 * 视图与 Presenter 接口定义
 */
class SubscribeInfoListeners {
    interface SubscribeInfoStateListener : BasePresenter<SubscribeInfoListener> {
        fun onRefresh()
    }
    interface SubscribeInfoListener : IBaseView {
        fun onInfoLoaded(info: SubscribeInfo)
    }
}
