/*
 * Holds a compile-time user-agent constant naming the library and its version.
 */
package app.rxhttp.config

object RxHttpVersion {
    const val USER_AGENT = "rxhttp/3.1.1"
}
