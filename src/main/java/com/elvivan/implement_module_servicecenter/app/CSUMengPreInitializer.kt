/*
 * Calls the analytics SDK's preInit at startup with the service center's umengAppId and the
 * package channel. Neither this class nor CSUMengInitializer declares a dependency on the other,
 * so the code sets no order between them.
 */
package com.elvivan.implement_module_servicecenter.app

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import app.channel.RxHttpHeader
import app.servicecenter.ServiceCenterUtil
import com.umeng.commonsdk.UMConfigure

class CSUMengPreInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    fun initialize(context: Context){
        UMConfigure.preInit(context.applicationContext as Application,ServiceCenterUtil.getServiceCenter()?.getConfig()?.umengAppId,
                RxHttpHeader.packageChannel)
    }
}
