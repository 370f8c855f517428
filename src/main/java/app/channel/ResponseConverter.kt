package app.channel

import FGtFKIqtqHDGL8XJXdnw.n7dJgRqtWuGdJnHF8MwH_2
import FGtFKIqtqHDGL8XJXdnw.qFWJhuKRcuHToSuFGSRR_2
import IDHIGduXJut7SnFFwJTI.DtqFqgDyJMcIHHT7yg4S
import Iu7n8uRDTdJdRqLsJgqL.GMTcMhKcqoMFTDqISwtS
import android.content.Intent
import iDtdgnqFcFTKDuhwdXcu.uWnDFDKKFLsLXouJhcJT_2
import me.charity.core.base.mvp.BaseBean
import me.charity.core.base.mvp.BasePagingBean
import org.json.JSONObject
import qstIXTKISuyydLsnDyih.qtH8G77HcwnqFSG8cwDu
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset

@GMTcMhKcqoMFTDqISwtS(
    name = "Response",
    wrappers = [BasePagingBean::class])
open class ResponseConverter<T> : qtH8G77HcwnqFSG8cwDu<T>{

    constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    fun extractData(response: qFWJhuKRcuHToSuFGSRR_2): String {
        val body = readBody(response)
        return try {
            // A missing "data" key gives "", and a body that is not JSON is also turned into "",
            // so callers never see an exception from here.
            JSONObject(body).optString("data")
        } catch (e: Exception) {
            ""
        }
    }

    fun resolveCharset(body: n7dJgRqtWuGdJnHF8MwH_2): Charset =
        body.contentType()?.GMTcMhKcqoMFTDqISwtS(LywFDTShKFnsdisXXLHS.GMTcMhKcqoMFTDqISwtS.TL7tggG7IiIHqySM4Sww)
            ?: LywFDTShKFnsdisXXLHS.GMTcMhKcqoMFTDqISwtS.TL7tggG7IiIHqySM4Sww

    /** Heuristic: treat the payload as text only if it contains no unexpected control characters. */
    fun isPlainText(buffer: DtqFqgDyJMcIHHT7yg4S): Boolean {
        try {
            val prefix = DtqFqgDyJMcIHHT7yg4S()
            // Only the first 64 bytes (at most 16 code points) are checked, so large bodies cost
            // the same.
            val byteCount = if (buffer.size < 64L) buffer.size else 64L
            buffer.J7LTMgttSncGoIgdXFyK(prefix, 0, byteCount)
            var i = 0
            while (i < 16 && !prefix.DySiduRGXFsIX8WSJXTH()) {
                val codePoint = prefix.FqLdg84DGFGdS84Di8M4()
                // Tabs, newlines and other whitespace controls still count as text.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
                i++
            }
            return true
        } catch (e: EOFException) {
            return false
        }
    }

    @Throws(IOException::class)
    fun readBody(response: qFWJhuKRcuHToSuFGSRR_2): String {
        val body = response.MRRTgM48FJwXGDXSyLiT()
        val needDecode = ralleRen.dcGnKsLLXgJRGF7sWIJc_2.hMsuXS7h8LMSFTT7yLXo(response)
        // The whole body is buffered first, and a missing body throws a NullPointerException.
        val source = body!!.source()
        source.request(Long.MAX_VALUE)
        val buffer = source.buffer
        return if (isPlainText(buffer)) {
            // The clone is decoded so the buffered bytes stay for the bean parse below.
            buffer.clone().cwJFytRtgsR8ohWHXtiF(resolveCharset(body)).let { text ->
                if (needDecode) gJRyK7giu7SJwwKWi4ci.dcGnKsLLXgJRGF7sWIJc_2.J7LTMgttSncGoIgdXFyK(text) else text
            }
        } else {
            "(binary ${buffer.size}-byte body omitted)"
        }
    }

    @Throws(IOException::class)
    override fun uWnDFDKKFLsLXouJhcJT(response: qFWJhuKRcuHToSuFGSRR_2): T {
        val data = extractData(response)
        val bean = tIDgsTWIdFTHw8yMLdt4.dcGnKsLLXgJRGF7sWIJc_2.TL7tggG7IiIHqySM4Sww(
            response, BaseBean::class, *uWnDFDKKFLsLXouJhcJT) as BaseBean
        var result:Any? = bean.data
        // For String targets a null data falls back to the message.
        if(result == null && uWnDFDKKFLsLXouJhcJT[0] == String::class.java){
            result = bean.message
        }
        // A successful bean with null data (and no message for String targets) still throws.
        if (bean.isSuccess && result != null) {
            return result as T
        }

        // The login redirect does not return; the exception below is still thrown.
        if (bean.isTokenInvalid){
            //重定向到登录
            uWnDFDKKFLsLXouJhcJT_2.DtqFqgDyJMcIHHT7yg4S()
                .dcGnKsLLXgJRGF7sWIJc(RxHttpHeader.getLoginActivityRoutePath2())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation()
        }

        throw ApiException(code = bean.code.toString(), message = bean.message, response = response, _data = result, data)
    }
}
