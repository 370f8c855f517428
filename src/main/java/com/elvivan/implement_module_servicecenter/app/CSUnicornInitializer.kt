/*
 * Configures the customer-service chat SDK at startup. initialize takes apiSecret from the service
 * center config as the app key, builds options holding a status bar notification, a GifImageLoader
 * and SDK events routed through UnicornEventFactory, then calls Unicorn.config and logs its return
 * value.
 */
package com.elvivan.implement_module_servicecenter.app

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import app.servicecenter.ServiceCenterUtil
import com.blankj.utilcode.util.LogUtils
import com.elvivan.implement_module_servicecenter.mine.activity.CSServiceIMActivity
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.event.SDKEvents
import unicorn.GifImageLoader
import unicorn.UnicornInitCallback

class CSUnicornInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    fun initialize(context: Context){
        val application = context.applicationContext as Application
        // This is null when the service center or its config is absent, and it is still passed on
        // to Unicorn.config.
        val appKey = ServiceCenterUtil.getServiceCenter()?.getConfig()?.apiSecret
        val options = YSFOptions().apply {
            statusBarNotificationConfig = StatusBarNotificationConfig().apply {
                // The !! throws a NullPointerException when the service center, its config or
                // logoIcon is null, so the config must be ready before this runs.
                notificationSmallIconId = ServiceCenterUtil.getServiceCenter()?.getConfig()?.logoIcon!!
            }.apply {
                // Notifications open CSServiceIMActivity and carry the MESSAGE extra type.
                notificationEntrance = CSServiceIMActivity::class.java
                notificationExtraType = NotificationExtraTypeEnum.MESSAGE
            }
            gifImageLoader = GifImageLoader(application)
            sdkEvents = SDKEvents().apply {
                // The factory receives the context passed to initialize, not the application
                // context used elsewhere here.
                eventProcessFactory = UnicornEventFactory(context)
            }
        }

        val init = Unicorn.config(application,appKey,options,UnicornInitCallback(application))
        LogUtils.e("UnicornInitializer init is:${init}")
    }
}
