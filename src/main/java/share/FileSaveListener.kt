package share

/**
 * Hands the result of a WeChat share (from the WeChat callback screen) on to the screen that
 * shared, if one waits for it.
 */
object FileSaveListener {
    var callback: ((errCode: Int, errStr: String?) -> Unit)? = null

    fun onResult(errCode: Int, errStr: String?) {
        callback?.invoke(errCode, errStr)
    }
}
