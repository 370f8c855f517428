/*
 * Turns a deep-link URI into navigation. It reads the routePath, image_url, goods_id and
 * isUninstall query parameters, and sends a statistics event when isUninstall is 1. It then opens
 * the main route, followed by the routePath page with a SchemeInfoBean built from the URI. The
 * activity finishes right after processing, so it never stays on screen. Without an intent or URI
 * data, only the main route opens.
 */
package com.elvivan.implement_module_servicecenter.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.core.ext.navigateActivity
import app.servicecenter.ServiceCenterUtil
import com.elvivan.lib_common_new.bean.SchemeInfoBean

class SchemeProcessActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processIntent(intent)
        finish()
    }

    fun processIntent(intent: Intent?) {
        if (intent == null || intent.data == null) {
            // 如果没有 Intent 或数据，跳转到主界面
            val activityArg = ServiceCenterUtil.serviceCenter!!.getMainRouterPath()
            navigateActivity(activityArg)
            return
        }

        // 从 URI 中读取参数
        val uri = intent.data!!
        val routePath = uri.getQueryParameter("routePath")
        val imageUrl = uri.getQueryParameter("image_url")
        val goodsId = uri.getQueryParameter("goods_id")
        val isUninstall = uri.getQueryParameter("isUninstall") // 获取 isUninstall 参数
        // 发送相应的统计事件
        if (isUninstall != null && isUninstall.toIntOrNull() == 1) {
            ServiceCenterUtil.mobClickAgentService?.onEventObject(this@SchemeProcessActivity, "fake_uninstall.click")
        }

        val bundle = bundleOf("schemeInfoBean" to SchemeInfoBean(intent.data.toString(), routePath, imageUrl, goodsId))

        // 先跳转到主界面，再跳转到 routePath 对应的页面
        val activityArg = ServiceCenterUtil.serviceCenter!!.getMainRouterPath()

        navigateActivity(activityArg)  // 先启动主界面
        // With no routePath only the main route opens, and the bundle goes unused.
        routePath?.let { navigateActivity(it, bundle) }  // 然后启动 routePath 对应的页面
    }

}
