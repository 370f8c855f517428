/*
 * Sends a WeChat payment request and routes its result to the caller's callback. Before the
 * request goes out, the callback is wrapped as a one-shot handler on PayResultListener.
 */
package wechat

import android.app.Activity
import app.callback.LoginCallback
import app.wxapi.WxApiManager
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import pay.callback.PayInvoker
import wxpay.PayResultListener

/**
 * 微信支付：把 PayReq 交给微信，结果由 WXPayEntryActivity 经 [PayResultListener] 送回。
 */
object WechatPayment : PayInvoker<WechatPayInfo> {

    override fun startPay(activity: Activity, payInfo: WechatPayInfo, callback: LoginCallback) {
        // The first call creates the API and registers it with this order's appId, then stores it
        // in WxApiManager. Later calls reuse the stored API, whatever appId they carry.
        val api = WxApiManager.api ?: WXAPIFactory.createWXAPI(activity, payInfo.appId, true).also {
            it.registerApp(payInfo.appId)
            WxApiManager.api = it
        }
        if (!api.isWXAppInstalled) {
            callback.onError(-1, "未安装微信")
            return
        }
        // The handler is set before sendReq, so a result cannot arrive with no handler. It clears
        // itself before dispatching, so a repeated result is ignored; a second startPay before a
        // result replaces the first caller's handler.
        PayResultListener.callback = { errCode, errStr ->
            PayResultListener.callback = null
            when (errCode) {
                BaseResp.ErrCode.ERR_OK -> callback.onSuccess()
                BaseResp.ErrCode.ERR_USER_CANCEL -> callback.onCancel()
                else -> callback.onError(errCode, errStr)
            }
        }
        api.sendReq(PayReq().apply {
            appId = payInfo.appId
            partnerId = payInfo.partnerId
            prepayId = payInfo.prepayId
            nonceStr = payInfo.nonceStr
            timeStamp = payInfo.timestamp
            packageValue = payInfo.packageValue
            sign = payInfo.sign
        })
    }
}
