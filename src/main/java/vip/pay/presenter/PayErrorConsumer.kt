package vip.pay.presenter

import gquWXd7DRIDX7SFdJX4i.JXMduKLKcgqcX8IKXdFI_2

/**
 * 出错时执行回调
 */

internal class PayErrorConsumer(
    private val cameraView: (() -> Unit)?,
) : JXMduKLKcgqcX8IKXdFI_2<Throwable> {

    override fun accept(throwable: Throwable) {

        handleError(throwable)
    }

    private fun handleError(throwable: Throwable) {
        // The throwable itself is ignored; only the optional callback runs, and a null callback
        // does nothing.
        cameraView?.invoke()
    }
}
