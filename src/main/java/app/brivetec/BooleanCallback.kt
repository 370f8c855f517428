/*
 * A single-method callback interface that receives a Boolean result.
 */
package app.brivetec

interface BooleanCallback {
    fun onResult(result: Boolean)
}
