/*
 * Holds the logged-in user's profile and membership fields, all defaulting to zero, false or null,
 * and derives two display values: the expiry date cut to year-month-day, and an avatar that falls
 * back to a configured default.
 */
package com.elvivan.module.bean

import app.imageloader.SwitchConfigManager
import utils.TimeUtils

/**
 * 登录用户信息
 */
data class UserInfoBean(
    val id: Long = 0,
    val tenantCode: String? = null,
    val productId: String? = null,
    val applicationId: String? = null,
    val userName: String? = null,
    val nickName: String? = null,
    val mobile: String? = null,
    val avatar: String? = null,
    val status: Int = 0,
    val lastLoginTime: String? = null,
    val closeTime: String? = null,
    val inviteCode: String? = null,
    val memberName: String? = null,
    val memberFlag: Boolean = false,
    val expireDate: String? = null,
    val createDate: String? = null,
    val startDate: String? = null,
    val lifelongFlag: Boolean = false,
        val channel: String? = null,
        val memberIcon: String? = null
) {
    fun getExpireShowDate(): String {
        // A null or empty expiry returns an empty string before any parsing is tried.
        if (expireDate.isNullOrEmpty()) {
            return ""
        }
        // Parses with TimeUtils' own default pattern, then re-formats only the date part, dropping
        // any time of day.
        val date = TimeUtils.string2Date(expireDate)
        return TimeUtils.date2String(date, "yyyy-MM-dd")
    }

    val userAvatar: String
        get() {
            // Read fresh on each access, so an empty string, not only null, also gets the default
            // avatar.
            return if (avatar.isNullOrEmpty()) {
                SwitchConfigManager.defaultAvatar
            } else {
                avatar
            }
        }
}
