// Stand-in for RxHttp (not served here): a parser turns an OkHttp response into the asked type.
package rxhttp.wrapper.parse

import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

fun interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}

abstract class TypeParser<T> : Parser<T> {
    @JvmField
    protected val types: Array<Type>

    /** The type comes from the generic argument of the (anonymous) subclass. */
    protected constructor() {
        types = arrayOf((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0])
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }
}
