/*
 * Requests the tool material list for scene 9043 and passes the parsed list to the view. The
 * view's lifecycle owner is read when loadTools runs, so a view must be attached before that call.
 */
package com.elvivan.implement_module_scanner.ui.tab.tool

import rxhttp.wrapper.param.RxHttp
import com.elvivan.implement_module_scanner.bean.ToolsBean
import javax.inject.Inject
import rxutil.RxHelper
import mvpbase.BasePresenterImpl

class ToolsPresenter @Inject constructor() : BasePresenterImpl<ToolsContract.View>(),
    ToolsContract.Presenter {

    override fun loadTools() {
        val apiRequest =
            RxHttp.get("/open/common/scene/query/category/material").add("sceneId", 9043)
                .toObservableResponseList(ToolsBean::class.java)

        // The subscription is bound to the view's lifecycle owner; a failed request is consumed
        // without updating the view.
        RxHelper.bindLifecycle(apiRequest, view.bindLifecycleOwner())
            .subscribe({ list: Any ->
                onToolsLoaded(list as List<ToolsBean>)
            }, { e: Throwable ->
                e.printStackTrace()
            })
    }

    private fun onToolsLoaded(list: List<ToolsBean>) {
        // The list is passed on unchanged, including when it is empty.
        view.showTools(list)
    }
}
