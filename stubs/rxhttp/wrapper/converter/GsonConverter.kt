// Stand-in for RxHttp (not served here): turns a response body into an object with Gson.
package rxhttp.wrapper.converter

import com.google.gson.Gson
import okhttp3.ResponseBody
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.callback.IConverter
import java.lang.reflect.Type

class GsonConverter private constructor(private val gson: Gson) : IConverter {

    @Suppress("UNCHECKED_CAST")
    override fun <T> convert(body: ResponseBody, type: Type, needDecodeResult: Boolean): T {
        body.use {
            var result = it.string()
            if (needDecodeResult) result = RxHttpPlugins.onResultDecoder(result)
            if (type == String::class.java) return result as T
            return gson.fromJson<T>(result, type)
                ?: throw IllegalStateException("GsonConverter could not convert body to $type")
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(gson: Gson = Gson()): GsonConverter = GsonConverter(gson)
    }
}
