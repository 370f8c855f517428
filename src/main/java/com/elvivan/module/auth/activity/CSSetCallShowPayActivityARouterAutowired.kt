/*
 * Copies router extras from the launching intent into the activity's autowired fields: "data" as a
 * Parcelable into mReloading and "integral" as a Serializable into mPriceBean.
 */
package com.elvivan.module.auth.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.export_module_servicecenter.bean.IntegralInfoBean
import com.alibaba.android.arouter.launcher.ARouter

class CSSetCallShowPayActivityARouterAutowired : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast is unchecked, so any other target type throws ClassCastException.
        val substitute = target as CSSetCallShowPayActivity
        substitute.mReloading = substitute.intent.getParcelableExtra("data")
        substitute.mPriceBean = substitute.intent.getSerializableExtra("integral") as IntegralInfoBean?
    }
}
