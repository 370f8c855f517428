package com.elvivan.centerservice

import android.content.Context
import app.core.ext.getContextColor
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import dagger.hilt.android.HiltAndroidApp
import io.realm.Realm
import app.servicecenter.ServiceCenterApi
import app.config.AppConfig
import app.constants.Routes

@HiltAndroidApp
class app: Hilt_app() {
    override fun onCreate() {
        // The route table goes in before BaseApplication starts the router.
        AppRoutes.register()
        // The document store (Realm) is opened before any screen reads it.
        Realm.init(this)
        super.onCreate()
    }

    // BaseApplication runs this once the router, settings and network are up, before BaseApp hands
    // the service centre its channel (initWithChannel needs the configuration by then).
    override fun initExtras() {
        // The app's name and icon are the manifest's label and icon.
        // The service centre hands these out as its channel, login, main and guide page router paths and
        // token: callers navigate to them (VIP page, login, main screen, hot-start splash, guide).
        ServiceCenterApi.initServiceCenter(AppConfig().apply {
            appName = applicationInfo.loadLabel(packageManager).toString()
            logoIcon = applicationInfo.icon
            vipRouterPath = Routes.routeVipCenter
            loginRouterPath = Routes.routeLogin
            mainRouterPath = Routes.routeMain
            guidePageRouterPath = Routes.routeScannerHot
            token = Routes.routeScanGuide
        })
    }

    companion object {
        /**
         * Runs once when the class loads, so these defaults are in place before any
         * SmartRefreshLayout is built and apply to every one.
         */
        init {
            //设置项目默认的刷新组件
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                createHeader(context, layout)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                //指定为经典Footer
                createFooter(context, layout)
            }
            // Applied to each layout, so a page that wants load-more or over-scroll has to switch
            // it back on itself.
            SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
                initRefreshLayout(context, layout)
            }
        }

        private fun initRefreshLayout(
            context: Context,
            layout: RefreshLayout
        ) {
            layout.setEnableRefresh(true)
            layout.setEnableLoadMore(false)
            layout.setEnableOverScrollDrag(false)
            layout.layout.tag = "close egg"
        }

        private fun createHeader(
            context: Context,
            layout: RefreshLayout
        ): RefreshHeader {
            val header = MaterialHeader(context)
            header.setColorSchemeResources(com.elvivan.android.saomaomaof.jssmqnw.R.color.c_3799FF_res)
            header.setProgressBackgroundColorSchemeResource(com.elvivan.common.R.color.white)
            // Turns off the wave drawn behind the spinner.
            header.setShowBezierWave(false)
            return header
        }

        private fun createFooter(
            context: Context,
            layout: RefreshLayout
        ): RefreshFooter {
            val footer = ClassicsFooter(context)
            // Translate moves the footer together with the content instead of fixing it in place.
            footer.setSpinnerStyle(SpinnerStyle.Translate)
            footer.setPrimaryColor(context.getContextColor(com.elvivan.common.R.color.c_181818))
            footer.setAccentColorId(com.elvivan.common.R.color.white)
            return footer
        }
    }
}
