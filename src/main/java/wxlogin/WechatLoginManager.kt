/*
 * Runs WeChat sign-in. login sends an authorization request and keeps the caller's callback.
 * onAuthResult, fed with WeChat's answer, hands the code, a cancel or an error to that callback
 * once, then forgets it. The API object is shared with payment through WxApiManager.
 */
package wxlogin

import android.app.Activity
import app.callback.PayCallback
import app.wxapi.WxApiManager
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** 微信登录参数 */
class LoginParams {
    var appId: String? = null
    var scope: String = "snsapi_userinfo"
}

/**
 * 微信授权登录：发出 SendAuth 请求交给微信，结果由 WXEntryActivity.onResp 经 [onAuthResult] 送回。
 */
object WechatLoginManager {
    private var callback: PayCallback? = null

    fun login(activity: Activity, params: LoginParams, callback: PayCallback) {
        val api = WxApiManager.api ?: WXAPIFactory.createWXAPI(activity, params.appId, true).also {
            it.registerApp(params.appId)
            WxApiManager.api = it
        }
        if (!api.isWXAppInstalled) {
            callback.onError(-1, "未安装微信")
            return
        }
        // The callback is kept only after the install check passes, so a missing WeChat reports an
        // error without leaving a pending login.
        this.callback = callback
        api.sendReq(SendAuth.Req().apply {
            scope = params.scope
            state = "login_" + System.currentTimeMillis()
        })
    }

    fun onAuthResult(code: String?, errCode: Int, errStr: String?) {
        // With no pending login the result is dropped. Clearing the callback before dispatch makes
        // a second delivery a no-op.
        val cb = callback ?: return
        callback = null
        when (errCode) {
            BaseResp.ErrCode.ERR_OK -> cb.onSuccess(code)
            BaseResp.ErrCode.ERR_USER_CANCEL -> cb.onCancel()
            else -> cb.onError(errCode, errStr)
        }
    }
}
