/*
 * Activity that receives WeChat SDK callbacks for payment. Incoming intents go to the shared
 * WxApiManager API, and onResp passes type 5 responses to PayResultListener.
 */
package me.charity.wx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.wxapi.WxApiManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wxpay.PayResultListener

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null) {
            WxApiManager.api?.handleIntent(intent, this)
        } else {
            finish()
        }
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.intent = intent
        WxApiManager.api?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {}

    override fun onResp(baseResp: BaseResp) {
        // finish only schedules the close, so the result below is still delivered, and other
        // response types are dropped.
        finish()
        if (baseResp.type == 5) {
            PayResultListener.onPayResult(baseResp.errCode, baseResp.errStr)
        }
    }
}
