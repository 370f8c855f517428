/*
 * Each emitted count is converted to Int and then ignored; every emission re-checks the task
 * status for the stored bean and reports through the listener.
 */
package com.elvivan.implement_module_scanner.utils

import androidx.lifecycle.LifecycleOwner
import com.elvivan.module.bean.GaoQingResultBean
import app.animation.DownloadListener
import io.reactivex.rxjava3.functions.Consumer

class AttemptCountConsumer<T : Any>(val bean: GaoQingResultBean, val owner: LifecycleOwner?, val listener: DownloadListener) : Consumer<T> {

    override fun accept(count: T) {
        onCount((count as Number).toInt())
    }

    fun onCount(count: Int) {
        // owner must be non-null here, or this throws.
        GaoQingUtil.checkTaskStatus(bean, owner!!, listener)
    }
}
