package com.elvivan.implement_module_servicecenter.push

import ads.event.AdEvent
import android.content.Intent
import android.net.Uri
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_scanner.ui.function.login.LoginActivity
import com.elvivan.lib_common_new.bean.SchemeInfoBean
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import me.charity.wx.activity.WXPayEntryActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppJob
import wxpay.PayResultListener

/**
 * The app's entries from outside, each from the Uri as the manifest receives it: the Alipay return
 * (alone in the task: the pay screens hear "CS_5" and the main screen opens), a deep link (the main screen,
 * then the screen its routePath names with the link's data), and WeChat's pay result.
 */
class SchemeEntryTest : AppJob() {
    private val events = mutableListOf<String>()

    @Subscribe
    fun onEvent(event: AdEvent) {
        events += event.eventCode
    }

    /** Starts the screen the manifest picks for a VIEW of [uri]. */
    private fun view(uri: String): android.app.Activity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(target.name) as Class<android.app.Activity>
        return Robolectric.buildActivity(type, intent.setClassName(app, target.name)).setup().get()
    }

    @Test
    fun outsideEntriesReachTheirScreens() {
        EventBus.getDefault().register(this)
        val alipay = view("elvivan://com.elvivan.android.saomaomaof.jssmqnw/alipay")
        EventBus.getDefault().unregister(this)
        assertTrue(alipay is CSAlipayReturnActivity)
        assertEquals(listOf("CS_5"), events)
        nextStarted(MainActivity::class.java.name)
        idle(2)
        assertTrue(alipay.isFinishing)

        val link = "elvivan://com.elvivan.android.saomaomaof.jssmqnw/push?routePath=/scanner/activity/LoginActivity&goods_id=7"
        val entry = view(link)
        assertTrue(entry is SchemeProcessActivity && entry.isFinishing)
        // the started screens come most recent first: the routed screen, then the main screen under it
        val routed = nextStarted(LoginActivity::class.java.name)
        nextStarted(MainActivity::class.java.name)
        assertEquals(SchemeInfoBean(link, "/scanner/activity/LoginActivity", null, "7"), routed.getSerializableExtra("schemeInfoBean"))

        // A link with no routePath (and an uninstall flag that is no number) opens the main screen alone.
        val bare = view("elvivan://com.elvivan.android.saomaomaof.jssmqnw/push?isUninstall=yes")
        assertTrue(bare is SchemeProcessActivity && bare.isFinishing)
        nextStarted(MainActivity::class.java.name)

        // WeChat's pay response reaches the pay result listener and closes the entry page; other responses only close it.
        val results = mutableListOf<Int>()
        PayResultListener.callback = { code, _ -> results += code }
        val pay = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        pay.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        pay.onResp(SendAuth.Resp())
        assertEquals(listOf(BaseResp.ErrCode.ERR_USER_CANCEL), results)
        assertTrue(pay.isFinishing)
    }
}
