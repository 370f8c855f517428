/*
 * Each emission, whose count is ignored, triggers GaoQingUtil.queryCropStatus for the stored bean,
 * which reports through onSuccess or onFailure.
 */
package com.elvivan.implement_module_scanner.utils

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.bean.GaoQingResultBean
import io.reactivex.rxjava3.functions.Consumer

class RetryCountConsumer<T : Any>(val bean: GaoQingResultBean?, val owner: LifecycleOwner?, val onSuccess: (Bitmap) -> Unit, val onFailure: () -> Unit) : Consumer<T> {

    override fun accept(count: T) {
        onRetry((count as Number).toInt())
    }

    fun onRetry(count: Int) {
        // Both bean and owner must be non-null here.
        GaoQingUtil.queryCropStatus(bean!!, owner!!, onSuccess, onFailure)
    }
}
