/*
 * Starts the push service through androidx.startup: create forwards to initialize, which enables
 * push, turns debug mode off and then calls init.
 */
package com.elvivan.implement_module_servicecenter.app

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import push.service.PushManager

class CSJPushInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    fun initialize(context: Context){
        // The cast needs the application context to be an Application, since each PushManager call
        // below takes an Application.
        val application = context.applicationContext as Application
        PushManager.setPushEnabled(application,true)
        PushManager.setDebugMode(false)
        PushManager.init(application)
    }
}
