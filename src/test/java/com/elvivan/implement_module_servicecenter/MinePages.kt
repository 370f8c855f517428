package com.elvivan.implement_module_servicecenter

import android.view.View
import com.elvivan.implement_module_scanner.ui.MainActivity
import com.elvivan.implement_module_servicecenter.mine.activity.CSContactServiceActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import org.json.JSONObject
import org.json.JSONTokener
import org.robolectric.Shadows.shadowOf
import testing.AppJob

/** The Mine tab's 帮助与服务 row: the help and feedback page. */
fun AppJob.openHelp(main: MainActivity): CSContactServiceActivity {
    main.findViewById<View>(com.elvivan.implement_module_scanner.R.id.tab_mine).performClick()
    idle(1)
    val row = main.findViewById<View>(com.elvivan.implement_module_scanner.R.id.logoff)
    waitFor("the help row") { row.isShown }
    row.performClick()
    return open(nextStarted(CSContactServiceActivity::class.java.name)) as CSContactServiceActivity
}

/** What the page's script sends through the bridge to the handler it names. */
fun sendFromPage(web: BridgeWebView, handler: String, data: String) {
    val bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge")
    bridge.javaClass.getDeclaredMethod("send", String::class.java, String::class.java, String::class.java)
        .apply { isAccessible = true }.invoke(bridge, handler, data, null)
}

/** The last message the app sent to the page's handler. */
fun lastMessageToPage(web: BridgeWebView): JSONObject =
    JSONObject(JSONTokener(shadowOf(web).lastLoadedUrl.substringAfter("_handleMessageFromNative(").substringBeforeLast(");")).nextValue() as String)
