/*
 * Follows the same forwarding pattern over BaseSplashPresenterImpl, whose callbacks arrive through
 * BaseSplashContract.View. Each splash method triggers exactly one presenter call. Contract
 * callbacks are mapped onto SplashListener events through a null-safe call, so they are dropped
 * while no listener is set.
 */
package com.elvivan.module.basepage.util

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import contract.BaseSplashContract
import me.charity.core.base.mvp.BaseView
import presenter.BaseSplashPresenterImpl

class CSBaseSplashApiManager(activity: Activity) : BaseView(activity), BaseSplashContract.View {

    /**
     * Created on the first getApi call and attached to this object, which then receives the
     * presenter's contract callbacks.
     */
    private val apiLazy by lazy {
        BaseSplashPresenterImpl().apply {
            attachView(this@CSBaseSplashApiManager)
        }
    }

    fun getApi() = apiLazy

    fun openSplash() {
        getApi().reportUserActive()
    }

    fun loadSplash() {
        getApi().loadRiskAssessment()
    }

    fun showSplash() {
        getApi().loadHomeScene()
    }

    fun pauseSplash() {
        getApi().loadCSJAd()
    }

    fun resumeSplash() {
        getApi().checkAppStoreStatus()
    }

    fun setSplashError(message: String?) {
        getApi().reportEcpm(message)
    }

    fun reportSplashFailure() {
        getApi().loadDeviceId()
    }

    fun cancelSplash() {
        getApi().loadFloatScene()
    }

    fun releaseSplash() {
        getApi().loadFileFormats()
    }

    /**
     * Detaches after base teardown. getApi here creates the presenter if it was never used.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        getApi().detachView()
    }


    // Ad callbacks are forwarded to the registered listener, if any.
    @JvmField
    var listener : SplashListener? = null
    override fun onAdConfigLoaded() {
        listener?.onAdShowStart()
    }

    /**
     * Both risk success and loadLastAd map to onAdLoaded, so the listener sees the same event for
     * either.
     */
    override fun requestRiskSuccess() {
        listener?.onAdLoaded()
    }

    /**
     * A failed risk request is reported as onAdFail.
     */
    override fun requestRiskFailed() {
        listener?.onAdFail()
    }

    override fun loadLastAd() {
        listener?.onAdLoaded()
    }

    fun setListener(mListener : SplashListener){
        listener = mListener
    }

    interface SplashListener {
        fun onAdShowStart()
        fun onAdClose()
        fun onAdFail()
        fun onAdLoaded()
    }

}
