/*
 * Carries the server's order parameters, which WechatPayment copies one to one into WeChat's
 * PayReq.
 */
package wechat

import pay.callback.PayInfo

/** 微信支付下单返回的调起参数 */
class WechatPayInfo : PayInfo {
    var appId: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var nonceStr: String? = null
    var timestamp: String? = null
    var packageValue: String? = null
    var sign: String? = null
}
