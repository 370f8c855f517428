/*
 * Casts each emitted item to GaoQingResultBean and passes it, with owner and listener, to
 * GaoQingUtil.updateCropTime.
 */
package com.elvivan.implement_module_scanner.utils

import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.bean.GaoQingResultBean
import app.animation.DownloadListener
import io.reactivex.rxjava3.functions.Consumer

/**
 * 结果消费者
 */
class ResultConsumer<T : Any>(val owner: LifecycleOwner?, val listener: DownloadListener) : Consumer<T> {

    override fun accept(result: T) {
        onResult(result as GaoQingResultBean)
    }

    fun onResult(result: GaoQingResultBean) {
        // owner must be non-null at this point.
        GaoQingUtil.updateCropTime(result, owner!!, listener)
    }
}
