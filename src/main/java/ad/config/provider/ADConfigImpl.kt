package ad.config.provider

import adconfig.AdConfigBean
import android.content.Context
import app.imageloader.SwitchConfigManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.export_module_servicecenter.interfaces.IADConfig

/**
 * The ad config the splash stores from /open/common/advertise/config (SwitchConfigManager.setAdConfig):
 * each ad type by its id ("gromoreSplash2"), and in it each scene by name ("splashHotLaunch") with
 * the fields ADSenceConfigBean reads (spaceId, status, value). No caller in the tree reads the
 * version or the name, so those give what ADConfigProvider gives without a provider.
 */
@Route(path = "/baseadv/ADConfigImpl")
class ADConfigImpl : IADConfig {

    override fun init(context: Context?) {
    }

    override fun getAdVersion(): Int = 80 * 1000

    override fun getAdName(id: String): String? = null

    override fun getAdConfig(id: String, name: String): AdConfigBean? = findAdSpec(id)?.get(name).toBean()

    override fun findAdSpec(id: String): AdConfigBean? = SwitchConfigManager.getAdConfig()?.get(id).toBean()

    @Suppress("UNCHECKED_CAST")
    private fun Any?.toBean(): AdConfigBean? = (this as? Map<String, Any?>)?.let { AdConfigBean().apply { putAll(it) } }
}
