/*
 * Starts the one-key login SDK at startup, passing the application, the service center's
 * applicationId and a ShanyanInitListener that receives the init result.
 */
package com.elvivan.implement_module_servicecenter.app

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import app.servicecenter.ServiceCenterUtil
import com.chuanglan.shanyan_sdk.OneKeyLoginManager

class CSShanyanInitialzer : Initializer<Unit> {
    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    fun initialize(context: Context){
        // The safe-call chain passes a null id to init when the service center or its config is
        // absent.
        OneKeyLoginManager.getInstance().init(context.applicationContext as Application,ServiceCenterUtil.getServiceCenter()?.getConfig()?.applicationId,ShanyanInitListener(context))
    }
}
