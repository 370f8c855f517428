/*
 * Compile-time string constants for app ids and keys, plus a three-level code chain.
 */
package constants

/**
 * 包含各种方式的id常量
 */
object AppIds {

    const val platformAppId = "YOUR_PLATFORM_APP_ID"

    // 逐级嵌套的编码
    const val levelOneCode = "1008"
    /**
     * Each level extends the one before by three digits: 1008, then 1008007, then 1008007022.
     */
    const val levelTwoCode = "1008007"
    const val levelThreeCode = "1008007022"

    const val pushAppKey = "YOUR_PUSH_APP_KEY"

    const val sdkAppCode = "YOUR_SDK_APP_CODE"


    // 第三方应用
    // 微信 wechat
    const val wechatAppId = "YOUR_WECHAT_APP_ID"

    // 腾讯id qq
    const val qqAppId = "YOUR_QQ_APP_ID"

}
