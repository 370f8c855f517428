/*
 * Maps custom WeChat error codes, numbered from 1000, to Chinese user-facing messages that can be
 * looked up by code.
 */
package wechat.errcode

import com.tencent.mm.opensdk.modelbase.BaseResp

object WxErrorCodes : BaseResp.ErrCode {

    const val MSG_UNSUPPORTED = "未安装微信或当前微信版本不支持该操作"
    const val MSG_ORDER_ARGS_INVALID = "订单参数不合法"
    const val MSG_SHARE_ARGS_INVALID = "分享参数不合法"
    const val MSG_AUTH_FAILED = "微信授权失败"



    const val ERR_UNSUPPORTED = 1000
    const val ERR_ORDER_ARGS = 1001
    const val ERR_SHARE_ARGS = 1002
    const val ERR_AUTH_DENIED = 1003

    @JvmField
    val ERROR_MESSAGES = HashMap<Int, String>()

    init {
        ERROR_MESSAGES[ERR_UNSUPPORTED] = MSG_UNSUPPORTED
        ERROR_MESSAGES[ERR_ORDER_ARGS] = MSG_ORDER_ARGS_INVALID
        ERROR_MESSAGES[ERR_SHARE_ARGS] = MSG_SHARE_ARGS_INVALID
        ERROR_MESSAGES[ERR_AUTH_DENIED] = MSG_AUTH_FAILED
    }

    /**
     * Returns null for any code not put into the map in the init block.
     */
    fun getMessage(code: Int) = ERROR_MESSAGES[code]
}
