/*
 * ARouter provider contract for app-wide setup: SDK and analytics initialization, channel and
 * AppConfig access, router paths for the login, main and guide pages, an app status listener and
 * token lookup. setConfig takes an AppConfig and getConfig returns one.
 */
package com.elvivan.export_module_servicecenter.interfaces

import android.app.Application
import android.content.Context
import app.config.AppConfig
import com.alibaba.android.arouter.facade.template.IProvider

interface IServiceCenter :IProvider {
    /**
     * initUMengSdk accepts any Context, while initWithChannel and initSdk require an Application.
     */
    fun initUMengSdk(application: Context)

    fun setConfig(config: AppConfig)

    fun getChannel(): String

    fun initWithChannel(application: Application, channel: String)

    fun initSdk(application: Application)

    fun getLoginRouterPath(): String

    fun getMainRouterPath(): String

    fun getConfig(): AppConfig

    fun getGuidePageRouterPath(): String

    fun registerAppStatusListener()

    fun getToken(): String

    fun initUMengComponent(context: Context)

}
