/*
 * Fetches the VIP center material list for scene 1007, copies fields of the first entry into
 * ScanSettings, then notifies the view. The request is bound to the view's lifecycle owner, and
 * errors are only logged, so the view is not notified when the request fails.
 */
package com.elvivan.implement_module_scanner.ui.tab.mine

import rxhttp.wrapper.param.RxHttp
import app.animation.ScanSettings
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.bean.VipCenterConfigBean
import javax.inject.Inject
import rxutil.RxHelper
import mvpbase.BasePresenterImpl

class VipCenterPresenter @Inject constructor() : VipCenterContract.Presenter,
    BasePresenterImpl<VipCenterContract.View>() {
    override fun loadData() {
        val apiRequest = RxHttp.get("/open/common/scene/material/list")
            .add("sceneId",1007)
            .toObservableResponseList(VipCenterConfigBean::class.java)
        RxHelper.bindLifecycle(apiRequest, view.bindLifecycleOwner())
            .subscribe({ list: Any ->
                onConfigLoaded(list as List<VipCenterConfigBean>)
            }, { throwable: Throwable ->
                LogUtils.e(throwable)
            })
    }

    private fun onConfigLoaded(list: List<VipCenterConfigBean>) {
        // Only the first entry is read, so the response is expected to hold at least one entry.
        val configBean = list.get(0)
        ScanSettings.vipSubplot = configBean.subplot

        // The cover image field is stored as the VIP video URL.
        ScanSettings.vipVideoUrl = configBean.coverImage

        ScanSettings.vipQyImages = configBean.multipleMaterialUrl

        LogUtils.d("查看当前参数", "0000",
            configBean.singleImg,
            configBean.singleDes,
            configBean.routePath)
        ScanSettings.vipSingleImg = configBean.singleImg
        ScanSettings.vipSingleDes = configBean.singleDes
        // Runs after every ScanSettings field is written, so the view can read them when this
        // callback fires.
        view.onVipConfigReady()
    }

}
