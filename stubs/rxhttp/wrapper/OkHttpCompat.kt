// Stand-in for RxHttp (not served here): tells whether a response body goes through the result decoder.
package rxhttp.wrapper

import okhttp3.Response
import rxhttp.RxHttpPlugins

object OkHttpCompat {
    /** Header a request sets to "-1" to skip the result decoder. */
    const val DATA_DECRYPT = "data-decrypt"

    @JvmStatic
    fun needDecodeResult(response: Response): Boolean =
        RxHttpPlugins.hasResultDecoder() && response.request.header(DATA_DECRYPT) != "-1"
}
