/*
 * Reacts to each crop-status result. A failed or canceled task ends the flow through fileListener,
 * and a successful one is decoded into a bitmap. Every other status schedules GaoQingRetryConsumer
 * one second later, which calls queryCropStatus again, so polling repeats until a terminal status
 * arrives.
 */
package com.elvivan.implement_module_scanner.utils

import com.rxjava.rxlife.RxLife
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.bean.GaoQingResultBean
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

//gq请求结果的consumer
class GaoQingStatusConsumer<T : Any>(
    private val owner: LifecycleOwner,
    private val listener: (Bitmap) -> Unit,
    private val fileListener: () -> Unit,
    private val bean: GaoQingResultBean
) : Consumer<T> {
    override fun accept(t: T) {
        // Any value that is not a GaoQingResultBean throws here.
        val it = t as GaoQingResultBean
        // Unlisted or null statuses fall to the else branch. That branch binds its delayed
        // re-query to owner's lifecycle through RxLife and re-polls with the constructor bean, not
        // the new result.
        when (it.taskStatus) {
            //制作失败或者客户端已取消制作 终止流程
            "makeFailed", "canceled" -> {
                fileListener()
                return
            }
            "makeSuccess" -> {
                // Decoding uses the freshly received bean, which carries the finished result.
                GaoQingUtil.decodeResultBitmap(it, owner, listener, fileListener)
            }
            else -> {
                //其他状态 1秒后再次查询
                Observable.just(1)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .delay(1L, TimeUnit.SECONDS)
                    .to(RxLife.to(owner))
                    .subscribe(GaoQingRetryConsumer(bean, owner, listener, fileListener))
            }
        }
    }
}
