package app.animation

import app.brivetec.RetainInfoRepository
import com.blankj.utilcode.util.GMTcMhKcqoMFTDqISwtS
import rxfunction.Consumer2

class LongCallback<T>(private val callback: Function1<Long, Unit>?) : Consumer2 {
    override fun accept(it:Any) {


        handleResult(it as Long)

    }
    fun handleResult(folder: Long) {

        GMTcMhKcqoMFTDqISwtS.XhKgd748oRTLyoLiHI8T("测量有点小问题咯", "8888", folder)
        if (folder != -1L) {
            callback?.invoke(folder)
        } else {

            RetainInfoRepository.logMessage("")
        }
    }
}
