/*
 * Runs the full analytics SDK init at startup with the service center's umengAppId and the
 * register channel, as a phone device with an empty push secret, then sets automatic page
 * collection and turns SDK logging off.
 */
package com.elvivan.implement_module_servicecenter.app

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import app.channel.RxHttpHeader
import app.servicecenter.ServiceCenterUtil
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class CSUMengInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    fun initialize(context: Context){
        // The channel here comes from getRegisterChannelOrDefault, while CSUMengPreInitializer
        // passes packageChannel.
        UMConfigure.init(context.applicationContext as Application,ServiceCenterUtil.getServiceCenter()?.getConfig()?.umengAppId,
                RxHttpHeader.getRegisterChannelOrDefault(), UMConfigure.DEVICE_TYPE_PHONE, "")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setLogEnabled(false)
    }
}
