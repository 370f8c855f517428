/*
 * Handles the return from an Alipay payment. On creation it marks the user as a member, posts the
 * "CS_5" ad event, and opens the main route if no other activity is open. One second later it
 * closes itself.
 */
package com.elvivan.implement_module_servicecenter.push

import ads.event.AdEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.core.ext.navigateActivity
import app.core.ext.postMessageEvent
import app.servicecenter.ServiceCenterUtil
import app.user.UserInfoManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils

/**
 * 类描述：支付宝的回调页
 */
class CSAlipayReturnActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processScheme(intent)
        //延迟一秒关闭当前页面
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 1000)
    }

    fun processScheme(intent: Intent?) {
        // The member flag is set as soon as this page opens, whatever the intent holds.
        UserInfoManager.isMember = true
        postMessageEvent(AdEvent("CS_5"), false)
        //栈中只有当前页面时，才跳转到主界面
        val list = ActivityUtils.getActivityList()
        LogUtils.d("processScheme activity size:${list.size}")
        // A size of 1 means this page is the only one open, for example when the payment return
        // starts the app fresh; otherwise the earlier pages show again after finish.
        if (list.size == 1) {
            val activityArg = ServiceCenterUtil.serviceCenter!!.getMainRouterPath()
            navigateActivity(activityArg)
        }
    }
}
