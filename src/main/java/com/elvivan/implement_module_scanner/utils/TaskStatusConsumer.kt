/*
 * Routes each task-status result by its taskStatus. A success hands off to
 * GaoQingUtil.updateCropTime. A cancel or failure reports progress -1 to the listener. Any other
 * status schedules GaoQingUtil.checkTaskStatus after one second. The constructor's bean is
 * re-checked, not the received result.
 */
package com.elvivan.implement_module_scanner.utils

import androidx.lifecycle.LifecycleOwner
import app.animation.DownloadListener
import com.rxjava.rxlife.RxLife
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.elvivan.module.bean.GaoQingResultBean
import java.util.concurrent.TimeUnit

class TaskStatusConsumer(
    private val owner: LifecycleOwner,
    private val listener: DownloadListener,
    private val bean: GaoQingResultBean
): Consumer<GaoQingResultBean> {

    override fun accept(result: GaoQingResultBean) {
        handleResult(result)
    }

    fun handleResult(result: GaoQingResultBean) {
        when (result.taskStatus) {
            "makeSuccess" -> {//任务处理成功
                GaoQingUtil.updateCropTime(result, owner, listener)
            }

            "canceled", "makeFailed" -> {
                listener.onProgress(-1, "")
            }

            else -> {
                // Observable.just emits once. The one-second delay spaces out repeated checks, and
                // RxLife ties the timer to owner.
                Observable.just(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .delay(1, TimeUnit.SECONDS)
                    .to(RxLife.to(owner))
                    .subscribe {
                        GaoQingUtil.checkTaskStatus(bean, owner, listener)
                    }
            }
        }
    }
}
