/*
 * Parameterless callback invoked after WordFileRepository's async Realm transactions succeed.
 */
package app.brivetec

interface SuccessListener {
    fun onSuccess()
}
