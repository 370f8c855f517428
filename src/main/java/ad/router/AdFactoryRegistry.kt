/*
 * Maps each ad type to a factory lambda and builds ads from the config's type; module registration
 * runs once, when the object is first accessed.
 */
package ad.router

import ad.config.AdConfig
import ad.config.AdType
import ads.nativead.AdBase
import androidx.fragment.app.FragmentActivity

/**
 * 广告工厂注册表
 * 用于管理广告工厂
 */
object AdFactoryRegistry {
    @JvmField
    val factories = mutableMapOf<AdType, (FragmentActivity, AdConfig) -> Any>()

    init {
        // 加载各模块注册器
        getAdModuleRegistry()?.initModule()
    }

    /**
     * 注册广告工厂
     */
    fun registerFactory(type: AdType, factory: (FragmentActivity, AdConfig) -> Any) {
        factories[type] = factory
    }

    /**
     * 创建广告对象
     */
    @Suppress("UNCHECKED_CAST")
    fun <T: AdBase> createAd(activity: FragmentActivity, config: AdConfig): T {
        val factory = factories[config.type]
        // Since T is erased, as? T only checks for AdBase; a missing factory or a non-AdBase
        // result throws.
        return factory?.invoke(activity, config) as? T
            ?: throw IllegalArgumentException("未注册的广告策略：${config.type}")
    }
}
