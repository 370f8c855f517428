/*
 * Works like ResultConsumer, except each result bean is logged first, before
 * GaoQingUtil.updateCropTime receives it together with owner and listener.
 */
package com.elvivan.implement_module_scanner.utils

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.bean.GaoQingResultBean
import app.animation.DownloadListener
import io.reactivex.rxjava3.functions.Consumer

/**
 * 结果消费者
 */
class ResultSaveConsumer<T : Any>(val owner: LifecycleOwner?, val listener: DownloadListener) : Consumer<T> {

    override fun accept(result: T) {
        // A non-GaoQingResultBean emission fails this cast.
        onResult(result as GaoQingResultBean)
    }

    fun onResult(result: GaoQingResultBean) {
        LogUtils.d("中台智能高清处理", "1111", result)
        GaoQingUtil.updateCropTime(result, owner!!, listener)
    }
}
