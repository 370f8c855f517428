/*
 * Compile-time string constants naming app and user events, grouped by feature in comments, with a
 * few parameter keys and values such as source, page, cold and hot at the end. Nothing here
 * computes; callers only read these names. A const val is inlined into each caller at compile
 * time, so an edited value reaches a module only once that module is rebuilt.
 */
package constants

object EventNames {
    // 视频播放相关
    const val VIDEO_AD_SHOW_COMPLETE = "video_ad.show.complete"

    const val VIDEO_AD_SHOW = "video_ad.show"

    /**
     * Uses underscores while its neighbours use dots; each value is an exact identifier, so
     * separators and case must stay as written.
     */
    const val AD_CHANNEL = "ad_channel"

    // 广告相关
    const val SPLASH_AD_EXPOSURE = "splash_ad_exposure"

    const val SPLASH_AD_REQUEST = "splash_ad_request"

    const val SPLASH_AD_REQUEST_SUCCESS = "splash_ad_request_success"

    const val SPLASH_AD_REQUEST_FAIL = "splash_ad_request_fail"

    const val SHOW_SPLASH_AD = "show_splash_ad"

    const val AD_POSITION_ID = "ad_position_id"

    /**
     * Not the same value as SPLASH_AD_REQUEST: the same words in a different order form a separate
     * identifier.
     */
    const val REQUEST_SPLASH_AD = "request_splash_ad"

    const val AD_FROM = "ad_from"

    // 页面导航相关
    const val VISIT_SPLASH_VIP_CENTER = "visit_splash_vip_center"

    const val VISIT_VIP_CENTER = "visit_vip_center"

    const val HOME_ENTER = "home.enter"

    const val RING_ENTER = "ring.enter"

    // VIP中心相关
    const val VIPCENTER_OPEN = "vipcenter.open"

    const val VIPCENTER_CLOSE = "vipcenter.close"

    const val VIPCENTER_PAY = "vipcenter.pay"

    const val VIPCENTER_ORDER = "vipcenter.order"

    const val SPLASH_VIP_CENTER_OPEN = "splash_vip_center.open"

    const val SPLASH_VIP_CENTER_CLOSE = "splash_vip_center.close"

    const val SPLASH_VIP_CENTER_PAY = "splash_vip_center.pay"

    const val SPLASH_VIP_CENTER_ORDER = "splash_vip_center.order"

    const val VIPCENTER_ORDER_BUTTON_CLICK = "vipcenter.order.button_click"

    const val SPLASH_VIP_CENTER_ORDER_BUTTON_CLICK = "splash_vip_center.order.button_click"

    /**
     * The hyphens and the trailing digit are part of the value, so the pop-up 1 and pop-up 2
     * events stay distinct.
     */
    const val VIPCENTER_ORDER_POP_UP_1 = "vipcenter.order.pop-up.1"

    const val VIPCENTER_ORDER_POP_UP_2 = "vipcenter.order.pop-up.2"

    const val SPLASH_VIP_CENTER_ORDER_POP_UP_1 = "splash_vip_center.order.pop-up.1"

    const val SPLASH_VIP_CENTER_ORDER_POP_UP_2 = "splash_vip_center.order.pop-up.2"

    // 支付相关
    const val PAY_SUCCESS = "pay_success"

    const val SPLASH_PAY_SUCCESS = "splash_pay_success"

    // 新商品弹窗相关
    const val NEW_GOODS_POP = "new_goods_pop"

    const val NEW_GOODS_POP_ORDER = "new_goods_pop.order"

    const val NEW_GOODS_POP_PAY = "new_goods_pop.pay"

    const val NEW_GOODS_NO_POP_ORDER = "new_goods_no_pop.order"

    const val NEW_GOODS_NO_POP_PAY = "new_goods_no_pop.pay"

    // 应用初始化相关
    const val APP_LAUNCH = "app_launch"

    const val GLOBAL_CONFIG_REQUEST_SUCCESS = "global_config_request_success"

    const val ADSDK_SETUP_SUCCESS = "adsdk_setup_success"

    /**
     * The only mixed-case value here; it keeps that case.
     */
    const val ACCREDIT_POPUAGREE_BUTTON_CLICK = "AccreditPopuagree.button.click"

    // 引导页相关
    const val SHOW_GUIDE_PAGE_1 = "show_guide_page_1"

    const val SHOW_GUIDE_PAGE_2 = "show_guide_page_2"

    const val SHOW_GUIDE_PAGE_3 = "show_guide_page_3"

    const val GUIDE_PAGE_SHOW = "guide_page.show"

    // 评分相关
    const val RATE_POP_UP_SHOW = "rate-pop-up.show"

    const val RATE_POP_UP_CLOSE = "rate-pop-up.close"

    const val RATE_POP_UP_CLICK_LIKE = "rate-pop-up.click-like"

    const val RATE_POP_UP_CLICK_DISLIKE = "rate-pop-up.click-dislike"

    // 评分表单相关
    const val RATING_FORM_SUBMIT = "rating_form.submit"

    const val RATING_FORM_CLOSE = "rating_form.close"

    const val RATING_FORM_SHOW = "rating_form.show"

    // 应用启动类型
    const val COLD = "cold"

    const val HOT = "hot"

    // 参数名称
    const val SOURCE = "source"

    /**
     * These are the strings "1" and "2", not numbers, so comparing them with an Int needs a
     * conversion first.
     */
    const val TYPE_1 = "1"

    const val TYPE_2 = "2"

    const val ISINSIDE = "isinside"

    const val PAGE = "page"

    /**
     * Uses the dotted event form although it sits among the parameter names.
     */
    const val FAKE_UNINSTALL_CLICK = "fake_uninstall.click"
}
