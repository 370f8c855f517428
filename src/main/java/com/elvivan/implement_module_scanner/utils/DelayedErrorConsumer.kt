/*
 * Turns an upstream error into a delayed retry: accept ignores the throwable and schedules one
 * emission, which RetryCountConsumer handles with the same bean, owner and callbacks.
 */
package com.elvivan.implement_module_scanner.utils

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.bean.GaoQingResultBean
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import com.rxjava.rxlife.RxLife
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

class DelayedErrorConsumer<T>(
    val owner: LifecycleOwner,
    val bean: GaoQingResultBean,
    val onResult: (Bitmap) -> Unit,
    val onFailed: () -> Unit
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // Waits one second, then hands over to RetryCountConsumer
        Observable.just(1)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .delay(1, TimeUnit.SECONDS)
            .to(RxLife.to(owner))
            .subscribe(
                RetryCountConsumer(
                    bean, owner, onResult, onFailed
                )
            )
    }

}
