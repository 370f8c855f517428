/*
 * Casts each emitted item to GaoQingResultBean, logs it, and hands it to GaoQingUtil to decode a
 * bitmap, which then reaches either onSuccess or onFailure.
 */
package com.elvivan.implement_module_scanner.utils

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.bean.GaoQingResultBean
import io.reactivex.rxjava3.functions.Consumer

/**
 * 结果消费者
 */
class BitmapResultConsumer<T : Any>(val owner: LifecycleOwner?, val onSuccess: (Bitmap) -> Unit, val onFailure: () -> Unit) : Consumer<T> {

    override fun accept(result: T) {
        // Any emission that is not a GaoQingResultBean makes this cast throw.
        onResult(result as GaoQingResultBean)
    }

    fun onResult(result: GaoQingResultBean) {
        LogUtils.d("中台智能高清处理", "1111", result)
        GaoQingUtil.decodeResultBitmap(result, owner!!, onSuccess, onFailure)
    }
}
