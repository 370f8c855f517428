/*
 * Relative endpoint paths for the open API, all under /open/common. They cover the user login and
 * account calls, the advertising config, the config list and the auth check.
 */
package login

object OpenApiPaths {

    const val ONE_CLICK_CHECK = "/open/common/user/oneClickCheck"

    const val DEVICE_LOGIN = "/open/common/user/deviceLogin"

    const val SMS_LOGIN = "/open/common/user/smsLogin"

    /**
     * Versioned counterpart of RING_LOGIN; the /2.0 segment is part of the path itself.
     */
    const val RING_LOGIN_V2 = "/open/common/user/ringLogin/2.0"

    const val WX_SINGLE_AUTH = "/open/common/user/wxSingleAuth" //微信单点授权

    const val BOUND_LOGIN = "/open/common/user/boundLogin"

    const val MESSAGE = "/open/common/user/message"

    const val CLOSE = "/open/common/user/close" //关闭

    const val RING_LOGIN = "/open/common/user/ringLogin"

    const val ONE_CLICK_BOUND_LOGIN = "/open/common/user/oneClickBoundLogin"

    const val ONE_CLICK_RING_LOGIN = "/open/common/user/oneClickRingLogin" //一键登录

    const val USER_INFO = "/open/common/user/getUserInfo" //获取用户信息

    const val AD_CONFIG = "/open/common/advertise/config" //广告配置信息
    /**
     * The path differs from ONE_CLICK_RING_LOGIN even though both carry the same comment, so the
     * two constants cannot be swapped.
     */
    const val ONE_CLICK_LOGIN = "/open/common/user/oneClickLogin" //一键登录

    const val CONFIG_LIST = "/open/common/config/list"

    const val AUTH_CHECK = "/open/common/auth/get/check"

}
