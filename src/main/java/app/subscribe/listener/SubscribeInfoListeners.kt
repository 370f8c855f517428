package app.subscribe.listener

import com.elvivan.lib_common_new.bean.SubscribeInfo
import mvpbase.BasePresenter
import mvpbase.BaseView2

/**
 * 视图与 Presenter 接口定义
 */
class SubscribeInfoListeners {
    /**
     * Presenter bound to SubscribeInfoListener. The view always receives a non-null SubscribeInfo.
     */
    interface SubscribeInfoStateListener : BasePresenter<SubscribeInfoListener> {
        fun onRefresh()
    }
    interface SubscribeInfoListener : BaseView2 {
        fun onInfoLoaded(info: SubscribeInfo)
    }
}
