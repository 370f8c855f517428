// Stand-in for RxHttp (not served here): global settings of the request layer (OkHttp client, converter, result decoder, param hook).
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.callback.Function
import rxhttp.wrapper.callback.IConverter
import rxhttp.wrapper.converter.GsonConverter
import rxhttp.wrapper.param.Param

object RxHttpPlugins {
    private var okClient: OkHttpClient? = null
    private var converter: IConverter = GsonConverter.create()
    private var resultDecoder: Function<String, String>? = null
    private var paramAssembly: ((Param<*>) -> Unit)? = null
    private var debug = false

    @JvmStatic
    fun init(client: OkHttpClient): RxHttpPlugins {
        okClient = client
        return this
    }

    /**
     * segmentPrint and indentSpaces are ignored here, while RxHttp uses them to split long log
     * lines and to indent logged JSON.
     */
    fun setDebug(debug: Boolean, segmentPrint: Boolean = false, indentSpaces: Int = -1): RxHttpPlugins {
        this.debug = debug
        return this
    }

    fun setConverter(converter: IConverter): RxHttpPlugins {
        this.converter = converter
        return this
    }

    fun setResultDecoder(decoder: Function<String, String>?): RxHttpPlugins {
        resultDecoder = decoder
        return this
    }

    fun setOnParamAssembly(onParamAssembly: ((Param<*>) -> Unit)?): RxHttpPlugins {
        paramAssembly = onParamAssembly
        return this
    }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = okClient ?: OkHttpClient().also { okClient = it }

    @JvmStatic
    fun getConverter(): IConverter = converter

    @JvmStatic
    fun isDebug(): Boolean = debug

    @JvmStatic
    fun hasResultDecoder(): Boolean = resultDecoder != null

    @JvmStatic
    fun onResultDecoder(result: String): String = resultDecoder?.apply(result) ?: result

    @JvmStatic
    fun onParamAssembly(param: Param<*>) {
        paramAssembly?.invoke(param)
    }
}
