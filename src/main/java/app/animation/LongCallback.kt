/*
 * Adapts an Rx Consumer to a Long callback: the emitted value is cast to Long and passed on unless
 * it is -1, which is only logged.
 */
package app.animation

import app.brivetec.LogHelper
import com.blankj.utilcode.util.LogUtils
import io.reactivex.rxjava3.functions.Consumer

class LongCallback<T>(private val callback: Function1<Long, Unit>?) : Consumer<Any> {
    override fun accept(folder:Any) {


        handleResult(folder as Long)

    }
    fun handleResult(folder: Long) {

        LogUtils.d("测量有点小问题咯", "8888", folder)
        if (folder != -1L) {
            callback?.invoke(folder)
        } else {

            LogHelper.logMessage("")
        }
    }
}
