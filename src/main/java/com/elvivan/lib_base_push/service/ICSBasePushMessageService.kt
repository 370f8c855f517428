/*
 * Declares an ARouter provider that receives push callbacks for push message arrival and click,
 * custom message arrival, and notification arrival and click. Every parameter is nullable, so
 * implementations must handle a null context or message. The notification-click callback receives
 * a CSCustomMessage, while the arrival callbacks receive a NotificationMessage or a PushMessage.
 */
package com.elvivan.lib_base_push.service

import android.content.Context

import app.pushmessage.CSCustomMessage
import app.pushmessage.NotificationMessage
import app.pushmessage.PushMessage

import com.alibaba.android.arouter.facade.template.IProvider

interface ICSBasePushMessageService:IProvider {
    /**
     * 推送消息到达时回调
     */
    fun onMessageArrived(context: Context?, message: NotificationMessage?)

    /**
     * 点击推送消息时回调
     */
    fun onMessageClicked(context: Context?, message: NotificationMessage?)

    /**
     * 自定义消息到达时回调
     */
    fun onCustomMessageArrived(context: Context?, message: PushMessage?)
    /**
     * 通知栏通知到达时回调
     */
    fun onNotificationReceived(context: Context?, message: NotificationMessage?)
    /**
     * 通知栏通知被点击时回调
     */
    fun onNotificationClicked(context: Context?, message: CSCustomMessage?)
}
