/*
 * Singleton RxJava consumer that stores each received AdConfigBean through
 * SwitchConfigManager.setAdConfig and keeps no state of its own.
 */
package vip.pay.presenter

import app.imageloader.SwitchConfigManager
import adconfig.AdConfigBean
import io.reactivex.rxjava3.functions.Consumer

/**
 * 接收配置并保存
 */

internal object PayResultConsumer : Consumer<AdConfigBean> {

    override fun accept(adConfig: AdConfigBean) {

        handleResult(adConfig)
    }

    private fun handleResult(adConfig: AdConfigBean) {
        // 保存配置
        SwitchConfigManager.setAdConfig(adConfig)
    }
}
