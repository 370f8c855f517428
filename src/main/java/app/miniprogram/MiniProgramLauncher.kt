/*
 * Opens a WeChat mini program from a MiniProgramInfo, registering the WeChat API first and sending
 * the launch request only when WeChat is installed.
 */
package app.miniprogram

import android.app.Activity
import app.wxapi.WxApiManager
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import pay.callback.PayLauncher

object MiniProgramLauncher : PayLauncher<MiniProgramInfo> {
    override fun launch(activity: Activity, appletInfo: MiniProgramInfo) {
        // A null or empty program id returns before registering; past this check a null appId
        // throws at the !!.
        if (appletInfo.userName.isNullOrEmpty()) {
            return
        }
        //注册API
        WxApiManager.register(activity.application, appletInfo.appId!!)
        WxApiManager.api ?: return
        if (WxApiManager.api!!.isWXAppInstalled) {
            val req = WXLaunchMiniProgram.Req()
            req.userName = appletInfo.userName
            req.path = appletInfo.path
            // 正式版
            req.miniprogramType = 0
            WxApiManager.api!!.sendReq(req)
        }
    }
}
