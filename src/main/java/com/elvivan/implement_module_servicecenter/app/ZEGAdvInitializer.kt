/*
 * Initializes the ad SDK through androidx.startup with no prerequisite initializers; if
 * getAdSdkInterface returns null, initialization is silently skipped.
 */
package com.elvivan.implement_module_servicecenter.app

import ad.router.getAdSdkInterface
import android.content.Context
import androidx.startup.Initializer

class ZEGAdvInitializer: Initializer<Unit> {

    override fun create(context: Context) {
        initAdSdk(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    fun initAdSdk(context: Context) {
        val adSdkInterface = getAdSdkInterface()
        adSdkInterface?.initSdk(context)
    }
}
