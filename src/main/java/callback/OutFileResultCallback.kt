package callback

/**
 * Told when an out-file record has been written.
 */
interface OutFileResultCallback {
    fun onResult()
}
