// Stand-in for RxHttp (not served here): the Kotlin forms the library offers for the app's "Response" parser.
package rxhttp.wrapper.param

import io.reactivex.rxjava3.core.Observable
import rxhttp.wrapper.utils.javaTypeOf

inline fun <reified T : Any> RxHttp.toObservableResponse(): Observable<T> = toObservableResponse(javaTypeOf<T>())
