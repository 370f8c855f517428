/*
 * Fills WebViewCountActivity's title, type and imageUrl from the extras of its launching intent,
 * and each field keeps its current value when the extras or its key are absent.
 */
package com.elvivan.implement_module_scanner.ui.function.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebViewCountActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WebViewCountActivity
        substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
        // getIntExtra needs no null check on extras and falls back to the current type, which is 2
        // unless it has been changed.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.imageUrl = if (substitute.intent.extras == null) substitute.imageUrl else substitute.intent.extras!!.getString("imageUrl", substitute.imageUrl)
    }
}
