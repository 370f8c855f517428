// Stand-in for RxHttp (not served here): callback types of the request layer.
package rxhttp.wrapper.callback

import okhttp3.ResponseBody
import java.lang.reflect.Type

fun interface Function<T, R> {
    fun apply(t: T): R
}

interface IConverter {
    fun <T> convert(body: ResponseBody, type: Type, needDecodeResult: Boolean): T
}
