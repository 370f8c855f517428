/*
 * Loads the home screen's tool and banner lists from the same material-list endpoint, using
 * sceneId to tell them apart (9025 for tools, 1001 for banners), then passes each parsed list to
 * the view. Each request is tied to the view's lifecycle owner through RxHelper.
 */
package com.elvivan.implement_module_scanner.ui.tab.home

import com.elvivan.implement_module_scanner.ui.tab.home.HomeContract.HomeView
import com.elvivan.implement_module_scanner.ui.tab.home.HomeContract.Presenter
import com.elvivan.module.bean.BannerBean
import com.elvivan.module.bean.ToolBean
import javax.inject.Inject
import rxutil.RxHelper
import mvpbase.BasePresenterImpl
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.TimeUnit

internal class HomePresenter @Inject constructor(): BasePresenterImpl<HomeView>(), Presenter {

    override fun loadTools() {
        // On failure, retry after a 5 second delay
        RxHelper.bindLifecycle(
            RxHttp.get("/open/common/scene/material/list")
                .add("sceneId", 9025)
                .toObservableResponseList(ToolBean::class.java)
                .retryWhen { it.delay(5, TimeUnit.SECONDS) }, view.bindLifecycleOwner()
        ).subscribe { view.showTools(it) }
    }

    override fun loadBanners() {
        // Retries have no limit and each one waits 5 seconds after an error, so the view gets no
        // failure callback.
        RxHelper.bindLifecycle(
            RxHttp.get("/open/common/scene/material/list")
                .add("sceneId", 1001)
                .toObservableResponseList(BannerBean::class.java)
                .retryWhen { it.delay(5, TimeUnit.SECONDS) }, view.bindLifecycleOwner()
        ).subscribe { view.showBanners(it) }
    }

}
