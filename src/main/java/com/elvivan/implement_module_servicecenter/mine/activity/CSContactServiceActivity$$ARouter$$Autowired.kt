/*
 * Copies the "title" extra of a CSContactServiceActivity's launch intent into mTitle when ARouter
 * injects it.
 */
package com.elvivan.implement_module_servicecenter.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CSContactServiceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any) {
        serializationService = ARouter.getInstance()
            .navigation(
                SerializationService::class.java
            )
        val target: CSContactServiceActivity = o as CSContactServiceActivity
        // With no extras at all, inject returns and mTitle is left untouched.
        val substitute = target.intent.extras ?: return
        // getString with a default returns mTitle when the key is missing or maps to null.
        target.mTitle = substitute.getString("title", target.mTitle)
    }
}
