/*
 * Immutable record of one account's identifiers, type, number and optional nickname and avatar
 * URL, made Parcelable by Parcelize.
 */
package com.elvivan.lib_login.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
数据
 */

@Parcelize
data class AccountInfoBean(
    val id: String,
    val userId: String,
    val accountType: String,
    val accountNo: String,
    val nickName: String?,
    val createDate: String,
    val headImgUrl: String?
) : Parcelable {
    /**
     * Returning zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
