package app.animation

import app.brivetec.RetainInfoRepository
import rxfunction.Consumer2

class PairCallback<T>(private val callback: Function2<Long, String, Unit>?,private val title: String) : Consumer2 {
   override fun accept(it:Any) {
        handleResult(it as Long)
    }
    fun handleResult(folder: Long) {
        if (folder != -1L) {
            callback?.invoke(folder,title)
        } else {
            RetainInfoRepository.logMessage("")
        }
    }

}
