/*
 * Gives splash-related entry points that each forward to a single call on a presenter. The
 * presenter is created lazily on first use and attached to this object as its view. Ad callbacks
 * are passed on to an optional SplashListener. When the owning lifecycle is destroyed, the
 * presenter is detached from this view.
 */
package com.elvivan.module.basepage.util

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.subscribe.listener.SubscribeListeners
import me.charity.core.base.mvp.BaseView
import presenter.BaseSplashPresenter

class CSBaseSplashAiticiApiManager(activity: Activity) : BaseView(activity), SubscribeListeners.LifecycleListener {

    /**
     * Lazy, so the presenter is built and attached only when getApi first runs. Because onDestroy
     * also goes through getApi, a presenter is created and attached there even if no splash method
     * was ever called.
     */
    private val apiLazy by lazy {
        BaseSplashPresenter().apply {
            attachView(this@CSBaseSplashAiticiApiManager)
        }
    }

    fun getApi() = apiLazy

    fun preloadSplash() {
        getApi().loadUserInfo()
    }

    fun openSplash() {
        getApi().checkUserIsSubscribed()
    }

    fun loadSplash() {
        getApi().assessRisk()
    }

    fun showSplash() {
        getApi().loadSplashMaterial()
    }

    fun pauseSplash() {
        getApi().pauseSplash()
    }

    fun resumeSplash() {
        getApi().checkAppStoreStatus()
    }

    fun setSplashError(message: String?) {
        getApi().reportEcpm(message)
    }

    fun reportSplashFailure() {
        getApi().checkLogin()
    }

    fun cancelSplash() {
        getApi().loadPopupMaterial()
    }

    fun releaseSplash() {
        getApi().loadVideoFormats()
    }

    /**
     * Base teardown runs first, then the presenter is detached from this view.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        getApi().detachView()
    }


    // Ad callbacks are forwarded to the registered listener, if any.
    @JvmField
    var listener : SplashListener? = null
    override fun onAdShowStart() {
        listener?.onAdShowStart()
    }

    override fun onAdClose() {
        listener?.onAdClose()
    }

    override fun onAdClick() {
        listener?.onAdClick()
    }

    override fun onAdFail() {
        listener?.onAdFail()
    }

    override fun onAdLoaded() {
        listener?.onAdLoaded()
    }

    fun setListener(mListener : SplashListener){
        listener = mListener
    }

    interface SplashListener {
        fun onAdShowStart()
        fun onAdClose()
        fun onAdClick()

        fun onAdFail()

        fun onAdLoaded()
    }

}
