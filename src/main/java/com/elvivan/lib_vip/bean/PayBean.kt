/*
 * Carries the parameters of one payment order in a mutable data class. Every field is a nullable
 * String defaulting to null, so an empty instance can be filled field by field, and the companion
 * holds the strings meant for payAwakeningType.
 */
package com.elvivan.lib_vip.bean

data class PayBean(
    var appId: String? = null,
    var partnerId: String? = null,
    var prepayId: String? = null,
    var nonceStr: String? = null,
    var timestamp: String? = null,
    var packageVal: String? = null,
    var sign: String? = null,
    var orderId: String? = null,
    var payDetail:String? = null,
    var payAwakeningType:String? = null,
    var developerPayload:String? = null
){
    /**
     * These are compile-time String constants, so checking payAwakeningType against them is an
     * exact, case-sensitive match.
     */
    companion object{
        //        支付拉起方式
        //      appSdk	    方式1：通过SDK拉起
        //      appScheme	方式2：使用跳转链接拉起
        //      appInBrowser	方式3：内嵌浏览器拉起H5页面
        //      appOutBrowser	方式4：外部浏览器拉起H5页面
        const val PAY_AWAKENING_TYPE_SDK = "appSdk"

        const val PAY_AWAKENING_TYPE_SCHEME = "appScheme"

        const val PAY_AWAKENING_TYPE_WEBVIEW = "appInBrowser"

        const val PAY_AWAKENING_TYPE_OUTBROWSER = "appOutBrowser"

    }

}
