/*
 * Path strings under /auth for two popup windows (auth failed, reward video) and four pages, one
 * pay and one VIP-remind page each for call show and wallpaper, referenced by name instead of
 * repeating the literal.
 */
package com.elvivan.module.auth.constant

object AuthARouteConstant {

    //授权失败弹窗
    const val XPOPUP_WINDOW_AUTHFAILED = "/auth/authfailed"

    /**
     * 激励广告视频弹窗
     */
    const val XPOPUP_WINDOW_REWARD = "/auth/reward_xpopup"

    //支付弹窗
    const val ACTIVITY_SET_CALL_SHOW_PAY = "/auth/SetCallShowPayActivity"

    //VIP提醒
    const val ACTIVITY_SET_CALL_SHOW_VIP_REMIND = "/auth/SetCallShowVIPRemindActivity"

    //支付弹窗
    const val ACTIVITY_SET_WALL_PAGER_PAY = "/auth/SetWallPagerPayActivity"

    //VIP提醒
    const val ACTIVITY_SET_WALL_PAGER_VIP_REMIND = "/auth/SetWallPagerVIPRemindActivity"

}
