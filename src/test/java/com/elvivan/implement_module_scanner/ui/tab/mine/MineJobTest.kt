package com.elvivan.implement_module_scanner.ui.tab.mine

import android.view.View
import app.channel.RxHttpHeader
import com.elvivan.implement_module_scanner.widget.dialog.SmartMsgXPopup
import com.elvivan.implement_module_servicecenter.entrance.activity.CSAgreementActivity
import com.elvivan.lib_common_new.activity.WebViewActivity
import com.elvivan.lib_common_new.widget.dialog.AppUpdateXPopup
import com.elvivan.module.common_new.R
import com.elvivan.module.ringring.activity.CSTelbeToActivity
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins
import testing.AppJob

/**
 * The Mine tab shows the tourist the login entry and the VIP offers; its settings row opens the
 * settings page, whose filing row opens the filing query, whose agreement row opens the agreement
 * page, and whose update check answers "no update" from the gateway, then offers a newer version
 * in the update popup; 注销账号, confirmed, closes the account at the gateway and logs out.
 */
class MineJobTest : AppJob() {
    @Test
    fun mineAndItsSettingsPage() {
        val main = startToMain()
        main.mBinding.tabMine.performClick()
        idle(2)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        waitFor("the user's state") { mine.mBinding.tvLogin.isShown }
        assertEquals(View.INVISIBLE, mine.mBinding.userName.visibility)
        assertEquals("开通会员", mine.mBinding.openVip.text.toString())
        png(main, "mine")

        mine.mBinding.barSetting.performClick()
        val settings = open(nextStarted(MoreSettingActivity::class.java.name)) as MoreSettingActivity
        png(settings, "more-setting")
        settings.mBinding.layerBeian.performClick()
        assertEquals("https://beian.miit.gov.cn", nextStarted(WebViewActivity::class.java.name).getStringExtra("webUrl"))
        settings.mBinding.userAgreement.performClick()
        nextStarted(CSAgreementActivity::class.java.name)

        ShadowToast.reset()
        settings.mBinding.appUpdate.performClick()
        waitFor("the update check's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast())

        // The test's answer of a newer version (110): the popup names it and, not forced, can be closed.
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor { chain ->
            val response = chain.proceed(chain.request())
            if (chain.request().url.encodedPath != "/open/common/app/upgrade/check") return@addInterceptor response
            val body = JsonParser.parseString(response.body!!.string()).asJsonObject
            body["data"].asJsonObject.apply { addProperty("needUpdateFlag", 1); addProperty("lastVersion", "110"); addProperty("updateContent", "修复已知问题") }
            response.newBuilder().body(body.toString().toResponseBody(response.body!!.contentType())).build()
        }.build())
        settings.mBinding.appUpdate.performClick()
        waitFor("the update popup") { popup<AppUpdateXPopup>(settings)?.isShow == true }
        val update = popup<AppUpdateXPopup>(settings)!!
        val texts = listOf(R.id.update_version_name, R.id.update_content).map { update.findViewById<android.widget.TextView>(it).text.toString() }
        assertEquals(listOf("是否更新到1.1.0版本", "修复已知问题"), texts)
        png(settings, "app-update")
        update.findViewById<View>(R.id.xpopup_close).performClick()
        idle(1)
        assertFalse(update.isShow)

        // A check that can't reach the gateway says it failed, not that the app is up to date.
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().addInterceptor { chain ->
            if (chain.request().url.encodedPath == "/open/common/app/upgrade/check") throw java.io.IOException("offline")
            chain.proceed(chain.request())
        }.build())
        ShadowToast.reset()
        settings.mBinding.appUpdate.performClick()
        waitFor("the failed check's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("检查更新失败", ShadowToast.getTextOfLatestToast())

        // 注销账号 asks first; confirming closes the tourist's account at the gateway and logs out.
        val token = RxHttpHeader.userToken
        mine.mBinding.vipButton.performClick()
        idle(1)
        popup<SmartMsgXPopup>(main)!!.binding.xpopupRemove.performClick()
        nextStarted(CSTelbeToActivity::class.java.name)
        val info = OkHttpClient().newCall(Request.Builder().url("${gateway.baseUrl}/open/common/user/getUserInfo").header("token", token).build()).execute()
        assertEquals(401, JsonParser.parseString(info.body!!.string()).asJsonObject["code"].asInt)
        assertNotEquals(token, RxHttpHeader.userToken) // the closed token is gone (the device signs in again as a tourist)
    }
}
