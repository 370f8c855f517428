/*
 * Fills a CSSetWallPagerVIPRemindActivity's routed fields from its launching intent: inject casts
 * the target, reads the "orderFrom" string from the extras and the "data" Parcelable.
 */
package com.elvivan.module.auth.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `CSSetWallPagerVIPRemindActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CSSetWallPagerVIPRemindActivity
        // If the extras or the "orderFrom" key are missing, the field keeps its current value,
        // null by default.
        substitute.mOrderFrom = substitute.intent.extras?.getString("orderFrom", substitute.mOrderFrom) ?: substitute.mOrderFrom
        substitute.mRelodingBean = substitute.intent.getParcelableExtra("data")
    }
}
