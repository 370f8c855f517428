/*
 * Copies the "musicUrl" extra from the launching intent into CSMusicRingActivity.mMusicUrl when
 * ARouter injects it. A missing bundle or key keeps the field's current value, because both the
 * getString default and the elvis fall back to it.
 */
package com.elvivan.module.ringring.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CSMusicRingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CSMusicRingActivity

        substitute.mMusicUrl = substitute.intent.extras?.getString(
                "musicUrl",
                substitute.mMusicUrl
        ) ?: substitute.mMusicUrl

    }
}
