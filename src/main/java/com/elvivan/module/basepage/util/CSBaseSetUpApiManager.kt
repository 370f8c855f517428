/*
 * Wraps a SubscribeStatusPresenter for an activity-based BaseView: notifySuccess asks the
 * presenter to refresh, loaded subscription info arrives in onInfoLoaded and is passed to a
 * SetUpApiListener, and the destroy callback detaches the presenter.
 */
package com.elvivan.module.basepage.util

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.subscribe.listener.SubscribeInfoListeners
import com.elvivan.lib_common_new.bean.SubscribeInfo
import me.charity.core.base.mvp.BaseView
import presenter.SubscribeStatusPresenter

class CSBaseSetUpApiManager (activity: Activity) : BaseView(activity), SubscribeInfoListeners.SubscribeInfoListener {


    /**
     * Created and attached on first access, either in notifySuccess or in onDestroy.
     */
    private val apiManagerLazy = lazy {
        SubscribeStatusPresenter().apply {
            attachView(this@CSBaseSetUpApiManager)
        }
    }

    private val apiManager by apiManagerLazy

    fun notifySuccess(){
        apiManager.onRefresh()
    }

    /**
     * View 生命周期回调
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        apiManager.detachView()
    }

    /**
     * Info loaded before setListener is called is dropped.
     */
    private var listener: SetUpApiListener? = null

    interface SetUpApiListener {
        fun onSubscribeInfo(result: SubscribeInfo)
    }

    fun setListener(listener: SetUpApiListener) {
        this.listener = listener
    }

    override fun onInfoLoaded(subscribeInfo: SubscribeInfo) {
        listener?.onSubscribeInfo(subscribeInfo)
    }


}
