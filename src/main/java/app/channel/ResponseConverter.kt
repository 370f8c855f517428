/*
 * Parses an HTTP response into the caller's type T by unwrapping a BaseBean envelope. onParse
 * first reads the raw "data" field as text through extractData and readBody, then converts the
 * body into BaseBean using the parser's type arguments. On success it returns the bean's data, or
 * its message when T is String. Otherwise it may route to the login screen and then throws
 * ApiException carrying the code, message, response and raw data.
 */
package app.channel

import okhttp3.ResponseBody
import okhttp3.Response
import okio.Buffer
import rxhttp.wrapper.annotation.Parser
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import me.charity.core.base.mvp.BaseBean
import me.charity.core.base.mvp.BasePagingBean
import org.json.JSONObject
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.OkHttpCompat
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset

@Parser(
    name = "Response",
    wrappers = [BasePagingBean::class])
open class ResponseConverter<T> : TypeParser<T>{

    constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    fun extractData(response: Response): String {
        val body = readBody(response)
        return try {
            // Malformed JSON is caught below and gives an empty string, as does a missing "data"
            // key.
            JSONObject(body).optString("data")
        } catch (e: Exception) {
            ""
        }
    }

    fun resolveCharset(body: ResponseBody): Charset =
        body.contentType()?.charset(Charsets.UTF_8)
            ?: Charsets.UTF_8

    /** Heuristic: treat the payload as text only if it contains no unexpected control characters. */
    fun isPlainText(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Only the first 64 bytes and at most 16 code points are inspected.
            val byteCount = if (buffer.size < 64L) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)
            var i = 0
            while (i < 16 && !prefix.exhausted()) {
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
                i++
            }
            return true
        } catch (e: EOFException) {
            return false
        }
    }

    @Throws(IOException::class)
    fun readBody(response: Response): String {
        val body = response.body
        val needDecode = OkHttpCompat.needDecodeResult(response)
        val source = body!!.source()
        // Buffers the whole body; reading from a clone leaves the source buffer intact so the body
        // can still be converted later.
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer
        return if (isPlainText(buffer)) {
            buffer.clone().readString(resolveCharset(body)).let { text ->
                if (needDecode) RxHttpPlugins.onResultDecoder(text) else text
            }
        } else {
            "(binary ${buffer.size}-byte body omitted)"
        }
    }

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val data = extractData(response)
        val bean = response.convertTo<BaseBean<*>>(
            BaseBean::class, *types)
        var result:Any? = bean.data
        // A null data field with String as the target type falls back to the message text.
        if(result == null && types[0] == String::class.java){
            result = bean.message
        }
        // Success with a null result still ends in the exception below.
        if (bean.isSuccess && result != null) {
            return result as T
        }

        if (bean.isTokenInvalid){
            //重定向到登录
            ARouter.getInstance()
                .build(RxHttpHeader.loginActivityRoutePath)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation()
        }

        throw ApiException(code = bean.code.toString(), msg = bean.message, response = response, mData = result, data)
    }
}
