/*
 * RxJava error consumer that ignores the throwable itself and only runs the optional callback,
 * doing nothing when it is null.
 */
package vip.pay.presenter

import io.reactivex.rxjava3.functions.Consumer

/**
 * 出错时执行回调
 */

internal class PayErrorConsumer(
    private val cameraView: (() -> Unit)?,
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {

        handleError(throwable)
    }

    private fun handleError(throwable: Throwable) {
        cameraView?.invoke()
    }
}
