/*
 * Copies intent extras into a WebViewActivity's URL and title fields. inject casts its target to
 * WebViewActivity and throws ClassCastException for any other type. When the intent has no extras,
 * or a key is absent, getString's default argument leaves the field at its current value.
 */
package com.elvivan.lib_common_new.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetT = target as WebViewActivity
        targetT.mUrl = if (targetT.intent.extras == null) targetT.mUrl else targetT.intent.extras!!
            .getString("webUrl", targetT.mUrl)
        targetT.mTitle = if (targetT.intent.extras == null) targetT.mTitle else targetT.intent.extras!!
            .getString("title", targetT.mTitle)
    }
}
