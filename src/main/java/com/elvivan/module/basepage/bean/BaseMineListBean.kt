/*
 * Defines one row of a "mine" settings list with a title, description, icon and an integer type.
 * The type matches one of the TYPE_ constants, which tells list code what the row does.
 */
package com.elvivan.module.basepage.bean

import androidx.annotation.DrawableRes

open class BaseMineListBean {
    companion object {
        const val TYPE_START_TO_VIP = 1                                     //开通VIP身份
        const val TYPE_RING_MEMBER_UNSUBSCRIBE = 2                          //成员一键退订
        const val TYPE_SUBSCRIBE_MANAGER = 3                                //订阅管理
        const val TYPE_LOGIN_BUTTON = 4                                     //登录
        const val TYPE_LOGOFF_BUTTON = 5                                    //注销
        const val TYPE_LOGOUT_BUTTON = 6                                    //退出登录
        const val TYPE_COMMON_PROBLEM = 7                                   //常见问题
        const val TYPE_CHECK_VERSION = 8                                    //检查版本
        const val TYPE_CONTACT_SERVER = 9                                   //联系服务商
        const val TYPE_FEEDBACK = 10                                        //意见反馈
        const val TYPE_USER_REPORT = 11                                     //个人信息收集清单
        const val TYPE_MORE_SET_UP = 12                                     //更多设置
        const val TYPE_FILING_INFO = 13                                     //软件著作权和算法备案
        const val TYPE_USER_PROTOCOL = 14                                   //用户服务协议
        const val TYPE_PRIVACY_PROTOCOL = 15                                //隐私政策
    }

    var title: String? = null

    var description: String? = null

    /**
     * 0 is not a valid resource id, so an icon that was never set stays 0.
     */
    @DrawableRes
    var icon: Int = 0

    /**
     * The default of 0 matches none of the TYPE_ constants, which run from 1 to 15.
     */
    var type = 0
}
