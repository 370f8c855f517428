/*
 * Holds a flat set of mutable configuration values. Each field starts at a fixed default until
 * something assigns it. Nothing here reads, validates or range-checks the values, so their meaning
 * lives in the code that uses them.
 */
package com.elvivan.lib_common_new.bean

class ConfigBean {
    var isOpenYYSFirstSplashLogin: Int = 0//是否启用一键登录
    var watermark: Int = 0
    var pay_method: String? = null
    /**
     * Declared without a type, so Kotlin infers Int from the literal 15, as with
     * guideLastPageAutoSkipSec below.
     */
    var createTaskRetryCount = 15
    var createTaskRetrySwitch: Int = 0
    var text_rotation_time: Int = 3
    var comparison: Int = 0
    var cs_chat_type: Int = 0
    var PopupCover: String? = null
    var PopupVideo: String? = null
    var guideAutoSkipSec: Int = 0
    var guideLastPageAutoSkipSec = 0
    var membercover: String? = null
    var membervideo: String? = null
    var isShowSubscribeManager: Int = 0
    var rating_app_launches: Int = 3
    var rating_days_between: Int = 0
    var rating_member_weight: String? = null
    var rating_user_type: String? = null
    var picture_security: Int = 0
    var saveface_callshow_cover: String? = null
    var saveface_callshow_video: String? = null
    var saveface_wallpaper_cover: String? = null
    var saveface_wallpaper_video: String? = null
    var changeFaceWaitTime: Int = 0
    /**
     * A Long rather than an Int, so assigned values may exceed the Int range.
     */
    var faceCountdown: Long = 0
    var isOpenHuaweiUpdate: Int = 0//是否开启华为应用商店检测升级
    var wallpaperPopup: String? = null
    var wallpaperPopupCover: String? = null
    var callshow_prompt_openmembers: String? = null
    var wallpaper_prompt_openmembers: String? = null
    var crosshairToggle: Int = 0
    var gro_more_horizontal_feed_preload_list: String? = null
    var gro_more_interstitial_full_preload_list: String? = null
    var gro_more_vertical_feed_preload_list: String? = null
    var gro_more_preload_request_num: Int = 0
    var gro_more_preload_request_interval: Int = 0
    var ring_callback_method: Int = 1
    var ring_unsub_portal: Int = 1
    var face: Int = 1
    var custom_face_from_user_gallery: Int = 1
    /**
     * The only nullable String with a non-null default; every other String field starts as null.
     */
    var bind_type: String? = "after"
    var aliPaySubscribeRequestCount: Int = 7//支付宝支付轮询请求次数
    var aliPaySubscribeRequestInterval: Int = 1//轮询请求间隔(s)
    var vipGoodsShowStyle: Int = 1
    var dual_inter_ecpm: Int = 80000
    /**
     * The only Float field, with a default of 1.1f; every other numeric field is an Int or a Long.
     */
    var ad_ecpm_ratio: Float = 1.1f
    var default_avatar:String? = null
    var csPayChannel: String? = null//支付通道选择
}
