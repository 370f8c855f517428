/*
 * Shared stateless error consumer that maps any throwable to a message through ErrorMessageMapper
 * and shows it as a toast.
 */
package app.callbacks

import app.channel.ErrorMessageMapper
import io.reactivex.rxjava3.functions.Consumer
import toast.ToastUtils2

/**
 * 以提示显示错误对应的消息。
 */
object ThrowableLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        ToastUtils2.showToast(ErrorMessageMapper.map(throwable))
    }
}
