/*
 * Fires when the one-second delay from GaoQingStatusConsumer elapses and queries the status again
 * with the same bean and callbacks, closing the polling loop.
 */
package com.elvivan.implement_module_scanner.utils

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.bean.GaoQingResultBean
import io.reactivex.rxjava3.functions.Consumer

class GaoQingRetryConsumer<T : Any>(
    private val bean: GaoQingResultBean,
    private val owner: LifecycleOwner,
    private val listener: (Bitmap) -> Unit,
    private val fileListener: () -> Unit
) : Consumer<T> {
    override fun accept(value: T) {
        //延时发出的数值本身不使用
        (value as Number).toInt()
        GaoQingUtil.queryCropStatus(bean, owner, listener, fileListener)
    }
}
