package app.miniprogram

import pay.callback.PayLaunchMarker

/**
 * Data read by MiniProgramLauncher; appId must be set before launching.
 */
class MiniProgramInfo : PayLaunchMarker {
    /**
     * 小程序 id
     */
    var userName: String? = null

    /**
     * 小程序的路径
     */
    var path: String? = null

    /**
     * 注册微信 API 用的 app id
     */
    var appId: String? = null
}
