package com.elvivan.module.ringring.activity

import app.imageloader.StoragePaths
import app.user.UserInfoManager
import com.elvivan.f1.Nf
import com.elvivan.lib_login.activity.CSRingLoginActivity
import com.elvivan.module.measure.tapTool
import com.lxj.xpopup.impl.LoadingPopupView
import java.io.File
import java.net.URL
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import testing.AppJob

/**
 * The ring page, opened by the Tools tab's ring item, first asks a user without a ring sign-in for
 * phone and code; signed in, it takes the ring goods from the gateway and loads its page URL, and the
 * download control of the tone the page lists saves the tone through the bridge to storage; an unsubscribe that the
 * gateway never confirms ends its status queries with a toast; a page of another origin gets no token through the bridge.
 */
@Config(shadows = [RingPageJobTest.ShadowNf::class], instrumentedPackages = ["com.elvivan.f1"])
class RingPageJobTest : AppJob() {
    /** The operator cipher lives in a native library the JVM lacks; here it leaves the bytes as they are. */
    @Implements(Nf::class)
    class ShadowNf {
        @Implementation
        fun f1(data: ByteArray, key: String): ByteArray = data

        @Implementation
        fun f2(data: ByteArray, key: String): ByteArray = data

        companion object {
            @JvmStatic
            @Implementation
            fun __staticInitializer__() {}
        }
    }

    @Test
    fun theRingPageSignsInLoadsAndSavesATone() {
        val main = startToMain()
        assertEquals("", UserInfoManager.tenantCode)

        // The Tools tab's ring item (the gateway's scene 9043).
        val page = open(tapTool(main, "彩铃")) as CSTelbeToActivity

        // No ring sign-in yet: the phone + code form (one-key sign-in is unavailable here).
        val toLogin = nextStarted(CSRingLoginActivity::class.java.name)
        val login = open(toLogin) as CSRingLoginActivity
        val form = login.mBinding.ringLoginLayout
        waitFor("the phone form") { form.root.isShown }
        png(login, "ring_login")
        form.phoneEdit.setText("13800138000")
        form.getCode.performClick()
        waitFor("the code sent") { !form.getCode.isEnabled }
        form.codeEdit.setText("1234")
        form.userAgreement.performClick()
        form.loginButton.performClick()
        waitFor("the sign-in") { login.isFinishing }
        assertEquals("ring-13800138000", UserInfoManager.tenantCode) // the gateway's ring tenant of that phone
        shadowOf(page).receiveResult(toLogin, shadowOf(login).resultCode, shadowOf(login).resultIntent)

        // Signed in: the ring goods and their page (the gateway's H5 ring page) without its query.
        val web = shadowOf(page.mBinding.webView)
        waitFor("the ring page") { page.ringInfo != null && web.lastLoadedUrl == gateway.baseUrl + "/h5#/ring" }
        png(page, "ring_page")
        val bridge = web.getJavascriptInterface("WebViewJavascriptBridge")
        val send = bridge.javaClass.getDeclaredMethod("send", String::class.java, String::class.java, String::class.java).apply { isAccessible = true }
        send.invoke(bridge, "getAppInfo", "", null)
        waitFor("the page's parameters") { web.lastLoadedUrl.contains("getAppInfoCallback") }
        val message = JSONObject(JSONTokener(web.lastLoadedUrl.substringAfter("_handleMessageFromNative(").substringBeforeLast(");")).nextValue() as String)
        assertEquals("local-device", JSONObject(message.getString("data")).getString("device_no"))

        // The page lists a tone; its 下载 control sends what the page's script sends for it, and the tone the gateway serves is saved under the app's storage.
        val ring = Regex("<section id=\"ring\">.*?</section>", RegexOption.DOT_MATCHES_ALL).find(URL(gateway.baseUrl + "/h5").readText())!!.value
        val tone = URL(URL(gateway.baseUrl + "/h5#/ring"), Regex("class=\"tone\" data-url=\"([^\"]+)\">下载<").find(ring)!!.groupValues[1])
        send.invoke(bridge, "startDownloadRingtone", JSONObject().put("url", tone.toString()).put("type", 3).toString(), null)
        waitFor("the download") { ShadowToast.getTextOfLatestToast() == "下载成功" }
        assertArrayEquals(tone.readBytes(), File(StoragePaths.tempFilePath(), File(tone.path).name).readBytes())

        // The user unsubscribes: the operator's page reports it (code 1) and the app asks for the sign status every 3 s;
        // the gateway's never reads terminated, so after the last query the loading closes with a toast.
        send.invoke(bridge, "unsubscribeResultCallback", JSONObject().put("code", 1).toString(), null)
        waitFor("the unsubscribe queries' end", 120) { ShadowToast.getTextOfLatestToast() == "退订结果查询超时，请稍后再试" }
        assertFalse(popup<LoadingPopupView>(page)?.isShow ?: false)

        // The ring page gets the user's token through jsFunction; a page of another origin that the user goes on to gets none, nor the page's parameters.
        val jsFunction = web.getJavascriptInterface("jsFunction") as BaseTelbeToActivity.JsFunctionBridge
        assertTrue(jsFunction.getToken(null).isNotEmpty())
        web.performSuccessfulPageLoadClientCallbacks()
        page.mBinding.webView.loadUrl("https://www.example.com/")
        idle(1)
        assertEquals("", jsFunction.getToken(null))
        send.invoke(bridge, "getAppInfo", "", null)
        idle(1)
        assertEquals("https://www.example.com/", web.lastLoadedUrl)
    }
}
