/*
 * Copies four string extras from the launching intent into a CSSplashVipCenterActivity's fields:
 * video_url, video_cover, vip_image and vip_content. If the intent has no extras or lacks a key,
 * the field keeps its current value.
 */
package com.elvivan.lib_vip.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CSSplashVipCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException for any other target, so inject must only be handed
        // this activity.
        val substitute = target as CSSplashVipCenterActivity
        substitute.mVideoUrl = substitute.intent.extras
            ?.getString("video_url", substitute.mVideoUrl)
            ?: substitute.mVideoUrl
        substitute.mVideoCover = substitute.intent.extras
            ?.getString("video_cover", substitute.mVideoCover)
            ?: substitute.mVideoCover
        substitute.mDesImage = substitute.intent.extras
            ?.getString("vip_image", substitute.mDesImage)
            ?: substitute.mDesImage
        substitute.mContent = substitute.intent.extras
            ?.getString("vip_content", substitute.mContent)
            ?: substitute.mContent
    }
}
