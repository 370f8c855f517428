/*
 * Configures app-wide startup: when the class is loaded, the companion's init block registers
 * SmartRefreshLayout's default header, footer and layout settings and records a start time. Then
 * each process's onCreate resolves a channel name through readChannel and passes it to the service
 * center if one exists. Only the main process increments the stored launch counter. readChannel
 * tries several sources in turn and always returns a non-empty name.
 */
package com.elvivan.module.basepage.app

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.ProcessUtils
import apputil.SystemPropertyReader
import channel.ChannelHelper
import com.elvivan.module.common_new.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.vasdolly.helper.ChannelReaderUtil
import app.core.ext.getContextColor
import com.elvivan.module.basepage.util.CSLocalFlagMMKVUtil
import me.charity.core.app.BaseApplication
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import app.servicecenter.ServiceCenterUtil

open class BaseApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // The service center lookup can return null, and in that case channel initialization is
        // skipped silently.
        ServiceCenterUtil.getServiceCenter()?.run {
            initWithChannel(this@BaseApp, readChannel(this@BaseApp))
        }

        // onCreate runs once in every process the app starts, so without this check each extra
        // process would also count as a launch.
        if (ProcessUtils.isMainProcess()) {
            CSLocalFlagMMKVUtil.appLanuchTimes = CSLocalFlagMMKVUtil.appLanuchTimes + 1
        }
    }

    companion object {
        /**应用启动时间*/
        var startTimeMillis: Long = 0

        /**
         * Companion initializers run in BaseApp's static initializer, before onCreate, so these
         * defaults are registered before any SmartRefreshLayout is built.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, refreshLayout ->
                createHeader(context, refreshLayout)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, refreshLayout ->
                createFooter(context, refreshLayout)
            }
            SmartRefreshLayout.setDefaultRefreshInitializer { context, refreshLayout ->
                initRefreshLayout(context, refreshLayout)
            }
            // Taken at class initialization, which is slightly earlier than onCreate.
            startTimeMillis = System.currentTimeMillis()
        }

        /**初始化Header*/
        private fun createHeader(context: Context, refreshLayout: RefreshLayout): RefreshHeader {
            val header = MaterialHeader(context)
            header.setColorSchemeResources(me.charity.core.R.color.cs_theme_color)
            header.setProgressBackgroundColorSchemeResource(me.charity.core.R.color.white)
            header.setShowBezierWave(false)
            return header
        }

        /**初始化Footer*/
        private fun createFooter(context: Context, refreshLayout: RefreshLayout): RefreshFooter {
            val footer = ClassicsFooter(context)
            footer.setSpinnerStyle(SpinnerStyle.Translate)
            footer.setPrimaryColor(context.getContextColor(R.color.c_181818))
            footer.setAccentColorId(me.charity.core.R.color.white)
            return footer
        }

        /**初始化影响 刷新配置*/
        private fun initRefreshLayout(context: Context, layout: RefreshLayout) {
            layout.setEnableRefresh(true)
            // Load-more is off by default, so each layout that pages its data must turn it on
            // itself.
            layout.setEnableLoadMore(false)
            layout.setEnableOverScrollDrag(false)
            layout.layout.setTag("close egg")
        }

        @JvmStatic
        fun readChannel(application: Application): String {
            // Sources are tried in order: the CHANNEL system property, then the VasDolly channel
            // written into the APK.
            var channelName = SystemPropertyReader["CHANNEL"]
            if (channelName.isNullOrEmpty() || channelName == "null") {
                channelName = ChannelReaderUtil.getChannel(application)
            }
            ChannelHelper.getChannelName(application).apply {
                // Only the "douyin_new" channel is replaced: if ChannelHelper returns "abc", the
                // result is "abc"; if it returns empty, "douyin_new" stays.
                if (channelName == "douyin_new" && !isNullOrEmpty()) {
                    channelName = this
                }
            }
            // The literal text "null" counts as missing as well, so a property read as "null" with
            // no APK channel gives "default".
            channelName = if (channelName.isNullOrEmpty() || channelName == "null") {
                "default"
            } else {
                channelName
            }
            return channelName
        }
    }
}
