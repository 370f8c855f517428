// Stand-in for JsBridge (not served here): a WebView whose page calls native handlers by name through the
// JavaScript interface "WebViewJavascriptBridge" (send(handlerName, data, callbackId)); native calls reach the
// page as WebViewJavascriptBridge._handleMessageFromNative(message) and its answers come back through
// response(callbackId, data).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
        addJavascriptInterface(new PageBridge(), "WebViewJavascriptBridge");
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) messageHandlers.put(handlerName, handler);
    }

    public void unregisterHandler(String handlerName) {
        messageHandlers.remove(handlerName);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void send(String data) {
        send(data, null);
    }

    public void send(String data, CallBackFunction responseCallback) {
        callHandler(null, data, responseCallback);
    }

    /** Calls the page's handler; its answer reaches responseCallback. */
    public void callHandler(String handlerName, String data, CallBackFunction responseCallback) {
        try {
            JSONObject message = new JSONObject();
            if (handlerName != null) message.put("handlerName", handlerName);
            message.put("data", data);
            if (responseCallback != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId);
                responseCallbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
            String js = "javascript:WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message.toString()) + ");";
            // Posted at once with no queue; JsBridge holds messages sent before the page has
            // loaded and delivers them when loading finishes, which this stub does not.
            mainHandler.post(() -> loadUrl(js));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void answerPage(String callbackId, String data) {
        if (callbackId == null) return;
        try {
            JSONObject message = new JSONObject();
            message.put("responseId", callbackId);
            message.put("responseData", data);
            loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message.toString()) + ");");
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the page reaches through the JavaScript interface; calls run on the main thread. */
    private class PageBridge {
        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            mainHandler.post(() -> {
                BridgeHandler handler = handlerName == null ? defaultHandler : messageHandlers.get(handlerName);
                // An unknown name falls back to defaultHandler here, while JsBridge drops a call
                // whose named handler is not registered.
                if (handler == null) handler = defaultHandler;
                handler.handler(data, answer -> answerPage(callbackId, answer));
            });
        }

        @JavascriptInterface
        public void response(String callbackId, String data) {
            mainHandler.post(() -> {
                CallBackFunction callback = responseCallbacks.remove(callbackId);
                if (callback != null) callback.onCallBack(data);
            });
        }
    }
}
