/*
 * Holds a user's profile and membership fields and derives display values from them: a date-only
 * expiry, a masked phone number, an avatar with a configured fallback, a name chosen by login
 * type, and whether a wx account is bound.
 */
package com.elvivan.lib_login.bean

import app.imageloader.SwitchConfigManager
import app.user.UserInfoManager
import com.blankj.utilcode.util.TimeUtils

data class UserInfoBean(
    val id: Long = 0,  // 用户ID
    val tenantCode: String? = null,  // 租户编号
    val productId: String? = null,  // 产品ID
    val applicationId: String? = null,  // 业务ID
    val userName: String? = null,  // 用户名
    val nickName: String? = null,  // 昵称
    val mobile: String? = null,  // 手机号
    val avatar: String? = null,  // 头像
    val status: Int = 0,  // 状态
    val lastLoginTime: String? = null,  // 最近一次登录时间
    val closeTime: String? = null,  // 封号解封时间
    val inviteCode: String? = null,  // 邀请码
    val memberName: String? = null,  // 会员信息名称
    val memberFlag: Boolean = false,
    val expireDate: String? = null,  // 到期时间
    val createDate: String? = null,  // 创建时间
    val startDate: String? = null,  // 开始时间
    val lifelongFlag: Boolean = false,  // 是否是终生会员
    val channel: String? = null,  // 注册渠道
    val memberIcon: String? = null,  // 会员标识
    val memberWeight: Int = 0,  // 会员权重
    val accountList: List<AccountInfoBean>? = null,  // 绑定账号信息
    val memberId: String? = null
) {

    fun getExpireShowDate(): String {
        if (expireDate.isNullOrEmpty()) {
            return ""
        }
        // Parses expireDate with the TimeUtils default pattern, then keeps only the date part.
        return TimeUtils.date2String(TimeUtils.string2Date(expireDate), "yyyy-MM-dd")
    }

    fun getMobileStr(): String {
        if (mobile.isNullOrEmpty()) {
            return ""
        }
        // Keeps the first and last three characters, e.g. 13812345678 becomes 138****678; a number
        // shorter than three characters makes substring throw.
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length - 3, mobile.length)
    }

    fun getUserAvatar(): String {
        return if (avatar.isNullOrEmpty()) SwitchConfigManager.defaultAvatar else avatar
    }

    fun getUserShowName(): String {
        // Login type 1 shows the nickname (empty if null); any other type shows the masked mobile.
        return if (UserInfoManager.userLoginType == 1) {
            nickName ?: ""
        } else {
            getMobileStr()
        }
    }

    /**
     * 是否绑定微信
     */
    fun isBindWechat(): Boolean {
        // The comparison with true turns a null accountList into false.
        return accountList?.any { accountInfoBean -> accountInfoBean.accountType == ACCOUNT_TYPE_WX } == true
    }

    companion object {

        /**
         * Values matched against AccountInfoBean.accountType.
         */
        const val ACCOUNT_TYPE_MOBILE = "mobile"
        const val ACCOUNT_TYPE_WX = "wx"
        const val ACCOUNT_TYPE_DEVICE = "device"
        const val ACCOUNT_TYPE_IOS = "ios"
        const val ACCOUNT_TYPE_ZFB = "zfb"
        const val ACCOUNT_TYPE_DY = "dy"
    }
}
