package app.animation

import app.brivetec.LogHelper
import io.reactivex.rxjava3.functions.Consumer

/**
 * Adapts an Rx Consumer that hands each emitted id other than -1 to the callback together with the
 * title it was built with.
 */
class PairCallback<T>(private val callback: Function2<Long, String, Unit>?,private val title: String) : Consumer<Any> {
   override fun accept(folder:Any) {
        handleResult(folder as Long)
    }
    fun handleResult(folder: Long) {
        if (folder != -1L) {
            callback?.invoke(folder,title)
        } else {
            LogHelper.logMessage("")
        }
    }

}
