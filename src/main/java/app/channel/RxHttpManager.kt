/*
 * Sets up the shared HTTP client and hooks into every request and response. init must run before
 * any request: it builds the client, then registers HeaderInterceptor for requests and
 * DecryptMapper for responses with RxHttpPlugins. For each request, HeaderInterceptor checks
 * whether the URL, with baseUrl removed, is listed in RxHttpHeader.encryptInterfaces. For a listed
 * GET with query params or POST with a JSON body, the params are replaced by one encrypted "req"
 * value, and then fixed and device headers are added. Response bodies that are neither empty nor
 * wrapped in braces are passed through NfExtKt.strADecode.
 */
package app.channel

import android.app.Application
import app.gson.config.GsonRegistry
import com.blankj.utilcode.util.AppUtils
import com.elvivan.cusrep.NfExtKt
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.annotation.DefaultDomain
import rxhttp.wrapper.callback.Function
import rxhttp.wrapper.converter.GsonConverter
import rxhttp.wrapper.cookie.CookieStore
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.NoBodyParam
import rxhttp.wrapper.param.Param
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * HTTP 管理器
 */
object RxHttpManager {
    /**
     * Also the text isBaseUrl removes from each URL before looking the rest up in the
     * encrypted-interface list.
     */
    @JvmField @DefaultDomain var baseUrl: String = ""

    /**
     * Http初始化
     */
    fun init(context: Application) {
        RxHttpHeader.joinEncryptInterfaces(null)

        // 构建 OkHttpClient 配置
        val clientBuilder = OkHttpClient.Builder().apply {
            connectTimeout(15L, TimeUnit.SECONDS)
            readTimeout(15L, TimeUnit.SECONDS)
            writeTimeout(15L, TimeUnit.SECONDS)
            // Cookies persist in an OkhttpCookie file under the external cache directory, or under
            // the internal cache directory when externalCacheDir is null.
            cookieJar(CookieStore(File(context.externalCacheDir ?: context.cacheDir, "OkhttpCookie")))
            // NO_PROXY makes the client connect directly and ignore any system proxy settings.
            proxy(Proxy.NO_PROXY)
        }

        // 初始化 RxHttp
        RxHttpPlugins.init(clientBuilder.build())
            .setDebug(AppUtils.isAppDebug(), true, 2)
            .setConverter(GsonConverter.create(GsonRegistry.getGson()))
            .setResultDecoder(DecryptMapper())
            .setOnParamAssembly(HeaderInterceptor)
    }

    /**
     * 添加请求头参数
     */
    private object HeaderInterceptor : (Param<*>) -> Unit {

        override operator fun invoke(chain: Param<*>) {
            addHeaders(chain)
        }

        private fun addHeaders(chain: Param<*>) {
            // Only listed base-URL requests are encrypted, and only when the param type matches
            // the method; all other requests get just the headers below.
            if (chain.method.isGet()) {
                val isBase = isBaseUrl(chain.simpleUrl)
                if (isBase && chain is NoBodyParam) {
                    // 参数加密
                    encryptParams(chain)
                }
            } else if (chain.method.isPost()) {
                val isBase = isBaseUrl(chain.simpleUrl)
                if (isBase && chain is JsonParam) {
                    // JSON body 加密
                    encryptJsonBody(chain)
                }
            }

            // 添加 header
            chain.addHeader("token", RxHttpHeader.loadUserToken())
            // Headers are added after the encryption step, so they stay readable and go on every
            // request, whether listed or not.
            chain.addHeader("User-Agent", RxHttpHeader.userAgent)
            chain.addHeader("channel", RxHttpHeader.getRegisterChannelOrDefault())
            chain.addHeader("platform", "Android")
            chain.addHeader("os", "android")
            chain.addHeader("versionCode", AppUtils.getAppVersionCode().toString())
            chain.addHeader("version", AppUtils.getAppVersionName())
            chain.addHeader("brandModel", android.os.Build.BRAND + "_" + android.os.Build.MODEL)
            chain.addHeader("package", AppUtils.getAppPackageName())
            chain.addHeader("packageName", AppUtils.getAppPackageName())
            chain.addHeader("imei", RxHttpHeader.mobileIMEI)
            chain.addHeader("oaid", RxHttpHeader.mobileOAID)
            chain.addHeader("mac", RxHttpHeader.macAddress)
            chain.addHeader("androidId", RxHttpHeader.androidID)
            chain.addHeader("deviceNo", RxHttpHeader.deviceNO)
            chain.addHeader("tenantCode", RxHttpHeader.tenantCode)
            chain.addHeader("productId", RxHttpHeader.productId)
            chain.addHeader("applicationId", RxHttpHeader.applicationId)
            chain.addHeader("country", RxHttpHeader.country)
            chain.addHeader("Accept-Language", "zh-CN")
            chain.addHeader("paySdkVersion", "300")
        }
    }

    /**
     * 是否是json字符串
     * Check if string is a JSON object
     */
    fun isJsonObject(json: String): Boolean {
        // Only the first and last characters are checked and the text is not parsed, so a JSON
        // array does not count.
        return json.startsWith("{") && json.endsWith("}")
    }

    /**
     * 是否是 BaseUrl
     * Check if URL contains the baseUrl
     */
    fun isBaseUrl(url: String): Boolean {
        // Example: with baseUrl "B" and url "B/user/info", cleanUrl is "/user/info", which must
        // exactly equal one comma-separated entry.
        if (!url.contains(baseUrl)) {
            return false
        }
        // replace removes every occurrence of baseUrl, not just the leading one.
        val cleanUrl = url.replace(baseUrl, "")
        return RxHttpHeader.encryptInterfaces.split(",").contains(cleanUrl)
    }

    /**
     * 参数加密
     */
    fun encryptParams(param: NoBodyParam) {
        // The dataDecrypt header is set even when there are no query params to encrypt.
        param.addHeader("dataDecrypt", "1")
        if (param.getQueryParam() == null) {
            return
        }

        // Pairs are joined as key=value with "&" and no URL-encoding; for example, a=1 and b=2
        // give "a=1&b=2".
        var paramsStr = ""
        param.getQueryParam()?.forEachIndexed { index, paramPair ->
            paramsStr += "${paramPair.key}=${paramPair.value}"
            if (index != param.getQueryParam()!!.size - 1) {
                paramsStr += "&"
            }
        }
        val paramValue = NfExtKt.strAEncrypt(paramsStr)
        // The original pairs are cleared, so only the encrypted req parameter is sent.
        param.getQueryParam()?.clear()
        param.add("req", paramValue)
    }

    /**
     * JSON body 加密
     */
    fun encryptJsonBody(param: JsonParam) {
        // When the body map is null, nothing is changed, and the dataDecrypt header is not added
        // either.
        param.getBodyParam()?.let { map ->
            val json = JSONObject(map).toString()
            val jsonValue = NfExtKt.strAEncrypt(json)
            param.getBodyParam()?.clear()
            param.add("req", jsonValue)
            param.addHeader("dataDecrypt", "1")
        }
    }

    /**
     * 返回结果类型拦截器
     */
    class DecryptMapper : Function<String, String> {
        /**
         * Empty bodies and brace-wrapped text pass through unchanged; anything else, including a
         * JSON array, goes to strADecode.
         */
        override fun apply(t: String): String {
            if (t.isEmpty() || isJsonObject(t)) {
                return t
            }
            return NfExtKt.strADecode(t)
        }
    }
}
