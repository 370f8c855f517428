/*
 * A callback interface that receives a Throwable when something fails.
 */
package app.brivetec

interface ErrorCallback {
    fun onError(throwable: Throwable)
}
