/*
 * The home screen's MVP contract: the presenter loads tools and banners, and the view receives
 * each list through showTools or showBanners.
 */
package com.elvivan.implement_module_scanner.ui.tab.home

import com.elvivan.module.bean.BannerBean
import com.elvivan.module.bean.ToolBean
import mvpbase.BasePresenter
import mvpbase.IBaseView

internal class HomeContract {
    interface Presenter: BasePresenter<HomeView> {
        fun loadTools()
        fun loadBanners()

    }

    interface HomeView: IBaseView {
        fun showTools(tools: List<ToolBean>)
        fun showBanners(banners: List<BannerBean>)
    }
}
