package wxpay

/**
 * Hands the WeChat pay result (from the pay callback screen) on to the screen that started the
 * payment, if one waits for it.
 */
object PayResultListener {
    var callback: ((errCode: Int, errStr: String?) -> Unit)? = null

    fun onPayResult(errCode: Int, errStr: String?) {
        callback?.invoke(errCode, errStr)
    }
}
