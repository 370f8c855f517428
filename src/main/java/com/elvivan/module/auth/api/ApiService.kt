/*
 * Holds the relative endpoint paths for the auth module's HTTP calls; AuthAfterImplement posts to
 * MAKE_AFTER_AUTH and UNLOCK_MATERIAL and sends a GET to GET_INTEGRAL_INFO with the required
 * integral amount.
 */
package com.elvivan.module.auth.api

object ApiService {

    //通用授权换权
    const val MAKE_COMMON_AUTH = "/open/common/auth"

    //换脸后授权
    const val MAKE_AFTER_AUTH = "/open/face/material/make/after"

    //通用导出授权关系使用后调用
    const val MAKE_AUTH_UPLOAD_EXCHANGE_USE = "/open/common/auth/function/log"

    //功能授权换权
    const val MAKE_AUTH_EXCHANGE = "/open/common/exchange/function"

    //换脸授权
    const val CHANGE_FACE_TASK = "/open/face/make/auth"

    //解锁素材
    const val UNLOCK_MATERIAL = "/open/common/exchange/material"

    //获取积分推荐信息
    const val GET_INTEGRAL_INFO = "/open/common/integral/get/recommend"

    //获取来电秀apk的下载链接
    const val CALL_SHOW_APP_DOWNLOAD_GUIDE = "/open/common/callshow/config"
}
