/*
 * Activity that receives WeChat SDK callbacks. Each intent it gets, on creation or on reuse, goes
 * to the shared WxApiManager API, which calls back onResp. onResp sends each response, by its type
 * code, to the login manager, the file-save listener or an EventBus AdEvent, and the activity
 * finishes afterwards.
 */
package me.charity.wx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.wxapi.WxApiManager
import ads.event.AdEvent
import share.FileSaveListener
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus
import wxlogin.WechatLoginManager

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no intent there is nothing to dispatch, so the activity closes at once.
        if (intent != null) {
            WxApiManager.api?.handleIntent(intent, this)
        } else {
            finish()
        }
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps the new intent so that onResp, which reads intent.extras, sees this callback's
        // data and not the earlier intent's.
        this.intent = intent
        WxApiManager.api?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {}

    override fun onResp(baseResp: BaseResp) {
        LogUtils.e("wechat onResp baseResp type :" + baseResp.type)
        try {
            if (baseResp.type == 1) {
                // The auth code is rebuilt from the intent extras instead of being read from
                // baseResp.
                val reply: SendAuth.Resp = SendAuth.Resp(intent.extras)
                WechatLoginManager.onAuthResult(reply.code, baseResp.errCode, baseResp.errStr)
            } else if (baseResp.type == 2) {
                FileSaveListener.onResult(baseResp.errCode, baseResp.errStr)
            } else if (baseResp.type == 19) {
                // Type 19 responses are cast to WXLaunchMiniProgram.Resp, and their extMsg is
                // posted under WX_EVENT_KEY for subscribers.
                EventBus.getDefault().post(
                    AdEvent(
                        WX_EVENT_KEY,
                        (baseResp as WXLaunchMiniProgram.Resp).extMsg
                    )
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            // Runs even after an exception or an unmatched type, so the activity closes after
            // every response.
            finish()
        }
    }

    companion object {
        const val WX_EVENT_KEY = "CS_WX_1"
    }
}
