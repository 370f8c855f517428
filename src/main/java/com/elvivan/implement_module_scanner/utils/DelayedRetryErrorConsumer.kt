/*
 * Error consumer that waits one second and then re-checks task status through
 * AttemptCountConsumer, so a failed step leads to another status check for the same bean instead
 * of ending the chain.
 */
package com.elvivan.implement_module_scanner.utils

import com.rxjava.rxlife.RxLife
import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.bean.GaoQingResultBean
import app.animation.DownloadListener
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * 出错后延迟一秒再重试
 */
class DelayedRetryErrorConsumer<T : Any>(val owner: LifecycleOwner?, val bean: GaoQingResultBean, val listener: DownloadListener) : Consumer<T> {

    override fun accept(error: T) {
        onError(error as Throwable)
    }

    fun onError(throwable: Throwable) {
        // The throwable is unused; just(1) acts as a one-shot timer, and RxLife ties it to owner
        // so the delayed check is dropped once that lifecycle ends.
        Observable.just(1).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).delay(1L, TimeUnit.SECONDS).to(RxLife.to(owner!!)).subscribe(AttemptCountConsumer(bean, owner, listener))
    }
}
