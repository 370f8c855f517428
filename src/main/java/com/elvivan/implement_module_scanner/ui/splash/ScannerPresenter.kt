/*
 * Fetches the scan module's remote configuration and copies its hehe_sdk value into
 * ScanSettings.heheSdkSwitch, with the request bound to the view's lifecycle owner.
 */
package com.elvivan.implement_module_scanner.ui.splash

import com.elvivan.module.bean.ScanConfigBean
import com.rxjava.rxlife.life
import app.animation.ScanSettings
import mvpbase.BasePresenterImpl
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import javax.inject.Inject

class ScannerPresenter @Inject constructor() :
    BasePresenterImpl<ScannerContract.View>(),
    ScannerContract.Presenter {

    override fun loadConfig() {
        RxHttp.get("/open/common/config/list")
            .add("moduleName", "scan")
            .toObservableResponse<ScanConfigBean>()
            .life(view.bindLifecycleOwner())
            .subscribe({ ScanSettings.heheSdkSwitch = it.hehe_sdk }, { })
    }

}
