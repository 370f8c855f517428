/*
 * Fills a CSReloadingSpecialDetailsActivity's two route arguments from its launching intent. The
 * parcelable extra under "data" becomes mReloadingBean, and the one under "sp_data" becomes
 * mReloadingSpecialBean. If an extra is absent, its field is set to null.
 */
package com.elvivan.implement_module_servicecenter.tab.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import com.alibaba.android.arouter.launcher.ARouter

class `CSReloadingSpecialDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject is given any object other than this
        // activity.
        val substitute = `object` as CSReloadingSpecialDetailsActivity
        substitute.mReloadingBean =
            substitute.intent.getParcelableExtra<ReloadingBean?>("data")
        substitute.mReloadingSpecialBean =
            substitute.intent.getParcelableExtra<SenceCategroyBean?>("sp_data")
    }
}
