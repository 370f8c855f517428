/*
 * Declares an ARouter provider that controls a push SDK. Callers use it to read the registration
 * ID, enable, register or stop push, bind an alias or a typed account, set the badge count and
 * choose the push type. Every call except log switching needs a Context.
 */
package com.elvivan.lib_base_push

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface CSBasePushSdkInterface : IProvider {
    fun getRegistrationId(context: Context): String
    //设置徽标未读消息数量
    fun setBadgeCount(context: Context, count: Int)
    /**
     * 推送通道类型
     */
    fun setPushType(context: Context, type: Int)


    fun isPushEnabled(context: Context): Boolean
    fun setEnabled(context: Context, enabled: Boolean)
    fun register(context: Context)

    fun bindAlias(context: Context, alias: String)
    fun bindAccount(context: Context, type: Int, account: String)

    fun stopPush(context: Context)
    fun setLogEnabled(enabled: Boolean)
}
