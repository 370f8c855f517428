// Stand-in for RxHttp (not served here): request parameters (URL, method, headers, query/body values) that build an OkHttp request.
package rxhttp.wrapper.param

import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

enum class Method {
    GET, HEAD, POST, PUT, PATCH, DELETE;

    fun isGet() = this == GET

    fun isPost() = this == POST
}

class KeyValuePair(val key: String, val value: Any?)

@Suppress("UNCHECKED_CAST")
abstract class Param<P : Param<P>>(url: String, val method: Method) {
    /** The URL without query parameters; a relative path until the default domain is put in front. */
    var simpleUrl: String = url
    private val headers = Headers.Builder()

    fun addHeader(key: String, value: String): P {
        // This stub sets the header, so an earlier value under the same name is replaced; in
        // RxHttp addHeader appends another value, and setHeader is the method that replaces.
        headers.set(key, value)
        return this as P
    }

    abstract fun add(key: String, value: Any?): P

    open fun getHttpUrl(): HttpUrl = simpleUrl.toHttpUrl()

    abstract fun getRequestBody(): RequestBody?

    fun buildRequest(): Request = Request.Builder()
        .url(getHttpUrl())
        .headers(headers.build())
        .method(method.name, getRequestBody())
        .build()
}

/** GET/HEAD (or body-less) request: values go to the query string. */
class NoBodyParam(url: String, method: Method) : Param<NoBodyParam>(url, method) {
    private var queryParam: MutableList<KeyValuePair>? = null

    fun getQueryParam(): MutableList<KeyValuePair>? = queryParam

    override fun add(key: String, value: Any?): NoBodyParam {
        (queryParam ?: ArrayList<KeyValuePair>().also { queryParam = it }).add(KeyValuePair(key, value ?: ""))
        return this
    }

    override fun getHttpUrl(): HttpUrl {
        val builder = super.getHttpUrl().newBuilder()
        queryParam?.forEach { builder.addQueryParameter(it.key, it.value.toString()) }
        return builder.build()
    }

    override fun getRequestBody(): RequestBody? = null
}

/** Request whose values are sent as one JSON object. */
class JsonParam(url: String, method: Method) : Param<JsonParam>(url, method) {
    private var bodyParam: MutableMap<String, Any?>? = null

    fun getBodyParam(): MutableMap<String, Any?>? = bodyParam

    override fun add(key: String, value: Any?): JsonParam {
        (bodyParam ?: LinkedHashMap<String, Any?>().also { bodyParam = it })[key] = value
        return this
    }

    override fun getRequestBody(): RequestBody =
        Gson().toJson(bodyParam ?: emptyMap<String, Any?>()).toRequestBody(JSON)

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}

/** Form request; becomes multipart when a file is added. */
class FormParam(url: String, method: Method) : Param<FormParam>(url, method) {
    private val bodyParam = ArrayList<KeyValuePair>()
    private val files = ArrayList<Pair<String, File>>()

    override fun add(key: String, value: Any?): FormParam {
        bodyParam.add(KeyValuePair(key, value ?: ""))
        return this
    }

    fun addFile(key: String, file: File): FormParam {
        files.add(key to file)
        return this
    }

    override fun getRequestBody(): RequestBody {
        if (files.isEmpty()) {
            val form = FormBody.Builder()
            bodyParam.forEach { form.add(it.key, it.value.toString()) }
            return form.build()
        }
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        bodyParam.forEach { multipart.addFormDataPart(it.key, it.value.toString()) }
        files.forEach { (key, file) ->
            multipart.addFormDataPart(key, file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
        }
        return multipart.build()
    }
}
