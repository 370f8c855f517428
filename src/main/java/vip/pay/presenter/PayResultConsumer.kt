package vip.pay.presenter

import app.imageloader.SwitchConfigManager
import adconfig.AdConfigBean
import gquWXd7DRIDX7SFdJX4i.JXMduKLKcgqcX8IKXdFI_2

/**
 * 接收配置并保存
 */

internal object PayResultConsumer : JXMduKLKcgqcX8IKXdFI_2<AdConfigBean> {

    override fun accept(adConfig: AdConfigBean) {

        handleResult(adConfig)
    }

    /**
     * Holds no state, so the one shared instance can be reused; each config goes straight to
     * SwitchConfigManager.
     */
    private fun handleResult(adConfig: AdConfigBean) {
        // 保存配置
        SwitchConfigManager.setAdConfig(adConfig)
    }
}
