// Stand-in for RxHttp (not served here): the error a parser raises for a business error code.
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

open class ParseException(val errorCode: String, message: String?, response: Response) : IOException(message) {
    val requestMethod: String = response.request.method
    val requestUrl: String = response.request.url.toString()
    val statusCode: Int = response.code

    override fun getLocalizedMessage(): String = errorCode
}

/** The error a request gets when the server answers with an HTTP status other than 2xx. */
class HttpStatusCodeException(response: Response) : IOException(response.message) {
    val statusCode: Int = response.code
    val requestUrl: String = response.request.url.toString()
}
