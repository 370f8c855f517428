/*
 * Looks up ad settings through the IADConfig provider, and the nullable getters return null when
 * no provider was found. Scene configs are rebuilt by turning the looked-up bean into a string
 * with toString() and parsing that string with JsonUtil as ADSenceConfigBean.
 */
package ad.config.provider

import adconfig.AdConfigBean
import com.elvivan.export_module_servicecenter.bean.ADSenceConfigBean
import com.elvivan.export_module_servicecenter.interfaces.IADConfig
import json.JsonUtil
import app.core.ext.getProvider

object ADConfigProvider {
    // Resolved once through the router when the object is first used
    @JvmField
    var adConfig: IADConfig? = getProvider("/baseadv/ADConfigImpl") as IADConfig?

    fun getAdSpec(adType: String): AdConfigBean? = adConfig?.findAdSpec(adType)

    fun getSenceAd(adType: String, sences: String): AdConfigBean? =
        adConfig?.getAdConfig(adType, sences)

    fun getSenceConfig(adType: String, sences: String): ADSenceConfigBean? {
        val adSenceInfo = getSenceAd(adType, sences)
        return adSenceInfo?.let { JsonUtil.fromJson(it.toString(), ADSenceConfigBean::class.java) }
    }

    fun getAdCacheTime(): Int {
        // With no provider this falls back to 80 * 1000 = 80000.
        return adConfig?.getAdVersion() ?: 80 * 1000
    }

    fun getAdCache(adType: String): String? {
        return adConfig?.getAdName(adType)
    }
}
