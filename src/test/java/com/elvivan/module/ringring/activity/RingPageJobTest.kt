package com.elvivan.module.ringring.activity

import android.content.Intent
import android.os.Looper
import android.util.Base64
import app.imageloader.StoragePaths
import app.user.UserInfoManager
import com.elvivan.lib_login.activity.CSRingLoginActivity
import com.elvivan.f1.Nf
import gateway.GatewayServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/**
 * J25: the ring page of a signed-in ring user takes the ring goods from the gateway and loads its
 * page URL; the page's download request through the bridge saves the tone to storage. Without one,
 * the page's own phone + code sign-in brings the user back to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [RingPageJobTest.ShadowNf::class], instrumentedPackages = ["com.elvivan.f1"])
class RingPageJobTest {
    /** The operator cipher lives in a native library the JVM lacks; here it leaves the bytes as they are. */
    @Implements(Nf::class)
    class ShadowNf {
        @Implementation
        fun f2(data: ByteArray, key: String): ByteArray = data

        companion object {
            @JvmStatic
            @Implementation
            fun __staticInitializer__() {}
        }
    }

    companion object {
        private lateinit var gateway: GatewayServer

        // before the Application starts: its configuration reads the gateway address
        @JvmStatic
        @BeforeClass
        fun startGateway() {
            gateway = GatewayServer.start(0)
            System.setProperty("app.gateway.url", gateway.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopGateway() = gateway.stop()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10) // lets the gateway answers arrive
        }
        fail("timed out: $what")
    }

    @Test
    fun withoutARingSignInThePageAsksForItFirst() {
        UserInfoManager.tenantCode = ""
        val intent = Intent(RuntimeEnvironment.getApplication(), CSMusicRingActivity::class.java).putExtra("musicUrl", "cGFnZQ==")
        val page = Robolectric.buildActivity(CSMusicRingActivity::class.java, intent).setup().get()
        assertEquals("com.elvivan.lib_login.activity.CSRingLoginActivity", shadowOf(page).nextStartedActivity.component!!.className)
        assertEquals(null, shadowOf(page.mBinding.webView).lastLoadedUrl)
    }

    @Test
    fun theRingSignInWithPhoneAndCodeReturnsToTheRingPage() {
        UserInfoManager.tenantCode = ""
        val page = Robolectric.buildActivity(CSTelbeToActivity::class.java).setup().get()
        val toLogin = shadowOf(page).nextStartedActivity
        val login = Robolectric.buildActivity(CSRingLoginActivity::class.java, toLogin).setup().get()
        // one-key sign-in is unavailable here: the phone form shows
        val form = login.mBinding.ringLoginLayout
        waitFor("the phone form") { form.root.isShown }
        form.phoneEdit.setText("13800138000")
        form.getCode.performClick()
        waitFor("the code sent") { !form.getCode.isEnabled }
        form.codeEdit.setText("1234")
        form.userAgreement.performClick()
        form.loginButton.performClick()
        waitFor("the sign-in") { login.isFinishing }
        assertEquals("ring-13800138000", UserInfoManager.tenantCode) // the gateway's ring tenant of that phone
        shadowOf(page).receiveResult(toLogin, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        waitFor("the ring info") { page.ringInfo != null }
    }

    @Test
    fun theRingPageLoadsItsUrlAndItsDownloadRequestSavesTheTone() {
        UserInfoManager.tenantCode = "tenant-1" // signed in for the ring service
        val tone = ByteArray(2048) { (it % 251).toByte() }
        (URL(gateway.baseUrl + "/ring/tone.mp3").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"; doOutput = true
            outputStream.use { it.write(tone) }
            assertEquals(200, responseCode)
        }
        val pageUrl = gateway.baseUrl + "/h5/ring"
        val intent = Intent(RuntimeEnvironment.getApplication(), CSMusicRingActivity::class.java)
            .putExtra("musicUrl", Base64.encodeToString(pageUrl.toByteArray(), Base64.NO_WRAP))
        val page = Robolectric.buildActivity(CSMusicRingActivity::class.java, intent).setup().get()
        val web = shadowOf(page.mBinding.webView)

        // the page address without its query; the ring goods' parameters go to the page on request
        waitFor("the ring page") { web.lastLoadedUrl == pageUrl }
        val bridge = web.getJavascriptInterface("WebViewJavascriptBridge")
        val send = bridge.javaClass.getDeclaredMethod("send", String::class.java, String::class.java, String::class.java).apply { isAccessible = true }
        send.invoke(bridge, "getAppInfo", "", null)
        waitFor("the page's parameters") { web.lastLoadedUrl.contains("getAppInfoCallback") }
        val message = JSONObject(JSONTokener(web.lastLoadedUrl.substringAfter("_handleMessageFromNative(").substringBeforeLast(");")).nextValue() as String)
        assertEquals("local-device", JSONObject(message.getString("data")).getString("device_no"))

        // the page asks for the tone: it is saved under the app's storage
        send.invoke(bridge, "startDownloadRingtone", JSONObject().put("url", gateway.baseUrl + "/files/ring/tone.mp3").put("type", 3).toString(), null)
        val saved = File(StoragePaths.tempFilePath(), "tone.mp3")
        waitFor("the download") { ShadowToast.getTextOfLatestToast() == "下载成功" }
        assertArrayEquals(tone, saved.readBytes())
    }
}
