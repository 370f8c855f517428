/*
 * Passes each of CSBaseSplashApiManager's four splash callbacks unchanged to the activity method
 * of the same name.
 */
package com.elvivan.module.basepage.activity

import com.elvivan.module.basepage.util.CSBaseSplashApiManager

class BaseSplashApiForwarder(
    private val activity: BaseSplashMvpActivity,
) : CSBaseSplashApiManager.SplashListener {
    override fun onSplashReady() = activity.onSplashReady()

    override fun onSplashTimeout() = activity.onSplashTimeout()

    override fun onSplashCompleted() = activity.onSplashCompleted()

    override fun onSplashError() = activity.onSplashError()
}
