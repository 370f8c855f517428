// Stand-in for RxHttp (not served here): the request builder; sends the request with OkHttp and parses the answer, as an Observable.
package rxhttp.wrapper.param

import app.channel.ResponseConverter
import app.channel.RxHttpManager
import com.google.gson.reflect.TypeToken
import me.charity.core.base.mvp.BasePagingBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.Call
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.convertTo
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

class RxHttp private constructor(val param: Param<*>) {
    private var connectTimeoutMillis = 0L
    private var readTimeoutMillis = 0L
    private var writeTimeoutMillis = 0L

    fun add(key: String, value: Any?): RxHttp {
        param.add(key, value)
        return this
    }

    fun add(key: String, value: Any?, isAdd: Boolean): RxHttp {
        if (isAdd) param.add(key, value)
        return this
    }

    fun addAll(map: Map<String, *>): RxHttp {
        map.forEach { (k, v) -> param.add(k, v) }
        return this
    }

    fun addHeader(key: String, value: String): RxHttp {
        param.addHeader(key, value)
        return this
    }

    /**
     * In this stub, calling this on a builder made by get or postJson throws ClassCastException at
     * the cast. In RxHttp, addFile exists only on the form builder that postForm returns, so such
     * a call does not compile.
     */
    fun addFile(key: String, file: File): RxHttp {
        (param as FormParam).addFile(key, file)
        return this
    }

    fun connectTimeout(millis: Long): RxHttp {
        connectTimeoutMillis = millis
        return this
    }

    fun readTimeout(millis: Long): RxHttp {
        readTimeoutMillis = millis
        return this
    }

    fun writeTimeout(millis: Long): RxHttp {
        writeTimeoutMillis = millis
        return this
    }

    /** Puts the default domain before a relative path, runs the app's param hook and makes the call. */
    fun newCall(): Call {
        if (!param.simpleUrl.startsWith("http")) param.simpleUrl = RxHttpManager.baseUrl + param.simpleUrl
        RxHttpPlugins.onParamAssembly(param)
        var client = RxHttpPlugins.getOkHttpClient()
        if (connectTimeoutMillis > 0 || readTimeoutMillis > 0 || writeTimeoutMillis > 0) {
            val builder = client.newBuilder()
            if (connectTimeoutMillis > 0) builder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
            if (readTimeoutMillis > 0) builder.readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
            if (writeTimeoutMillis > 0) builder.writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS)
            client = builder.build()
        }
        return client.newCall(param.buildRequest())
    }

    /** Sends the request on this thread; a non-2xx status throws HttpStatusCodeException. */
    @Throws(IOException::class)
    fun execute(): Response {
        val response = newCall().execute()
        if (!response.isSuccessful) {
            response.close()
            throw HttpStatusCodeException(response)
        }
        return response
    }

    @Throws(IOException::class)
    fun <T> execute(parser: Parser<T>): T = execute().use { parser.onParse(it) }

    /** The request is sent when subscribed, on an IO thread. */
    fun <T : Any> toObservable(parser: Parser<T>): Observable<T> =
        Observable.fromCallable { execute(parser) }.subscribeOn(Schedulers.io())

    fun <T : Any> toObservable(type: Type): Observable<T> = toObservable(Parser { it.convertTo<T>(rawClass(type), *typeArgs(type)) })

    fun <T : Any> toObservable(clazz: Class<T>): Observable<T> = toObservable<T>(clazz as Type)

    fun toObservableString(): Observable<String> = toObservable(String::class.java)

    fun <T : Any> toObservableResponse(type: Type): Observable<T> = toObservable(ResponseConverter<T>(type))

    fun <T : Any> toObservableResponse(clazz: Class<T>): Observable<T> = toObservableResponse<T>(clazz as Type)

    fun <T : Any> toObservableResponseList(clazz: Class<T>): Observable<List<T>> =
        toObservableResponse(TypeToken.getParameterized(List::class.java, clazz).type)

    /** The parser's wrapper form: the answer's data is a page of T. */
    fun <T : Any> toObservableResponseBasePagingBean(clazz: Class<T>): Observable<BasePagingBean<T>> =
        toObservableResponse(TypeToken.getParameterized(BasePagingBean::class.java, clazz).type)

    /** Writes the body to destPath and emits that path; onProgress/onMainProgress report the copy. */
    fun toDownloadObservable(destPath: String): ObservableDownload = ObservableDownload(this, destPath)

    companion object {
        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?): RxHttp = RxHttp(NoBodyParam(format(url, formatArgs), Method.GET))

        @JvmStatic
        fun postForm(url: String, vararg formatArgs: Any?): RxHttp = RxHttp(FormParam(format(url, formatArgs), Method.POST))

        @JvmStatic
        fun postJson(url: String, vararg formatArgs: Any?): RxHttp = RxHttp(JsonParam(format(url, formatArgs), Method.POST))

        private fun format(url: String, formatArgs: Array<out Any?>): String =
            if (formatArgs.isEmpty()) url else String.format(url, *formatArgs)

        private fun rawClass(type: Type): kotlin.reflect.KClass<*> = TypeToken.get(type).rawType.kotlin

        private fun typeArgs(type: Type): Array<Type> =
            (type as? java.lang.reflect.ParameterizedType)?.actualTypeArguments ?: emptyArray()
    }
}
