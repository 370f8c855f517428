/*
 * Holds the shared WeChat API handle; api stays null until register runs, and each call replaces
 * it with a newly registered instance.
 */
package app.wxapi

import android.app.Application
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxApiManager{

    var api: IWXAPI?=null

    fun register(application: Application, appId: String) {
        val mWxApi: IWXAPI = WXAPIFactory.createWXAPI(application, appId)
        // 将应用的appId注册到微信
        mWxApi.registerApp(appId)
        WxApiManager.api = mWxApi
    }
}
