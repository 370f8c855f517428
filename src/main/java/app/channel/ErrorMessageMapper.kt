package app.channel

import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns a request error into the code and the text the screens show.
 */
object ErrorMessageMapper {

    /** The gateway's business code for an ApiException, the HTTP status for a status error, else -1. */
    @JvmStatic
    fun getErrorCode(throwable: Throwable?): Int = when (throwable) {
        is ParseException -> throwable.errorCode.toIntOrNull() ?: -1
        is HttpStatusCodeException -> throwable.statusCode
        else -> -1
    }

    @JvmStatic
    fun getErrorMessage(throwable: Throwable?): String = when (throwable) {
        is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
        is SocketTimeoutException -> "网络连接超时，请稍后重试"
        is HttpStatusCodeException -> "服务器异常(${throwable.statusCode})，请稍后重试"
        else -> throwable?.message ?: "请求失败，请稍后重试"
    }

    /** The login token is no longer valid (the codes BaseBean.isTokenInvalid names). */
    @JvmStatic
    fun isTokenExpired(throwable: Throwable?): Boolean = getErrorCode(throwable) in setOf(401, 402, 404, 406)

    @JvmStatic
    fun map(throwable: Throwable?): String = getErrorMessage(throwable)

    @JvmStatic
    fun toMessage(throwable: Throwable?): String = getErrorMessage(throwable)

    /** The "data" the gateway sent with an error code (e.g. the task to poll), or null. */
    @JvmStatic
    fun getErrorData(throwable: Throwable?): Any? = (throwable as? ApiException)?.mData
}
