/*
 * Fills MelreTixActivity's mData from the launching intent's "data" parcelable extra when inject
 * is given that activity, after first looking up a SerializationService through ARouter
 * navigation.
 */
package com.elvivan.implement_module_servicecenter.preview.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.lib_common_new.bean.ReloadingBean

class `MelreTixActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws if inject receives null or any other object type.
        val substitute = `object` as MelreTixActivity
        substitute.mData = substitute.intent.getParcelableExtra<ReloadingBean>("data")
    }
}
