package com.elvivan.lib_vip.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.export_module_servicecenter.bean.CSCustomEventBean

// ARouter finds this injector by its class name at runtime, for every page built on the base.
class `BaseSplashVipCenterMvpActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BaseSplashVipCenterMvpActivity<*, *, *>
        // A missing extra keeps the field's current value; mEventBean has no default.
        substitute.mIsStartFromGuide = substitute.intent.getBooleanExtra("isStartFromGuide", substitute.mIsStartFromGuide)
        substitute.mEventBean = substitute.intent.getParcelableExtra<CSCustomEventBean>("cs_event_data")
        substitute.mGoodId = substitute.intent.extras?.getString("goods_id", substitute.mGoodId) ?: substitute.mGoodId
        substitute.mOrderFrom = substitute.intent.extras?.getString("orderFrom", substitute.mOrderFrom) ?: substitute.mOrderFrom
    }
}
